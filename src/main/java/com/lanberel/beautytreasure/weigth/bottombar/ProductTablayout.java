/*
 * A RelativeLayout that inflates view_product_tab into itself when it is constructed.
 */
package com.lanberel.beautytreasure.weigth.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.lanberel.beautytreasure.R;

public class ProductTablayout extends RelativeLayout {
    private Context context;

    public ProductTablayout(Context context) {
        // Passes null attrs so that both constructors end up inflating through the same path.
        this(context,null);
    }

    public ProductTablayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the root attaches the layout's views directly as children of this view.
        inflater.inflate(R.layout.view_product_tab, this);
    }
}
