/*
 * Loads the list of show positions from the data manager's getShow stream and displays it. Tapping
 * an item's child view checks that row and records its index in mPosition. The toolbar's right
 * button returns the chosen item's id and name with RESULT_OK, and any other toolbar click closes
 * the screen without a result. A "show_id" extra, when present, is parsed as a row index and
 * pre-checks that row once the data arrives.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.base.SimpleActivity;
import com.lanberel.beautytreasure.mvp.model.bean.TemplateBean;
import com.lanberel.beautytreasure.mvp.ui.adapter.SelPositionAdapter;
import com.lanberel.beautytreasure.utils.RxUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SelPositionActivity extends SimpleActivity implements ToolBar.OnFinishClickListener {


    @BindView(R.id.toolbar)
    ToolBar mToolbar;
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    private SelPositionAdapter mSelPositionAdapter;
    private List<TemplateBean.ActivityBean> mActivityBeans;
    private String mShow_id;

    /**
     * -1 means no row is chosen, and onFinishClick refuses to return a result until it is 0 or
     * more.
     */
    int mPosition = -1;

    @Override
    protected int getLayout() {
        return R.layout.activity_sel_position;
    }

    @Override
    protected void initEventAndData() {
        mShow_id = getIntent().getStringExtra("show_id");
        mActivityBeans = new ArrayList<>();
        mToolbar.setListener(this);
        mRecyView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares mActivityBeans, so clearing and refilling that list in loadData
        // changes what it displays.
        mSelPositionAdapter = new SelPositionAdapter(R.layout.adapter_selete_show_position, mActivityBeans);
        mRecyView.setAdapter(mSelPositionAdapter);
        // Only taps on child views of a row count, not taps on the whole row.
        mSelPositionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mSelPositionAdapter.setCheckedPosition(position);
                mPosition = position;

            }

        });
        loadData();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.text_color_white).statusBarDarkFont(true, 0.2f).init();
    }

    private void loadData() {
        // The getShow result passes through handleMMTCResult and then rxSchedulerHelper before the
        // list reaches accept.
        App.getAppComponent().
                getDataManager()
                .getShow()
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<List<TemplateBean.ActivityBean>>() {
                    @Override
                    public void accept(List<TemplateBean.ActivityBean> activityBeans) throws Exception {
                        if (mSelPositionAdapter != null) {
                            mActivityBeans.clear();
                            mActivityBeans.addAll(activityBeans);
                            if (!TextUtils.isEmpty(mShow_id)){
                                // The extra is used as a list position, not looked up by id; for
                                // example, "2" checks the third row.
                                int show_id = Integer.parseInt(mShow_id);
                                mPosition=show_id;
                                mSelPositionAdapter.setCheckedPosition(mPosition);
                            } else {
                                // With no preset, the list is only redrawn and nothing is checked.
                                mSelPositionAdapter.notifyDataSetChanged();
                            }

                        }


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The list stays as it is when loading fails.
                    }
                });

    }

    @Override
    public void onFinishClick(View view) {
        if (view.getId() == R.id.rl_right) {
            // For example, with mPosition 1, the second item's id and name are returned.
            if (mPosition >= 0) {
                Intent intent = new Intent();
                intent.putExtra("id", mActivityBeans.get(mPosition).getId());
                intent.putExtra("name", mActivityBeans.get(mPosition).getName());
                setResult(RESULT_OK, intent);
                finish();
            }else {
                ToastUtil.shortShow("请选择展示位置");
            }
        } else {
            // No setResult call is made here, so the caller receives RESULT_CANCELED.
            finish();
        }
    }
}
