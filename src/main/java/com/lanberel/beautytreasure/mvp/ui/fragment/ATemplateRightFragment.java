/*
 * Shows template groups in a two-column grid, where each group becomes a full-width title row
 * followed by one cell per activity. Clicking a cell opens a screen. setData flattens TemplateBean
 * groups into the single mDatas list that both the adapter and the span lookup read, so that list
 * must hold every position the grid lays out. When type is 0, an extra entry named and tagged
 * "自定义" is inserted; clicking it opens ATNewCreateActivity and closes the host activity, while
 * other cells open ATPreviewActivity for their id. The no-argument setData empties the grid.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.SimpleFragment;
import com.lanberel.beautytreasure.mvp.model.bean.ATemplateRightBean;
import com.lanberel.beautytreasure.mvp.model.bean.TemplateBean;
import com.lanberel.beautytreasure.mvp.ui.activity.ATNewCreateActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.ATPreviewActivity;
import com.lanberel.beautytreasure.mvp.ui.adapter.ATemplateRightAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 模板 右侧列表
 */
public class ATemplateRightFragment extends SimpleFragment {

    @BindView(R.id.recy_view)
    RecyclerView mRecyView;

    private ATemplateRightAdapter mATemplateRightAdapter;
    /**
     * Flat row list shared by the adapter and the span lookup, with title rows and content rows
     * interleaved in group order.
     */
    private List<ATemplateRightBean> mDatas;
    private GridLayoutManager mGridLayoutManager;


    public static ATemplateRightFragment newInstance() {
        Bundle args = new Bundle();
        ATemplateRightFragment fragment = new ATemplateRightFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_atemplate_right;
    }

    @Override
    protected void initEventAndData() {
        mDatas = new ArrayList<>();
        mGridLayoutManager = new GridLayoutManager(mContext, 2);
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Title rows take both spans and content rows one, so a group with 3 activities
                // renders as a title line, then a row of 2 cells and a row of 1.
                if (mDatas.get(position).isTitle()) {
                    return 2;
                }
                return 1;
            }
        });
        mRecyView.setLayoutManager(mGridLayoutManager);
        mATemplateRightAdapter = new ATemplateRightAdapter(mDatas, getContext());
        mRecyView.setAdapter(mATemplateRightAdapter);
        mATemplateRightAdapter.setATemplateRightLisenter(new ATemplateRightAdapter.ATemplateRightLisenter() {
            @Override
            public void onContentItemClick(int position) {
                String tag = mDatas.get(position).getTag();
                // Only the entry added for type 0 is given this tag in the code shown, so items
                // built from TemplateBean activities take the preview branch.
                if (!TextUtils.isEmpty(tag) && "自定义".equals(tag)) {
                    Intent intent = new Intent(mActivity, ATNewCreateActivity.class);
                    intent.setType("0");
                    mActivity.startActivity(intent);
                    // The host activity is finished after starting creation, so going back does
                    // not return to this list.
                    mActivity.finish();
                } else {
                    Intent intent = new Intent(mActivity, ATPreviewActivity.class);
                    intent.putExtra("activity_id", mDatas.get(position).getId());
                    intent.putExtra("url", ATPreviewActivity.NO_BUTTON_URL);
                    intent.setType("1");
                    mActivity.startActivity(intent);
                }
            }
        });
    }

    public void setData(){
        mDatas.clear();
        // Notifying keeps the adapter and span lookup from addressing positions that no longer
        // exist.
        mATemplateRightAdapter.notifyDataSetChanged();
    }

    public void setData(List<TemplateBean> activityTypeBeans, int type) {
        mDatas.clear();
        for (int i = 0; i < activityTypeBeans.size(); i++) {
            TemplateBean templateBean = activityTypeBeans.get(i);
            ATemplateRightBean aTemplateRightBeanTitle = new ATemplateRightBean();
            aTemplateRightBeanTitle.setTitleId(templateBean.getId());
            aTemplateRightBeanTitle.setTitleName(templateBean.getTitle());
            aTemplateRightBeanTitle.setTitle(true);
            mDatas.add(aTemplateRightBeanTitle);
            List<TemplateBean.ActivityBean> activity = templateBean.getActivity();
            // A group with null or no activities still contributes its title row.
            if (activity != null && activity.size() > 0) {
                for (int j = 0; j < activity.size(); j++) {
                    TemplateBean.ActivityBean activityBean = activity.get(j);
                    ATemplateRightBean aTemplateRightBean = new ATemplateRightBean();
                    aTemplateRightBean.setId(activityBean.getId());
                    aTemplateRightBean.setName(activityBean.getName());
                    aTemplateRightBean.setImg(activityBean.getImg());
                    aTemplateRightBean.setCategory_id(activityBean.getCategory_id());
                    aTemplateRightBean.setTitle(false);
                    mDatas.add(aTemplateRightBean);
                }
            }
        }
        // With one group A holding two activities, the list becomes A title, the extra entry, then
        // both activities; with no groups, the extra entry is the only row.
        if(type==0){
            ATemplateRightBean aTemplateRightBean = new ATemplateRightBean();
            aTemplateRightBean.setTitle(false);
            aTemplateRightBean.setName("自定义");
            aTemplateRightBean.setTag("自定义");
            // 放在第一个标题之后；列表为空时放在开头
            mDatas.add(Math.min(1, mDatas.size()),aTemplateRightBean);
        }
        mATemplateRightAdapter.notifyDataSetChanged();
    }
}
