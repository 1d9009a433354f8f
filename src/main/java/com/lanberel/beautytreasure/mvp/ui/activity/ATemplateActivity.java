/*
 * Shows activity templates in two panes: a left list of activity types and a right fragment that
 * lists the templates for the chosen type. Setup builds the toolbar, the left list with its empty
 * backing list, and the fragment, and only then asks the presenter for the types, so both
 * callbacks find their views and collections ready. The presenter answers through getActivityType,
 * which fills the left list and at once requests templates for the first type. getTemplateList
 * then hands those templates to the fragment. Tapping a row stores its index in mPosition and
 * requests that row's templates.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.ATemplateControl;
import com.lanberel.beautytreasure.mvp.model.bean.ActivityTypeBean;
import com.lanberel.beautytreasure.mvp.model.bean.TemplateBean;
import com.lanberel.beautytreasure.mvp.presenter.ATemplatePresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.ATemplateLiftAdapter;
import com.lanberel.beautytreasure.mvp.ui.fragment.ATemplateRightFragment;
import com.lanberel.beautytreasure.weigth.ToolBar;

import java.util.ArrayList;
import java.util.List;

public class ATemplateActivity extends BaseActivity<ATemplatePresenter> implements ATemplateControl.View {
    @BindView(R.id.rv_sort)
    RecyclerView          mRvSort;
    @BindView(R.id.lin_fragment)
    FrameLayout           mLinFragment;
    @BindView(R.id.tb)
    ToolBar               mTb;

    private List<ActivityTypeBean> mActivityTypeBeans;
    private ATemplateLiftAdapter   mATemplateLiftAdapter;
    /**
     * Index of the selected type row. It starts at 0 to match the first-type request made after
     * the types load, and is passed to the fragment with each template list.
     */
    private int                    mPosition = 0;
    private ATemplateRightFragment mATemplateRightFragment;


    @Override
    protected int getLayout() {
        return R.layout.activity_atemplate;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        initTb();
        initLiftmenu();
        initRightContent();
        loadData();
    }

    private void initTb() {
        // The left button closes this screen, and the right text opens the user's own creations in
        // MeATemplateActivity.
        mTb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3).setTitle("活动模板").setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark).setLeftVisibility(true).setRightTextWithColor("我的创作", R.color.tv_color_9).setListener(new ToolBar.OnFinishClickListener() {
            @Override
            public void onFinishClick(View view) {
                switch (view.getId()) {
                    case R.id.rl_left:
                        finish();
                        break;
                    case R.id.rl_right:
                        startActivity(new Intent(ATemplateActivity.this, MeATemplateActivity.class));
                        break;
                }
            }
        });
    }

    private void loadData() {
        mPresenter.getActivityType();
    }

    private void initRightContent() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        mATemplateRightFragment = ATemplateRightFragment.newInstance();
        // The fragment is added once here and kept in mATemplateRightFragment, and getTemplateList
        // writes into this same instance.
        transaction.add(R.id.lin_fragment, mATemplateRightFragment);
        transaction.commit();
    }

    private void initLiftmenu() {
        // The adapter is built over this list, and setChecked reads type ids from it by row index,
        // so it must stay in step with the rows shown.
        mActivityTypeBeans = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRvSort.setLayoutManager(linearLayoutManager);
        mATemplateLiftAdapter = new ATemplateLiftAdapter(R.layout.adapter_atemplate_left,
                                                         mActivityTypeBeans);
        mRvSort.setAdapter(mATemplateLiftAdapter);
        mATemplateLiftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1,
                    View view, int i) {
                mPosition = i;
                setChecked();
            }
        });
    }

    private void setChecked() {
        mATemplateLiftAdapter.setCheckedPosition(mPosition);
        // For example, tapping the third row gives mPosition 2, highlights row 2 and asks for the
        // templates of the type at index 2.
        mPresenter.getTemplateList(mActivityTypeBeans.get(mPosition).getId());

    }

    @Override
    public void getActivityType(List<ActivityTypeBean> activityTypeBeans) {
        // A null or empty answer changes nothing: the old rows stay and no template request is
        // made.
        if (activityTypeBeans != null && activityTypeBeans.size() > 0) {
            mActivityTypeBeans.clear();
            mActivityTypeBeans.addAll(activityTypeBeans);
            mATemplateLiftAdapter.setNewData(activityTypeBeans);
            mPresenter.getTemplateList(activityTypeBeans.get(0).getId());
        }
    }

    @Override
    public void getTemplateList(List<TemplateBean> templateBeans) {
        // Empty or null results clear whatever the fragment already shows.
        if (templateBeans == null) {
            templateBeans = new ArrayList<>();
        }

                mATemplateRightFragment.setData(templateBeans,mPosition);

    }
}
