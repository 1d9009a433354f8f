/*
 * View that fills a fixed black triangle in onDraw, with vertices at (80,200), (120,250) and
 * (80,250) in pixels, whatever the view's size.
 */
package com.lanberel.beautytreasure.weigth;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * @package com.lanberel.beautytreasure.weigth
 */
public class TriangleView extends View{
    public TriangleView(Context context) {
        super(context);
    }

    public TriangleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Points are raw pixels, so the triangle shows only if the view reaches past x 120 and y
        // 250.
        Paint p = new Paint(); // 创建画笔
        p.setColor(Color.BLACK); // 设置黑色

        Path path = new Path();
        path.moveTo(80, 200); // 此点为多边形的起点
        path.lineTo(120, 250);
        path.lineTo(80, 250);
        path.close(); // 封闭
        canvas.drawPath(path, p);

        canvas.rotate(45, getMeasuredWidth() / 3, getMeasuredHeight() / 3);
        super.onDraw(canvas);
    }
}
