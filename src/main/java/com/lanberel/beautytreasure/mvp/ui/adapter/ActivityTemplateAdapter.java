/*
 * Renders the user's activity list as cards, each with a screen-sized cover image, name, section,
 * creation time and a notes label. notes_type picks the status badge, the overlay, the icon on the
 * action button and the colour of the notes text. Taps on the action button go to the child-click
 * listener. The image width is computed once in the constructor from App.SCREEN_WIDTH and
 * App.DIMEN_RATE, so both must be set before the adapter is created.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.bean.ActivityListBean;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

/**
 * @Describe 我的活动模的adapter
 */
public class ActivityTemplateAdapter extends BaseQuickAdapter<ActivityListBean, BaseViewHolder>
{
    private final int mIvWidth;

    public ActivityTemplateAdapter(int layoutResId, @Nullable List<ActivityListBean> data)
    {
        super(layoutResId, data);
        // The width is the screen width less 30 scaled units; for example, a 1080 px screen with
        // DIMEN_RATE 3 gives 1080 - 90 = 990 px.
        mIvWidth = (int) (App.SCREEN_WIDTH - App.DIMEN_RATE * 30);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityListBean item)
    {
        helper.addOnClickListener(R.id.iv_zt_help);

        ImageView imageView = helper.getView(R.id.iv_at_bg);
        helper.setText(R.id.tv_at_title, item.getName());
        helper.setText(R.id.tv_zt_time, item.getSection());
        helper.setText(R.id.tv_create_time, item.getCreate_time());
        helper.setText(R.id.tv_at_status, item.getNotes());

        // The cast needs the image's parent to be a ConstraintLayout. The params are changed in
        // place and set back so the new size takes effect.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = mIvWidth;
        // The height keeps a fixed ratio to the width: 990 px wide gives (int) 552.42 = 552 px.
        layoutParams.height = (int) (mIvWidth * 0.558);
        imageView.setLayoutParams(layoutParams);
        // Twice the screen width in dp, converted by px2dp, is passed as the third argument to
        // getImageUrl.
        GlideImageLoader.loadThumbnails(imageView.getContext(), SystemUtil.getImageUrl(item.getImg(), 2, SystemUtil.px2dp(App.SCREEN_WIDTH) * 2), imageView);


        String show_status = item.getShow_status();
        String notes_type = item.getNotes_type();
        String status_info = item.getStatus_info();

        // This default colour is kept when notes_type matches none of the four cases.
        String color = "#333333";
        // Each case sets the badge, overlay and action icon it needs. An unmatched value sets none
        // of them, so the card keeps whatever a recycled row left.
        switch (notes_type)
        {
            case "0":
                helper.setVisible(R.id.iv_item_status, false);
                helper.setImageResource(R.id.iv_zt_help, R.drawable.eye);
                // A show_status of "0" gives the eye icon; any other value, null included, gives
                // eye2.
                if ("0".equals(show_status))
                {
                    helper.setImageResource(R.id.iv_zt_help, R.drawable.eye);
                } else
                {
                    helper.setImageResource(R.id.iv_zt_help, R.drawable.eye2);
                }

                helper.setVisible(R.id.tv_zhezhao, false);
                color = "#40A9FF";
                break;
            case "1":
                helper.setVisible(R.id.iv_item_status, false);
                helper.setImageResource(R.id.iv_zt_help, R.drawable.share);
                helper.setVisible(R.id.tv_zhezhao, false);
                color = "#73D13D";
                break;
            case "2":
                // With status_info present, the card shows the weigui badge, the overlay and the
                // wengao_grey action icon in grey text. Without it, the badge and overlay are
                // hidden and the action icon becomes delete.
                if (!TextUtils.isEmpty(status_info))
                {
                    helper.setVisible(R.id.iv_item_status, true);
                    helper.setImageResource(R.id.iv_item_status, R.drawable.weigui);
                    helper.setVisible(R.id.tv_zhezhao, true);
                    color = "#333333";
                    helper.setImageResource(R.id.iv_zt_help, R.drawable.wengao_grey);
                } else
                {
                    helper.setVisible(R.id.tv_zhezhao, false);
                    helper.setVisible(R.id.iv_item_status, false);
                    helper.setImageResource(R.id.iv_zt_help, R.drawable.delete);
                }
                break;
            case "3":
                // Type 3 always shows the overlay, the caogao badge and the delete action,
                // whatever status_info holds.
                helper.setVisible(R.id.tv_zhezhao, true);
                helper.setVisible(R.id.iv_item_status, true);
                helper.setImageResource(R.id.iv_item_status, R.drawable.caogao);
                helper.setImageResource(R.id.iv_zt_help, R.drawable.delete);
                color = "#333333";
                break;
        }
        // parseColor only ever receives one of the fixed hex strings set above.
        helper.setTextColor(R.id.tv_at_status, Color.parseColor(color));

    }
}
