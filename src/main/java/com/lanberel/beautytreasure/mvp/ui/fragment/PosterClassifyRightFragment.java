/*
 * Flattens grouped category data into one list of title rows and image rows and shows it in a
 * two-column grid where titles take the full width. The host calls setData with the groups and the
 * first-level id; if that happens before initEventAndData has built the adapter, the groups wait
 * in mPendingLists and are applied at the end of initEventAndData. Tapping a group's "all" control
 * or an image opens PosterClassifyListActivity with the tapped row, a type of "all" or "item", and
 * the first-level id.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.SimpleFragment;
import com.lanberel.beautytreasure.mvp.model.bean.ATemplateRightBean;
import com.lanberel.beautytreasure.mvp.model.bean.PCRightBean;
import com.lanberel.beautytreasure.mvp.ui.activity.PosterClassifyListActivity;
import com.lanberel.beautytreasure.mvp.ui.adapter.PosterClassifyRightAdapter;

import java.util.ArrayList;
import java.util.List;

public class PosterClassifyRightFragment extends SimpleFragment {
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    /**
     * Flat row list read by the adapter, the span lookup and goToTag, so one position means the
     * same row in all three.
     */
    private List<ATemplateRightBean> mDatas;
    private GridLayoutManager mGridLayoutManager;
    private PosterClassifyRightAdapter mRightAdapter;
    private String mFirstId;
    /**
     * Groups passed to setData before the adapter existed; set back to null once they are applied.
     */
    private List<PCRightBean> mPendingLists;

    /**
     * 分类
     */
    private void goToTag(int position, String type) {
        Intent intent = new Intent(getActivity(), PosterClassifyListActivity.class);
        // The position indexes mDatas, the same list the adapter draws.
        ATemplateRightBean bean = mDatas.get(position);
        Bundle bundle = new Bundle();
        bundle.putParcelable("right", bean);
        intent.putExtras(bundle);
        // "type" tells the list screen which control was tapped: "all" or "item".
        intent.putExtra("type", type);
        intent.putExtra("first", mFirstId);
        getActivity().startActivity(intent);
    }

    private PosterClassifyRightAdapter.PosterClassifyRightListener mRightListener = new PosterClassifyRightAdapter.PosterClassifyRightListener() {

        /**
         * 点击查看全部
         */
        @Override
        public void onAllClick(int positon) {
            goToTag(positon, "all");
        }

        /**
         * 点击图片进行跳转
         *
         * @param position
         */
        @Override
        public void onImgItemClick(int position) {
            goToTag(position, "item");
        }
    };

    public static PosterClassifyRightFragment newInstance() {
        Bundle bundle = new Bundle();
        PosterClassifyRightFragment fragment = new PosterClassifyRightFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_atemplate_right;
    }

    @Override
    protected void initEventAndData() {
        // mDatas must exist before the span lookup and the adapter are created, since both read
        // it.
        mDatas = new ArrayList<>();
        //初始化布局
        mGridLayoutManager = new GridLayoutManager(mContext, 2);
        // Titles take both columns and images one each; e.g. a group with three images gives
        // title(2), img(1), img(1), img(1), so the third image begins a new line alone.
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                ATemplateRightBean atemplateRightBean = mDatas.get(position);
                boolean isTitle = atemplateRightBean.isTitle();
                return isTitle ? 2 : 1;
            }
        });
        mRecyView.setLayoutManager(mGridLayoutManager);
        //初始化adapter
        mRightAdapter = new PosterClassifyRightAdapter(mActivity, mDatas);
        mRightAdapter.setPosterClassifyRightListener(mRightListener);
        mRecyView.setAdapter(mRightAdapter);
        // The field is cleared before setData runs so the held groups are applied only once.
        if (mPendingLists != null) {
            List<PCRightBean> pending = mPendingLists;
            mPendingLists = null;
            setData(pending, mFirstId);
        }
    }

    /**
     * 设置右侧数据
     *
     * @param lists
     */
    public void setData(List<PCRightBean> lists, String first) {
        // mFirstId is stored even when the groups are deferred, so the deferred call in
        // initEventAndData passes it back in.
        mFirstId = first;
        // Before initEventAndData runs, the groups are kept and applied once the adapter exists.
        if (mRightAdapter == null) {
            mPendingLists = lists;
            return;
        }
        if (mDatas != null) {
            mDatas.clear();
            // Each group becomes a title row whose titleId and parent_id are both the group id,
            // followed by one row per child; a group with a null or empty child list yields only
            // its title row.
            for (int i = 0; i < lists.size(); i++) {
                PCRightBean pcRightBean = lists.get(i);
                ATemplateRightBean templateRightBean = new ATemplateRightBean();
                templateRightBean.setTitleId(pcRightBean.getId());
                templateRightBean.setParent_id(pcRightBean.getId());
                templateRightBean.setTitleName(pcRightBean.getName());
                templateRightBean.setTitle(true);
                mDatas.add(templateRightBean);
                List<PCRightBean.ListBean> list = pcRightBean.getList();
                if (list != null && list.size() > 0) {
                    for (int j = 0; j < list.size(); j++) {
                        PCRightBean.ListBean listBean = list.get(j);
                        // Child rows copy id, name, image, parent id, tag and the w and h values
                        // from the child bean and are marked as non-title.
                        ATemplateRightBean templateBean = new ATemplateRightBean();
                        templateBean.setId(listBean.getId());
                        templateBean.setName(listBean.getName());
                        templateBean.setImg(listBean.getImage());
                        templateBean.setParent_id(listBean.getParent_id());
                        templateBean.setTag(listBean.getTag());
                        templateBean.setW(listBean.getW());
                        templateBean.setH(listBean.getH());
                        templateBean.setTitle(false);
                        mDatas.add(templateBean);
                    }
                }
            }
        }
        // The adapter is redrawn once, after the whole list has been rebuilt.
        mRightAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops this fragment's reference to the listener object that initEventAndData gave to the
        // adapter.
        if (mRightListener != null) {
            mRightListener = null;
        }
    }
}
