/*
 * Displays a mixed list of MenuTypeBean entries: title entries become section headers and all
 * others become module tiles. A tile has an icon, a name, an optional flag, an optional edition
 * label and an optional add/remove check icon. getItemViewType picks the row kind from isTitle,
 * onCreateViewHolder inflates the matching layout, MenuAllHolder looks up only that kind's views,
 * and onBindViewHolder fills them. Taps on a tile or its check icon go to a MenuItemLisenter
 * registered with setMenuLisenter; with none set, taps do nothing.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.bean.MenuTypeBean;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

public class MenuAllAdapter extends RecyclerView.Adapter<MenuAllAdapter.MenuAllHolder> {


    /**
     * When equal to "edit", binding skips the edition label entirely.
     */
    private String mType;

    /**
     * Callbacks for tile rows; pos is the adapter position captured when the row was bound.
     */
    public interface MenuItemLisenter {

        void onContentItemClick(int pos);

        /**
         * isCheck is true when the entry's status is 0, which is also when the add icon is
         * showing.
         */
        void onCheckClick(int pos,boolean isCheck);//是否是选中
    }

    private Context mContext;

    private List<MenuTypeBean> mObjects;

    /**
     * Shows or hides the check icon on every tile row; the three-argument constructor sets it to
     * false.
     */
    private boolean mIsShowCheck;


    private MenuItemLisenter mATemplateRightLisenter;

    public MenuAllAdapter(List<MenuTypeBean> objects, Context context,String type) {


        this(objects, context,false,type);
    }

    public MenuAllAdapter(List<MenuTypeBean> objects, Context context,boolean isShowCheck,String type) {
        mType = type;
        mObjects = objects;
        mContext = context;
        mIsShowCheck = isShowCheck;
    }


    @Override
    public MenuAllHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = viewType == 0 ? inflater.inflate(R.layout.adapter_menu_title, parent, false) : inflater.inflate(R.layout.home_navi_item, null, false);


        return new MenuAllHolder(view, viewType, mATemplateRightLisenter);
    }

    @Override
    public void onBindViewHolder(MenuAllHolder holder, int position) {

        int type = getItemViewType(position);
        switch (type) {


            case 0:
                holder.mTvTitle.setText(mObjects.get(position).getName());
                break;
            case 1:
                holder.mIvCheck.setVisibility(mIsShowCheck ? View.VISIBLE : View.GONE);
                MenuTypeBean menuTypeBean = mObjects.get(position);
                // Status 0 shows the add icon and any other status shows the delete icon; the same
                // test gives the isCheck flag sent on a tap.
                holder.mIvCheck.setImageResource(menuTypeBean.getStatus() == 0 ? R.drawable.add_blud_r : R.drawable.del_red);

                // The flag view is shown only when is_click is exactly "0".
                holder.mViewClick.setVisibility("0".equals(menuTypeBean.is_click()) ? View.VISIBLE : View.GONE);
                holder.mTvName.setText(menuTypeBean.getModule_name());
                GlideImageLoader.load(mContext, SystemUtil.getImageUrl(mObjects.get(position).getModule_img()), holder.mIvAvater);
                holder.mRlOrderItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener field is read at tap time, so a listener set after binding
                        // still receives the click.
                        if (mATemplateRightLisenter != null) {
                            mATemplateRightLisenter.onContentItemClick(position);
                        }
                    }
                });

                holder.mIvCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mATemplateRightLisenter != null) {
                            mATemplateRightLisenter.onCheckClick(position,menuTypeBean.getStatus()==0);
                        }
                    }
                });
                String dad_edition = menuTypeBean.getDad_edition();
                // Outside "edit" mode, an empty or null dad_edition hides the label and any other
                // value is shown. In "edit" mode the label keeps whatever state it already had.
                if (!"edit".equals(mType)) {
                    if (TextUtils.isEmpty(dad_edition)) {
                        holder.mTvDadEdition.setVisibility(View.GONE);
                    } else {

                        holder.mTvDadEdition.setVisibility(View.VISIBLE);
                        holder.mTvDadEdition.setText(dad_edition);
                    }
                }
                break;
            default:
        }

    }

    public void setMenuLisenter(MenuItemLisenter menuLisenter) {

        mATemplateRightLisenter = menuLisenter;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mObjects != null ? mObjects.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks title entries and 1 marks all others; these two values are the only ones
        // onCreateViewHolder and MenuAllHolder handle.
        return mObjects.get(position).isTitle() ? 0 : 1;
    }


    /**
     * Holds the views for one row kind; the other kind's fields stay null, so a holder must be
     * bound only with the view type it was created for.
     */
    static class MenuAllHolder extends RecyclerView.ViewHolder {

        private RelativeLayout mRlOrderItem;
        private ImageView mIvAvater;
        private TextView mTvName;
        private TextView mTvTitle;
        private View mViewClick;
        private ImageView mIvCheck;
        private TextView mTvDadEdition;

        /**
         * The lisenter argument is not stored here; clicks are wired in onBindViewHolder instead.
         */
        public MenuAllHolder(View itemView, int viewType, MenuItemLisenter lisenter) {
            super(itemView);
            switch (viewType) {

                case 0:
                    mTvTitle = itemView.findViewById(R.id.tv_title);
                    break;
                case 1:
                    mRlOrderItem = itemView.findViewById(R.id.rl_order_item);
                    mTvName = itemView.findViewById(R.id.tv_navi);
                    mIvAvater = itemView.findViewById(R.id.iv_navi);
                    mIvCheck = itemView.findViewById(R.id.iv_check);
                    mViewClick = itemView.findViewById(R.id.view_flag);
                    mTvDadEdition = itemView.findViewById(R.id.tv_dad_edition);
                    break;
                default:
            }

        }
    }


}
