/*
 * A bottom-bar tab built in code. It stacks a 22dp icon over a 12sp title and overlays a hidden
 * red unread badge. setSelected swaps the icon and the title colour, using the default colour
 * resources when no colours were given (-1). setTabPosition records the index and selects tab 0.
 * The unread count is stored only as the badge's text and is read back by parsing that text.
 */
package com.lanberel.beautytreasure.weigth.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanberel.beautytreasure.R;

public class TabItemView extends FrameLayout {

    private Context context;
    private ImageView icon;
    private TextView titleText;
    private TextView badgeText;
    /**
     * -1 means no position has been assigned yet.
     */
    private int position=-1;
    private int iconRes;
    private int selectedIconRes;
    //部分资源不需要设置颜色
    private int selectedColor=-1;
    private int unselectedColor=-1;

    public TabItemView(Context context, @DrawableRes int selectedIconRes, @DrawableRes int iconRes,
                       CharSequence text) {
        this(context, null, selectedIconRes, iconRes, text);
    }

    /**
     * The delegated constructor has already run init with the default colours, so its views are
     * removed and init runs again here to apply the given colours.
     */
    public TabItemView(Context context, @DrawableRes int selectedIconRes, @DrawableRes int iconRes,
                       CharSequence text,@ColorRes int selectedColor,@ColorRes int unselectedColor) {
        this(context, null, selectedIconRes, iconRes, text);
        // These must be set before init runs again, because init reads unselectedColor for the
        // title's starting colour.
        this.selectedColor=selectedColor;
        this.unselectedColor=unselectedColor;
        removeAllViews();
        init(context,text);
    }

    public TabItemView(Context context, AttributeSet attrs, int selectedIconRes, int iconRes,
                       CharSequence text) {
        this(context, attrs, 0, selectedIconRes, iconRes, text);
    }
    public TabItemView(Context context, AttributeSet attrs, int defStyleAttr, int selectedIconRes,
                       int iconRes,
                       CharSequence text) {
        super(context, attrs, defStyleAttr);
        // Set before init because init reads iconRes to show the unselected icon.
        this.selectedIconRes = selectedIconRes;
        this.iconRes = iconRes;
        init(context, text);
    }

    private void init(Context context, CharSequence text) {
        this.context = context;
        //获取背景
        TypedArray a = context.obtainStyledAttributes(new int[] {
                R.attr.selectableItemBackgroundBorderless
        });
        // Uses the theme's borderless selectable background for touch feedback, and recycle
        // returns the TypedArray once it has been read.
        setBackgroundDrawable(a.getDrawable(0));
        a.recycle();
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);

        FrameLayout.LayoutParams layoutParam =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParam.gravity = Gravity.CENTER;
        linearLayout.setLayoutParams(layoutParam);
        //添加图标
        icon = new ImageView(context);
        // Converts 22dp to pixels with truncation; for example, at a density of 2.0 this gives
        // 44px.
        int i1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22,
                getResources().getDisplayMetrics());
        LinearLayout.LayoutParams imageViewParams =
                new LinearLayout.LayoutParams(i1,i1);
        icon.setImageResource(iconRes);
        icon.setLayoutParams(imageViewParams);
        linearLayout.addView(icon);
        //tab 文字
        titleText = new TextView(context);
        titleText.setText(text);
        LinearLayout.LayoutParams textViewParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        int i = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics());
        textViewParams.topMargin =i;
        // A single-argument setTextSize takes sp units, so the title scales with the user's font
        // setting.
        titleText.setTextSize(12);
        titleText.setTextColor(unselectedColor==-1? ContextCompat.getColor(context, R.color.tv_color_3):ContextCompat.getColor(this.context, unselectedColor));
        titleText.setLayoutParams(textViewParams);
        linearLayout.addView(titleText);
        // The icon and title column is added before the badge, so the badge draws on top of it.
        addView(linearLayout);
        //底部消息红气泡
        int height = dpToPx(context, 20);
        int padding = dpToPx(context, 5);
        badgeText = new TextView(context);
        badgeText.setBackgroundResource(R.drawable.bg_msg_bubble);
        // A minimum width equal to the 20dp height keeps a single-digit badge at least as wide as
        // it is tall.
        badgeText.setMinWidth(height);
        badgeText.setTextColor(Color.WHITE);
        badgeText.setPadding(padding, 0, padding, 0);
        badgeText.setGravity(Gravity.CENTER);
        LayoutParams badgeParams =
                new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        // In a FrameLayout a centred child is shifted by its margins, so this moves the badge 17dp
        // right and 14dp up from the centre, over the icon's corner.
        badgeParams.gravity = Gravity.CENTER;
        badgeParams.leftMargin = dpToPx(context, 17);
        badgeParams.bottomMargin = dpToPx(context, 14);
        badgeText.setLayoutParams(badgeParams);
        // The badge stays hidden until setUnreadCount is given a positive count.
        badgeText.setVisibility(View.GONE);
        addView(badgeText);
    }

    @Override public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            icon.setImageResource(selectedIconRes);
            if (selectedColor==-1){
                titleText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
            }else {
                titleText.setTextColor(ContextCompat.getColor(context, selectedColor));
            }
        } else {
            icon.setImageResource(iconRes);
            if (unselectedColor==-1){
                titleText.setTextColor(ContextCompat.getColor(context, R.color.tv_color_3));
            }else {
                titleText.setTextColor(ContextCompat.getColor(context, unselectedColor));
            }

        }
    }
    /**
     * Only position 0 selects itself; other positions keep whatever selection state they already
     * had.
     */
    public void setTabPosition(int position) {
        this.position = position;
        if (position == 0) {
            setSelected(true);
        }
    }
    public int getTabPosition() {
        return position;
    }

    /**
     * 设置消息红点
     */
    public void setUnreadCount(int count) {
        // A zero or negative count writes "0" and hides the badge. getUnreadCount then parses that
        // text back as 0.
        if (count <= 0) {
            badgeText.setText(String.valueOf(0));
            badgeText.setVisibility(View.GONE);
        } else {
            badgeText.setVisibility(View.VISIBLE);
            // Counts above 99 are capped in the text; for example, 150 is shown as "99+".
            if (count > 99) {
                badgeText.setText("99+");
            } else {
                badgeText.setText(String.valueOf(count));
            }
        }
    }

    public int getUnreadCount() {
        // Empty text, before any setUnreadCount call, reads as 0. "99+" reads as 99, so 150 reads
        // back as 99, and text that cannot be parsed reads as 0.
        if (TextUtils.isEmpty(badgeText.getText())) {
            return 0;
        } else {
            if (badgeText.getText().toString().equals("99+")) {
                return 99;
            }
            int num = 0;
            try {
                num = Integer.valueOf(badgeText.getText().toString());
            } catch (Exception e) {
                return 0;
            }

            return num;
        }
    }
    /**
     * Truncates toward zero; for example, 20dp at a density of 3.0 gives 60px, and 5dp at 1.5
     * gives 7px.
     */
    private int dpToPx(Context context, float dps) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps,
                context.getResources().getDisplayMetrics());
    }
}
