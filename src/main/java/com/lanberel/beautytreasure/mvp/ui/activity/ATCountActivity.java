/*
 * Shows the statistics of one activity. The id from the launching intent goes through the data
 * manager's getActivityCount request, and a successful result fills five summary text views plus a
 * RecyclerView of five label and value rows. The title bar texts are set before the request
 * starts. onSubmit passes the same id on to ATSeenedActivity, and onBack simply closes the screen.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.base.SimpleActivity;
import com.lanberel.beautytreasure.mvp.model.bean.ActivityCountBean;
import com.lanberel.beautytreasure.mvp.model.bean.CityBean;
import com.lanberel.beautytreasure.mvp.ui.adapter.ATCountAdapter;
import com.lanberel.beautytreasure.utils.RxUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ATCountActivity extends SimpleActivity{

    @BindView(R.id.tv_public_title)
    TextView mTvPublicTitle;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.tv_template_time)
    TextView mTvTemplateTime;
    @BindView(R.id.tv_count_title)
    TextView mTvCountTitle;
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.iv_title_finish)
    ImageView mIvTitleFinish;
    @BindView(R.id.tv_template_browse_count)
    TextView mTvTemplateBrowseCount;
    @BindView(R.id.tv_template_click_count)
    TextView mTvTemplateClickCount;
    @BindView(R.id.tv_template_order_count)
    TextView mTvTemplateOrderCount;
    @BindView(R.id.tv_template_volume)
    TextView mTvTemplateVolume;
    @BindView(R.id.ll_count_foot)
    LinearLayout mLlCountFoot;
    /**
     * The starting value never survives: initEventAndData overwrites it with the activity_id
     * extra, which is null when the intent carries no such extra.
     */
    private String mActivity_id = "1";

    @Override
    protected int getLayout() {
        return R.layout.activity_at_count;
    }

    @Override
    protected void initEventAndData() {
        mActivity_id = getIntent().getStringExtra("activity_id");
        initToolBar();
        // With no data manager nothing is requested, and the screen shows only the title bar texts
        // set just above.
        if (App.getAppComponent().getDataManager() != null)
            App.getAppComponent()
                    .getDataManager()
                    .getActivityCount(mActivity_id)
                    .compose(RxUtil.<ActivityCountBean>handleMMTCResult())
                    .compose(RxUtil.<ActivityCountBean>rxSchedulerHelper())
                    .subscribe(new Consumer<ActivityCountBean>() {
                        @Override
                        public void accept(ActivityCountBean activityCountBean) throws Exception {
                            // Runs only for results that pass handleMMTCResult; errors go to the
                            // consumer below.
                            initData(activityCountBean);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // On failure the statistic views keep their layout defaults.
                        }
                    });

    }

    /**
     * Does nothing for a null bean. Each number is joined to a unit suffix, so a look count of 12
     * shows as 12次 and an order count of 3 as 3单.
     */
    private void initData(ActivityCountBean activityCountBean) {
        if (activityCountBean != null){
            mTvTemplateTime.setText(activityCountBean.getSection());
            mTvTemplateBrowseCount.setText(activityCountBean.getLook() + "次");
            mTvTemplateClickCount.setText(activityCountBean.getClick() + "次");
            mTvTemplateOrderCount.setText(activityCountBean.getOrder_num() + "单");
            mTvTemplateVolume.setText(activityCountBean.getVolume_num() + "单");

            // The five rows are built in this fixed order, each a label and a value with its unit,
            // and handed to ATCountAdapter, which draws every row with the adapter_at_count
            // layout.
            List<CityBean> cityBeanList = new ArrayList<>();
            cityBeanList.add(new CityBean("验证量：",activityCountBean.getCheck_num() + "单"));
            cityBeanList.add(new CityBean("访客数：",activityCountBean.getVisitor() + "人"));
            cityBeanList.add(new CityBean("新客数：",activityCountBean.getNew_customer() + "人"));
            cityBeanList.add(new CityBean("订单成交率：",activityCountBean.getVolume_num() + "%"));
            cityBeanList.add(new CityBean("订单额：",activityCountBean.getTotal() + "元"));


            // The layout manager and a fresh adapter are set on every call, replacing whatever
            // list was shown before.
            mRecyView.setLayoutManager(new LinearLayoutManager(this));
            ATCountAdapter atCountAdapter = new ATCountAdapter(R.layout.adapter_at_count, cityBeanList);
            mRecyView.setAdapter(atCountAdapter);
        }

    }

    private void initToolBar() {
        mTvPublicTitle.setText("活动统计");
        mTvTitleRight.setText("有谁看过");
        mTvTitleRight.setTextColor(getResources().getColor(R.color.tv_color_9));
        mTvTitleRight.setEnabled(true);
    }




    public void onBack(View view) {
        finish();

    }

    /**
     * Sends the id read in initEventAndData under the same activity_id key, so the next screen
     * receives the same activity; a null id is passed on unchanged.
     */
    public void onSubmit(View view) {
        Intent intent = new Intent(this,ATSeenedActivity.class);
        intent.putExtra("activity_id", mActivity_id);
        startActivity(intent);
    }

}
