/*
 * Lists stored accounts, showing each account's nickname. The account whose id equals the id held
 * by the app's data manager gets a visible state icon.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.mvp.model.bean.AccountManageBena;

import java.util.List;

/**
 * @Describe 账号管理
 */
public class AccountManagementAdapter extends BaseQuickAdapter<AccountManageBena, BaseViewHolder> {

    public AccountManagementAdapter(int layoutResId, @Nullable List<AccountManageBena> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountManageBena item) {
        String nickname = item.getNickname();
        // With no nickname, the row falls back to the account name from the data manager, which is
        // the same value for every such row.
        if (TextUtils.isEmpty(nickname)) {
            String account = App.getAppComponent().getDataManager().getAccount();
            helper.setText(R.id.tv_account_name, account);
        } else {
            helper.setText(R.id.tv_account_name, nickname);
        }

        String id = App.getAppComponent().getDataManager().getID();
        // If the stored id is empty, neither branch runs, and the state icon keeps whatever
        // visibility the layout or a recycled row left it with.
        if (!TextUtils.isEmpty(id)) {
            if (id.equals(item.getId())) {
                helper.setVisible(R.id.iv_account_state, true);
            } else {
                helper.setVisible(R.id.iv_account_state, false);
            }
        }

    }
}
