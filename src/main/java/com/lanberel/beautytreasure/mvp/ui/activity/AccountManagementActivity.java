/*
 * Shows the accounts stored in the local Realm database as a list, lets the user switch to one of
 * them, and offers a logout action. initEventAndData wires the toolbar and pull-to-refresh and
 * calls initData, which builds the adapter on first use and on later refreshes reloads the same
 * backing list in place. Tapping an account without a saved token opens LoginActivity with its
 * account as the phone extra; one with a token becomes the active session through App and
 * DataManager before MainActivity opens. Logout asks for confirmation in an IosDialog, blanks the
 * stored token, calls the presenter's unLoad and restarts at FlashVerifyLaunchActivity.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.AccountManagementControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.AccountManageBena;
import com.lanberel.beautytreasure.mvp.presenter.AccountManagementPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.AccountManagementAdapter;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.FlashVerifyLaunchActivity;
import com.lanberel.beautytreasure.weigth.IosDialog;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * 账户管理
 */
public class AccountManagementActivity extends BaseActivity<AccountManagementPresenter> implements BaseQuickAdapter.OnItemClickListener, AccountManagementControl.View, ToolBar.OnFinishClickListener, OnRefreshListener {

    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.tv_store_return)
    TextView mTvStoreReturn;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * mAdapter doubles as a first-load flag: initData builds the list and adapter while it is
     * null.
     */
    private AccountManagementAdapter mAdapter;
    /**
     * The adapter is built over this exact list, so refreshes must mutate it rather than assign a
     * new one.
     */
    private ArrayList<AccountManageBena> mAccountManageBenas;
    private DataManager mDataManager;

    @Override
    protected int getLayout() {
        return R.layout.activity_account_management;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mTb.setListener(this);
        mSmartRefreshLayout.setOnRefreshListener(this);
        // Only pull-down refresh is used; the whole list comes from one database query, so there
        // is nothing to page in.
        mSmartRefreshLayout.setEnableLoadMore(false);
        initData();
    }

    /**
     * First call reads all accounts and, only if there is at least one, creates and attaches the
     * adapter. Later calls, with mAdapter set, re-query into the same list and notify the adapter.
     * While the query stays empty mAdapter remains null, so each refresh takes the first branch
     * again.
     */
    private void initData() {
        if (null == mAdapter) {
            mDataManager = App.getAppComponent().getDataManager();
            RealmResults<AccountManageBena> realmResults = mDataManager.queryAccountAll();
            mAccountManageBenas = new ArrayList<>();
            // The list membership is copied into an ArrayList, so what is shown changes only when
            // initData refills it.
            mAccountManageBenas.addAll(realmResults);
            if (null != mAccountManageBenas && mAccountManageBenas.size() > 0) {
                mAdapter = new AccountManagementAdapter(R.layout.adapter_account_manage, mAccountManageBenas);
                mRecyView.setLayoutManager(new LinearLayoutManager(this));
                mRecyView.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(this);
            }
        } else {
            // The refresh indicator is closed after a fixed 500 ms rather than on a completion
            // callback; the re-query below returns before this method does.
            mRecyView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSmartRefreshLayout.finishRefresh();
                }
            }, 500);
            // Clear and refill instead of replacing the list, because the adapter holds this same
            // ArrayList.
            mAccountManageBenas.clear();
            mAccountManageBenas.addAll(mDataManager.queryAccountAll());
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData();
    }

    @Override
    public void onFinishClick(View view) {
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes mAccountManageBenas directly, which matches the adapter only because
        // both share one list.
        AccountManageBena bena = mAccountManageBenas.get(position);
        // TextUtils.isEmpty treats null and an empty string alike; either way the account goes to
        // LoginActivity instead of reusing a session.
        if (TextUtils.isEmpty(bena.getToken())) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("phone", bena.getAccount());
            startActivity(intent);
            finish();
        } else {
            // The presenter is told first, then the token and the account's profile fields are
            // written to App and DataManager, so later screens read the chosen account.
            mPresenter.setDeviceUpdate();
            App.putToken(bena.getToken());
            if (null != mDataManager) {
                mDataManager.putAccount(bena.getNickname());
                mDataManager.putAvatarlUrl(bena.getAvatar());
                mDataManager.putLevel(bena.getLevel());
                mDataManager.putNickName(bena.getNickname());
                mDataManager.putIsExamine(bena.getIs_examine());
                mDataManager.putID(bena.getId());
                mDataManager.putAccount(bena.getAccount());
            }
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("index", 0);
            // finish removes this screen, so going back from MainActivity does not return to the
            // account list.
            startActivity(intent);
            finish();
        }
    }

    /**
     * Logout runs only from the dialog's ok button; cancel just dismisses the dialog.
     */
    @OnClick(R.id.tv_store_return)
    public void onViewClicked() {
        IosDialog iosDialog = new IosDialog(this, R.layout.dialog_ios_view);
        iosDialog.show();
        ((TextView) iosDialog.findViewById(R.id.tv_dialog_title)).setText("温馨提示");
        ((TextView) iosDialog.findViewById(R.id.tv_dialog_msg)).setText("是否退出当前账号");
        iosDialog.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iosDialog.dismiss();
                toExit();
            }
        });
        iosDialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iosDialog.dismiss();
            }
        });
    }


    /**
     * Order matters: the saved token for the current ID is blanked in the database first, then the
     * presenter's unLoad is called, then exit clears the local session and leaves.
     */
    private void toExit() {
        mDataManager.changeToken(mDataManager.getID(), "");
        mPresenter.unLoad();
        exit();
    }


    /**
     * After starting the launch screen it resets the stored cookie to an empty string and
     * WEB_COOKIE to 0, then finishes this activity.
     */
    private void exit() {
        Intent intent = new Intent(this, FlashVerifyLaunchActivity.class);
        intent.setType("login");
        startActivity(intent);
        App.putCookie("");
        Constants.WEB_COOKIE = 0;
        finish();
    }

    /**
     * Both presenter callbacks are empty: navigation has already happened when the request is
     * issued, so their results are not used here.
     */
    @Override
    public void setDeviceUpdate(Object data) {

    }

    @Override
    public void unLoadSucceed(Object data) {
    }

    @Override
    public boolean getIsLoadingShow() {
        return false;
    }
}
