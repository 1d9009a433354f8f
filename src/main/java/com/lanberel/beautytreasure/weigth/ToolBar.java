/*
 * Custom title bar that inflates view_toolbar into itself, binds its child views with ButterKnife,
 * then reads the ToolBarAttrs attributes to set colors, text sizes, the left icon and text, the
 * title, the right text or icon and the bottom line. After construction, chained setters change
 * the same views directly, and clicks on the left or right area go to one OnFinishClickListener.
 * rightVisible is shared state: the XML setup and setRightButton set it along with the views,
 * setRightVisible sets only the flag, and setBageVis shows the badge only while it is true.
 */
package com.lanberel.beautytreasure.weigth;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ToolBar extends RelativeLayout {
    @BindView(R.id.tv_finish)
    TextView   mTvFinish;
    @BindView(R.id.iv_finish)
    ImageView  mIvFinish;
    @BindView(R.id.rl_left)
    RelativeLayout  mRlLeft;
    @BindView(R.id.tool_bar)
    LinearLayout mToolBar;
    @BindView(R.id.tv_right_btn)
    TextView  mTvRightBtn;
    @BindView(R.id.iv_btn_right)
    ImageView mIvBtnRight;
    @BindView(R.id.tv_badge)
    TextView  mTvBadge;
    @BindView(R.id.rl_right_iv)
    RelativeLayout mRlRightIv;
    @BindView(R.id.rl_right)
    LinearLayout mRlRight;
    @BindView(R.id.tv_title)
    TextView  mTvTitle;
    @BindView(R.id.view_bottom_line)
    View      mBLine;
    /**
     * Receives clicks from both rl_left and rl_right; while it is null, clicks are ignored.
     */
    private OnFinishClickListener listener;
    private int  backgroundColor;
    private int  leftTextColor;
    private float leftTextSize;
    private String leftText;
    private boolean bottomLineVisible;
    private String title;
    private int  titleColor;
    /**
     * Right image used by the XML setup when no right text is given; falls back to
     * R.mipmap.message.
     */
    private int rightIconRes;
    private boolean leftVisible;
    private boolean rightVisible;
    private int lineColor;
    private Context   context;
    private int rightTextColor;

    public ToolBar(Context context) {
        this(context, null);
    }

    public ToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Binding must come before initAttrs, which writes straight into the bound views;
        // inflating with attachToRoot true adds the layout as children of this RelativeLayout and
        // returns this as the bind source.
        ButterKnife.bind(this, LayoutInflater.from(context)
                                          .inflate(R.layout.view_toolbar, this, true));
        initAttrs(context, attrs);
    }

    @SuppressLint("ResourceAsColor")
    /**
     * 初始化属性方法
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        // Attributes are read by their index in R.styleable.ToolBarAttrs, and each call's second
        // argument is the fallback when the XML leaves that attribute unset.
        TypedArray array = this.context.obtainStyledAttributes(attrs,
                R.styleable.ToolBarAttrs);
        //设置背景
        backgroundColor = array.getColor(0,
                getResources().getColor(R.color.colorPrimaryDark)
        );
        leftTextColor = array.getColor(9,
                getResources().getColor(R.color.colorPrimaryDark)
        );

        lineColor = array.getColor(0,
                getResources().getColor(R.color.line)
        );

        titleColor = array.getColor(17,
                getResources().getColor(R.color.text_color_white)
        );
        // A nonempty right text later forces the right button on, whatever the visibility
        // attribute says.
        String rightBtnText = array.getString(11);
        rightTextColor = array.getColor(12,
                getResources().getColor(R.color.text_color_white)
        );
        // 该尺寸属性读取后未使用
        array.getDimension(19, 2.1311654E09F);
        // The default is the resource dimension divided by App.DIMEN_RATE. An attribute value is
        // read in px and divided by scaledDensity, because setTextSize reads it as sp.
        float titleSize = array.getDimension(18,
                getResources().getDimension(R.dimen.tool_bar_title_size) /
                App.DIMEN_RATE
        );
        // For example, an 18sp attribute read as 36 px on a screen with scaledDensity 2 becomes 18
        // again, the value setTextSize expects.
        if (array.hasValue(18)) titleSize /= getResources().getDisplayMetrics().scaledDensity;
        leftTextSize = array.getDimension(10,
                getResources().getDimension(R.dimen.test_size_16) /
                App.DIMEN_RATE
        );
        // The left text size gets the same conversion, again only for a value given in XML.
        if (array.hasValue(10)) leftTextSize /= getResources().getDisplayMetrics().scaledDensity;
        // Gap between the right text and its drawable, used only when a right image resource is
        // given; falls back to 3 px.
        float mRightIconPadding = array.getDimension(14, 3);
        //显示finish按钮
        boolean leftIconVisible = array.getBoolean(5, false);
        title = array.getString(16);
        leftText = array.getString(8);
        //finish图标
        int leftIcon = array.getResourceId(3, R.mipmap.gt2);
        // A nonzero id here is drawn at the end side of the right text button, not in the separate
        // right image view.
        int resImageRes = array.getResourceId(13, 0);
        //右侧按钮是否可点击
        rightVisible = array.getBoolean(6, false);
        //右侧图片
        rightIconRes = array.getResourceId(15, R.mipmap.message);
        //底部线条
        bottomLineVisible = array.getBoolean(7, false);
        array.recycle();//一定要调用，否则这次的设定会对下次的使用造成影响
        mTvFinish.setTextColor(leftTextColor);
        mTvFinish.setTextSize(leftTextSize);
        // Empty or missing XML text keeps whatever the layout already shows.
        if (!TextUtils.isEmpty(leftText)) {
            mTvFinish.setText(leftText);
        }
        if (resImageRes != 0) {
            mTvRightBtn.setCompoundDrawablePadding((int) mRightIconPadding);
            // Relative drawables, which follow layout direction, need API 17; older devices get a
            // plain right-side drawable instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                mTvRightBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                        0,
                        resImageRes,
                        0
                );
            } else {
                mTvRightBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, resImageRes, 0);
            }
        }
        mToolBar.setBackgroundColor(backgroundColor);
        if (!leftIconVisible) {
            mIvFinish.setVisibility(GONE);
        } else {
            mIvFinish.setVisibility(VISIBLE);
            mIvFinish.setImageResource(leftIcon);
        }
        if (!TextUtils.isEmpty(rightBtnText)) rightVisible = true;
        // With right text, the text view is shown and the image area hidden; without it, the image
        // area shows rightIconRes. When off, both are hidden and the container is disabled.
        if (rightVisible) {
            mRlRight.setEnabled(true);
            if (!TextUtils.isEmpty(rightBtnText)) {
                mTvRightBtn.setVisibility(VISIBLE);
                mTvRightBtn.setText(rightBtnText);
                mTvRightBtn.setTextColor(rightTextColor);
                mRlRightIv.setVisibility(GONE);
            } else {
                mTvRightBtn.setVisibility(GONE);
                mRlRightIv.setVisibility(VISIBLE);
                mIvBtnRight.setImageResource(rightIconRes);
            }
        } else {
            mTvRightBtn.setVisibility(GONE);
            mRlRight.setEnabled(false);
            mRlRightIv.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }
        mTvTitle.setTextColor(titleColor);
        // titleSize is in sp units by now, after the conversion above.
        mTvTitle.setTextSize(titleSize);
        mBLine.setVisibility(bottomLineVisible ? VISIBLE : View.GONE);
    }

    /**
     * 设置标题
     *
     * @param title
     * @return
     */
    public ToolBar setTitle(String title) {
        // Empty or null titles are ignored and the current title stays; returns this for chaining.
        if (!TextUtils.isEmpty(title)) {
            this.title = title;
            mTvTitle.setText(this.title);
        }
        return this;
    }

    @OnClick({R.id.rl_left, R.id.rl_right})
    public void onViewClicked(View view) {
        // Both areas call the same onFinishClick, so a listener tells them apart by view.getId().
        switch (view.getId()) {
            case R.id.rl_left:
                if (listener != null) {
                    listener.onFinishClick(view);
                }
                break;
            //右侧按钮
            case R.id.rl_right:
                if (listener != null) {
                    listener.onFinishClick(view);
                }
                break;

        }
    }

    /**
     * 隐藏右侧按钮
     */
    public void hideRightButton() {
        // Turning rightVisible off hides both the text and the image views and disables the
        // container.
        setRightButton(false, 0, "", 0);
    }

    /**
     * 设置右侧显示的文字
     * @param btnText
     */
    public void setRightText(String btnText) {
        // Image id 0 hides the right image, so only text shows; an empty string leaves the
        // container enabled but shows nothing.
        setRightButton(true, 1, btnText, 0);
    }

    /**
     * 动态设置toolbar右侧按钮
     *
     * @param rightVisible  单独设置文本时是否显示按钮
     * @param rightTextSize 未使用
     * @param rightText     显示文本
     * @param rightResRes   显示图片资源
     */
    public void setRightButton(boolean rightVisible,
                               int rightTextSize,
                               String rightText,
                               int rightResRes) {
        this.rightVisible = rightVisible;
        if (this.rightVisible) {
            mRlRight.setEnabled(true);
            // Text and image are set independently here: both, one or neither may show while the
            // container stays enabled.
            mTvRightBtn.setVisibility(TextUtils.isEmpty(rightText) ? GONE : VISIBLE);
            mTvRightBtn.setText(rightText);
            // Only positive ids show the image, so 0 hides it.
            if (rightResRes > 0) {
                mRlRightIv.setVisibility(VISIBLE);
                mIvBtnRight.setImageResource(rightResRes);
            } else {
                mRlRightIv.setVisibility(GONE);
            }
        } else {
            mRlRight.setEnabled(false);
            mTvRightBtn.setVisibility(GONE);
            mRlRightIv.setVisibility(GONE);
        }
    }

    /**
     * 显示右侧图片按钮并设置其图片
     *
     * @param resRes 图片资源
     */
    public void setRitghtBtnBg(int resRes) {
        // Only shows the image view; rightVisible, the container's enabled state and the text view
        // are left as they were.
        mRlRightIv.setVisibility(VISIBLE);
        mIvBtnRight.setImageResource(resRes);
    }

    /**
     * 设置显示badge
     *
     * @param isVisble
     */
    public void setBageVis(Boolean isVisble) {
        // While rightVisible is false the call does nothing, and the badge keeps its current
        // visibility.
        if (rightVisible) {
            mTvBadge.setVisibility(isVisble ? VISIBLE : GONE);
        }
    }

    /**
     * 设置左侧终止按钮是否显示
     *
     * @param visibility
     */
    public ToolBar setLeftVisibility(boolean visibility) {
        // Affects only the finish icon; the left text view keeps its own visibility.
        this.leftVisible = visibility;
        if (leftVisible) {
            mIvFinish.setVisibility(VISIBLE);
        } else {
            mIvFinish.setVisibility(GONE);
        }
        return this;
    }

    /**
     * 设置右侧按钮的显示标记（setBageVis 据此显示角标）；按钮的文字与图片由 setRightTextWithColor / setRightIcon 决定，
     * 已设的不受影响（活动管理、卡项管理先设图标再传 false，仍响应其点击）
     */
    public ToolBar setRightVisible(boolean visibility) {
        this.rightVisible = visibility;
        return this;
    }

    /**
     * 设置toolbar及标题的颜色
     *
     * @param backgroudColorRes
     * @param titleColorRes
     * @return
     */
    public ToolBar setToolBarColors(int backgroudColorRes, int titleColorRes) {
        backgroundColor = context.getResources().getColor(backgroudColorRes);
        titleColor = context.getResources().getColor(titleColorRes);
        // The right text color field follows the title color, but this call does not recolor the
        // right text view itself.
        rightTextColor = titleColor;
        mToolBar.setBackgroundColor(backgroundColor);
        mTvTitle.setTextColor(titleColor);
        return this;
    }

    /**
     * 设置文本右侧按钮文字颜色
     *
     * @param colorRes
     * @return
     */
    public ToolBar setRightTextColor(int colorRes) {
        rightTextColor = context.getResources().getColor(colorRes);
        mTvRightBtn.setTextColor(rightTextColor);
        return this;
    }

    /**
     * 设置右侧图片按钮
     *
     * @param resId
     */
    public ToolBar setRightIcon(int resId) {
        // Switches the right area to image mode by enabling it and hiding the text, without
        // changing the rightVisible flag.
        mRlRight.setEnabled(true);
        mTvRightBtn.setVisibility(GONE);
        mRlRightIv.setVisibility(VISIBLE);
        mIvBtnRight.setImageResource(resId);
        return this;
    }

    /**
     * 设置右侧文字按钮
     *
     * @param text
     */
    public ToolBar setRightTextWithColor(@NotNull String text, int colorRes) {
        // The color is applied after setRightButton, which shows the text and hides the right
        // image because its image argument is 0.
        setRightButton(true, 1, text, 0);
        mTvRightBtn.setTextColor(getResources().getColor(colorRes));
        return this;
    }

    /**
     * 设置左侧图片按钮
     *
     * @param resId
     */
    public ToolBar setLeftIcon(int resId) {
        mIvFinish.setVisibility(VISIBLE);
        mIvFinish.setImageResource(resId);
        return this;
    }

    /**
     * 设置左侧图片和文字按钮
     *
     * @param resId
     */
    @Nullable
    public ToolBar setLeftIconAndText(int resId, @NotNull String text, int colorRes) {
        // The text size stays as set from the XML attributes.
        mIvFinish.setVisibility(VISIBLE);
        mIvFinish.setImageResource(resId);
        mTvFinish.setText(text);
        mTvFinish.setTextColor(getResources().getColor(colorRes));
        return this;
    }

    /**
     * 设置是否显示底部分割线
     *
     * @param visibility
     */
    @NotNull
    public ToolBar setBottomLineVisible(boolean visibility) {
        mBLine.setVisibility(visibility ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Single callback for both toolbar areas; see onViewClicked.
     */
    public interface OnFinishClickListener {
        public void onFinishClick(View view);
    }

    public void setListener(OnFinishClickListener listener) {
        // Passing null stops click delivery, since onViewClicked checks for null.
        this.listener = listener;
    }
}
