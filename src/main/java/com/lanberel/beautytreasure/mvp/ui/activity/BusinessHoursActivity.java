/*
 * Lets the user choose opening weekdays and start and end times, then sends them to the server.
 * initEventAndData requests the saved schedule, wires the toolbar, fills a TagFlowLayout with
 * weekday labels from R.array.week and listens to both TimePickers. getScheduleTimesSucceed
 * preselects the saved days and pushes the saved times into the pickers and fields. The confirm
 * button reads the selected positions and both time fields into a parameter map for
 * setScheduleTimes, and setScheduleTimesSucceed toasts and closes.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.BusinessHoursControl;
import com.lanberel.beautytreasure.mvp.model.bean.ScheduleTimesBean;
import com.lanberel.beautytreasure.mvp.presenter.BusinessHoursPresenter;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.TimePicker;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 营业时间
 */
public class BusinessHoursActivity extends BaseActivity<BusinessHoursPresenter> implements BusinessHoursControl.View, ToolBar.OnFinishClickListener {
    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.fl_hours)
    TagFlowLayout mFlHours;
    @BindView(R.id.tp_start)
    TimePicker mTpStart;
    @BindView(R.id.tp_end)
    TimePicker mTpEnd;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    /**
     * Tag labels; their list positions are the day values that are preselected from the server and
     * sent back.
     */
    private List<String> mWeekList;
    /**
     * Latest time from the start picker or from the loaded schedule; it stays null until one of
     * them sets it and is sent as it is.
     */
    private String mStartTime;
    private String mEndTime;
    /**
     * Read by initWeelState to preselect tags, so initWeek must have set it before a schedule
     * result is handled.
     */
    private TagAdapter<String> mTagAdapter;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_business_hours;
    }

    @Override
    protected void initEventAndData() {
        mPresenter.getScheduleTimes();
        //返回按钮响应
        mTb.setListener(this);
        //初始化标签
        initWeek();
        //初始化选择时间监听器
        initTimeListener();
    }

    /**
     * 初始化选择时间监听器
     */
    private void initTimeListener() {
        //开始时间选择监听器
        mTpStart.setOnTimeSelectedListener(new TimePicker.TimeSelectedListener() {
            @Override
            public void onTimeSelected(String time) {
                // Only the latest choice is kept, and confirm reads this field rather than the
                // picker.
                mStartTime = time;
                System.out.println("开始时间 " + time);
            }
        });

        //结束时间选择监听器
        mTpEnd.setOnTimeSelectedListener(new TimePicker.TimeSelectedListener() {
            @Override
            public void onTimeSelected(String time) {
                mEndTime = time;
                System.out.println("结束时间 " + time);
            }
        });
    }

    /**
     * 初始化标签
     */
    private void initWeek() {
        if (mWeekList == null) {
            // Arrays.asList gives a fixed-size list backed by the resource array; the null check
            // keeps an existing list on repeat calls.
            mWeekList = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.week));
        }

        mTagAdapter = new TagAdapter<String>(mWeekList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflating with the flow layout as parent but without attaching gives the tag
                // that parent's layout params and leaves adding it to TagFlowLayout.
                TextView tv_tag = (TextView) LayoutInflater.from(BusinessHoursActivity.this).inflate(R.layout.tv_flow, mFlHours, false);
                tv_tag.setText(s);
                return tv_tag;
            }
        };
        mFlHours.setAdapter(mTagAdapter);
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        // The selected positions' string form loses its brackets, e.g. [0, 2, 5] becomes "0, 2, 5"
        // and an empty selection "[]" becomes an empty string; the order follows the set's
        // iteration.
        String days = mFlHours.getSelectedList().toString();
        days = days.substring(1, days.length() - 1);
        Map<String, String> params = new HashMap<String, String>();
        params.put("days", days);
        params.put("start_time", mStartTime);
        params.put("end_time", mEndTime);
        mPresenter.setScheduleTimes(params);
    }

    @Override
    public void getScheduleTimesSucceed(ScheduleTimesBean scheduleTimesBean) {
        if (scheduleTimesBean != null) {
            ScheduleTimesBean.TimeInfoBean timeInfoBean = scheduleTimesBean.getTime_info();
            // Days are applied even when time_info is missing; the times are applied only when it
            // is present.
            initWeelState(scheduleTimesBean.getDays());
            if (timeInfoBean != null) {
                mStartTime = timeInfoBean.getOpen_starttime();
                mEndTime = timeInfoBean.getOpen_endtime();
                mTpStart.setCurrentTime(mStartTime);
                mTpEnd.setCurrentTime(mEndTime);
            }
        }
    }

    /**
     * 初始化标签
     */
    private void initWeelState(List<String> days) {
        // A null or empty list leaves the current tag selection untouched.
        if (days != null && days.size() > 0) {
            List<Integer> selectListTemp = new ArrayList<>();
            for (int i = 0; i < days.size(); i++) {
                // Each day string must be a decimal integer, or Integer.valueOf throws
                // NumberFormatException; e.g. ["1", "3"] preselects tag positions 1 and 3.
                selectListTemp.add(Integer.valueOf(days.get(i)));
            }
            // The set removes duplicates, so ["2", "2"] selects position 2 once.
            Set<Integer> selectedList1 = new HashSet<>(selectListTemp);
            mTagAdapter.setSelectedList(selectedList1);
        }
    }

    @Override
    public void setScheduleTimesSucceed(Object o) {
        // The screen closes only after the presenter reports success.
        ToastUtil.show("修改成功", Toast.LENGTH_SHORT);
        finish();
    }

    @Override
    public void onFinishClick(View view) {
        finish();
    }
}
