/*
 * Shows a fixed four-tab bar for order categories. The constructor inflates view_tab_layout into
 * this view, binds the four TextViews with ButterKnife, and starts with the first tab selected.
 * Each select method gives one tab a background drawable and primary dark text, and clears the
 * background and sets white text on the other three. onViewClicked maps a click to its select
 * method and reports positions 0 to 3 to an optional listener.
 */
package com.lanberel.beautytreasure.weigth;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;

public class OrderManageTablayout  extends RelativeLayout{
    @BindView(R.id.tv_project_order)
    TextView mTvProjectOrder;
    @BindView(R.id.tv_bulk_order)
    TextView mTvBulkOrder;
    @BindView(R.id.tv_card_order)
    TextView mTvCardOrder;
    @BindView(R.id.tv_pay_order)
    TextView mTvPayOrder;

    private Context context;
    public OrderManageTablayout(Context context) {
        this(context, null);
    }

    public OrderManageTablayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // attachToRoot is true, so the layout's views become children of this view; binding must
        // follow inflation so the fields exist before selectProjectTab uses them.
        View view = inflater.inflate(R.layout.view_tab_layout, this, true);
        ButterKnife.bind(this,view);
        // Sets the initial look without a callback; no listener can be set yet while the
        // constructor is running.
        selectProjectTab();
    }

    /**
     * 项目
     */
    private void selectProjectTab(){
        // The first tab uses the right drawable, the two middle tabs use center, and the last uses
        // left.
        mTvProjectOrder.setBackground(context.getResources().getDrawable(R.drawable.right));
        mTvProjectOrder.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        // All three other tabs are reset because the previous selection could have been any of
        // them.
        mTvBulkOrder.setBackground(null);
        mTvBulkOrder.setTextColor(context.getResources().getColor(R.color.text_color_white));
        mTvCardOrder.setBackground(null);
        mTvCardOrder.setTextColor(context.getResources().getColor(R.color.text_color_white));
        mTvPayOrder.setBackground(null);
        mTvPayOrder.setTextColor(context.getResources().getColor(R.color.text_color_white));
    }

    /**
     * 散单
     */
    private void selectBulkTab(){
        mTvBulkOrder.setBackground(context.getResources().getDrawable(R.drawable.center));
        mTvBulkOrder.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        mTvCardOrder.setBackground(null);
        mTvCardOrder.setTextColor(context.getResources().getColor(R.color.text_color_white));
        mTvProjectOrder.setBackground(null);
        mTvProjectOrder.setTextColor(context.getResources().getColor(R.color.text_color_white));
        mTvPayOrder.setBackground(null);
        mTvPayOrder.setTextColor(context.getResources().getColor(R.color.text_color_white));
    }

    /**
     * 会籍卡
     */
    private void selectCardTab(){
        mTvCardOrder.setBackground(context.getResources().getDrawable(R.drawable.center));
        mTvCardOrder.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        mTvBulkOrder.setBackground(null);
        mTvBulkOrder.setTextColor(context.getResources().getColor(R.color.text_color_white));
        mTvProjectOrder.setBackground(null);
        mTvProjectOrder.setTextColor(context.getResources().getColor(R.color.text_color_white));
        mTvPayOrder.setBackground(null);
        mTvPayOrder.setTextColor(context.getResources().getColor(R.color.text_color_white));
    }

    /**
     * 支付流水
     */
    private void selectPayTab(){
        // The last tab is highlighted with the left drawable, and the other three are reset to
        // match the other select methods.
        mTvPayOrder.setBackground(context.getResources().getDrawable(R.drawable.left));
        mTvPayOrder.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        mTvBulkOrder.setBackground(null);
        mTvBulkOrder.setTextColor(context.getResources().getColor(R.color.text_color_white));
        mTvProjectOrder.setBackground(null);
        mTvProjectOrder.setTextColor(context.getResources().getColor(R.color.text_color_white));
        mTvCardOrder.setBackground(null);
        mTvCardOrder.setTextColor(context.getResources().getColor(R.color.text_color_white));
    }
    /**
     * ButterKnife routes clicks on these four ids to this method through the generated binding.
     */
    @OnClick({R.id.tv_project_order, R.id.tv_bulk_order, R.id.tv_card_order, R.id.tv_pay_order})
    public void onViewClicked(View view) {
        // Reported positions follow the on-screen order: project 0, bulk 1, card 2, pay 3.
        switch (view.getId()) {
            case R.id.tv_project_order:
                this.selectProjectTab();
                if (this.listener != null) {
                    this.listener.onTabBarSelect(0);
                }
                break;
            case R.id.tv_bulk_order:
                this.selectBulkTab();
                if (this.listener != null) {
                    listener.onTabBarSelect(1);
                }
                break;
            case R.id.tv_card_order:
                this.selectCardTab();
                if (this.listener != null) {
                    listener.onTabBarSelect(2);
                }
                break;
            case R.id.tv_pay_order:
                this.selectPayTab();
                if (this.listener != null) {
                    listener.onTabBarSelect(3);
                }
                break;
        }
    }

    public interface TabBarSelectListener {
        void onTabBarSelect(int position);
    }

    /**
     * Stays null until setListener is called; every click branch checks it before calling.
     */
    private TabBarSelectListener listener;

    public void setListener(TabBarSelectListener listener) {
        this.listener = listener;
    }
}
