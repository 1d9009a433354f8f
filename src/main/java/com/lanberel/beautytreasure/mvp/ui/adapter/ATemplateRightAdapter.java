/*
 * Feeds the right-hand column of the activity template screen from one flat list in which each
 * ATemplateRightBean is either a section title or a content item. getItemViewType maps that flag
 * to view type 0 or 1. onCreateViewHolder inflates the matching layout, the holder looks up only
 * the views of that type, and onBindViewHolder fills them. Taps on a content image are reported by
 * list position to the listener set through setATemplateRightLisenter.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.bean.ATemplateRightBean;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

/**
 * @Describe 活动模板右边Recyclerview适配器
 */
public class ATemplateRightAdapter extends RecyclerView.Adapter<ATemplateRightAdapter.ATemplateRightHolder>
{

    /**
     * Only the reference is stored, so changes the caller makes to the list show after a notify
     * call. A null list yields zero items.
     */
    private List<ATemplateRightBean> mObjects;
    private Context mContext;

    public ATemplateRightAdapter(List<ATemplateRightBean> objects, Context context)
    {
        this.mObjects = objects;
        this.mContext = context;
    }

    @Override
    public ATemplateRightHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View inflate;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == 0)
        {
            // With a null parent, the layout_ attributes on the root of the XML are not resolved
            // against the RecyclerView.
            inflate = inflater.inflate(R.layout.adapter_item_right_title, null, false);
        } else
        {
            inflate = inflater.inflate(R.layout.adapter_item_right_content, null, false);
        }
        ATemplateRightHolder atTemplateRightHolder = new ATemplateRightHolder(inflate, viewType, mATemplateRightLisenter);
        return atTemplateRightHolder;

    }

    @Override
    public void onBindViewHolder(ATemplateRightHolder holder, final int position)
    {
        int type = getItemViewType(position);
        switch (type)
        {
            case 0:
                // Title holders only have mTvTitle looked up. The content fields are null here and
                // must not be touched.
                holder.mTvTitle.setText(mObjects.get(position).getTitleName());
                break;
            case 1:
                holder.mTvName.setText(mObjects.get(position).getName());

                String tag = mObjects.get(position).getTag();
                // A content item tagged 自定义 shows the local add icon. Any other tag, or an empty
                // one, loads the bean's image.
                if (!TextUtils.isEmpty(tag) && tag.equals("自定义"))
                {
                    holder.mIvAvater.setImageResource(R.drawable.at_add_icon);
                } else
                {
                    // The URL is built with 2 and the screen width in pixels as the extra
                    // getImageUrl arguments.
                    GlideImageLoader.loadThumbnails(mContext, SystemUtil.getImageUrl(mObjects.get(position).getImg(), 2, App.SCREEN_WIDTH), holder.mIvAvater);
                }

                // A new listener replaces the one left by the view's previous row and captures the
                // position bound here. The adapter field is read at tap time, so a listener set
                // after binding still works; with none set, the tap is ignored.
                holder.mIvAvater.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (mATemplateRightLisenter != null)
                        {
                            mATemplateRightLisenter.onContentItemClick(position);
                        }
                    }
                });
                break;
        }
    }

    static class ATemplateRightHolder extends RecyclerView.ViewHolder
    {
        private TextView mTvTitle;
        private TextView mTvName;
        private ImageView mIvAvater;

        public ATemplateRightHolder(View itemView, int type, ATemplateRightLisenter mATemplateRightLisenter)
        {
            super(itemView);
            // The holder finds only the views of its own type, so the other type's fields stay
            // null.
            switch (type)
            {
                case 0:
                    mTvTitle = (TextView) itemView.findViewById(R.id.tv_right_title);
                    break;
                case 1:
                    mTvName = (TextView) itemView.findViewById(R.id.tv_name);
                    mIvAvater = (ImageView) itemView.findViewById(R.id.iv_avatar);
                    break;
            }
        }
    }

    @Override
    public int getItemCount()
    {
        return this.mObjects != null ? mObjects.size() : 0;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Any bean not flagged as a title counts as content, type 1.
        if (!mObjects.get(position).isTitle())
        {
            return 1;
        }
        return 0;
    }


    public void setATemplateRightLisenter(ATemplateRightLisenter mATemplateRightLisenter)
    {
        this.mATemplateRightLisenter = mATemplateRightLisenter;
    }

    /**
     * Null until setATemplateRightLisenter is called; the image click handler checks it before
     * each call.
     */
    private ATemplateRightLisenter mATemplateRightLisenter;

    /**
     * 监听右边总条目点击事件回调
     */
    public interface ATemplateRightLisenter
    {
        /**
         * pos is the adapter position of the tapped content item, and it counts the title rows
         * before it too.
         */
        void onContentItemClick(int pos);
    }
}
