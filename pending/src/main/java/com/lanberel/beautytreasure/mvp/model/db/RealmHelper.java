package com.lanberel.beautytreasure.mvp.model.db;

import android.text.TextUtils;

import com.lanberel.beautytreasure.mvp.model.bean.AccountManageBena;
import com.lanberel.beautytreasure.mvp.model.bean.SeachSatateBean;

import io.realm.n;
import io.realm.q;
import io.realm.y;

import javax.inject.Inject;

public class RealmHelper implements DBHelper {

    private static final String DB_NAME = "mrb.realm";

    private n mRealm;

    @Inject
    public RealmHelper() {
        mRealm = n.c(new q.a().a().a(DB_NAME).c());
    }

    @Override
    public void insertContent(String content) {
        SeachSatateBean bean = new SeachSatateBean();
        bean.setContent(content);
        mRealm.g();
        mRealm.b(bean);
        mRealm.h();
    }

    @Override
    public boolean queryContent(String content) {
        y<SeachSatateBean> dogs = mRealm.b(SeachSatateBean.class).g();
        for (SeachSatateBean dog : dogs) {
            if(dog.getContent().equals(content)){
                return true;
            }
        }
        return false;
    }

    @Override
    public y<SeachSatateBean> queryContentAll() {
        y<SeachSatateBean> dogs = mRealm.b(SeachSatateBean.class).g();
        return dogs;
    }

    @Override
    public void deleteSearch(String content) {
        SeachSatateBean bean = mRealm.b(SeachSatateBean.class).a("content",content).i();
        mRealm.g();
        if(bean != null){
            bean.deleteFromRealm();
        }
        mRealm.h();

    }

    @Override
    public void deleteSearchAll() {
        y<SeachSatateBean> dogs = mRealm.b(SeachSatateBean.class).g();
        mRealm.g();
        if(dogs != null){
            dogs.j();
        }
        mRealm.h();
    }

    /*用户资料管理*/
    @Override
    public void insertAccount(AccountManageBena content) {
        mRealm.g();
        mRealm.b(content);
        mRealm.h();
    }

    @Override
    public boolean queryAccount(String account) {
        y<AccountManageBena> dogs = mRealm.b(AccountManageBena.class).g();
        for (AccountManageBena dog : dogs) {
            if(dog.getAccount().equals(account)){
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean queryAccountByID(String account) {
        y<AccountManageBena> dogs = mRealm.b(AccountManageBena.class).g();
        for (AccountManageBena dog : dogs) {
            if(dog.getId().equals(account)){
                return true;
            }
        }
        return false;
    }

    @Override
    public void changeAccountName(String id, String name) {
        mRealm.a(new n.a() {
            @Override
            public void execute(n realm) {
                AccountManageBena dog = mRealm.b(AccountManageBena.class).e("id",id).i();
                dog.setNickname(name);
            }
        });
    }

    @Override
    public void changeToken(String id, String token) {
        if (TextUtils.isEmpty(token)){
            return;
        }
        mRealm.a(new n.a() {
            @Override
            public void execute(n realm) {
                AccountManageBena dog = mRealm.b(AccountManageBena.class).e("id",id).i();
                if (!dog.getToken().equals(token)){
                    dog.setToken(token);
                }
            }
        });
    }

    @Override
    public y<AccountManageBena> queryAccountAll() {
        y<AccountManageBena> dogs = mRealm.b(AccountManageBena.class).g();
        return dogs;
    }

    @Override
    public void deleteAccount(String account) {
        AccountManageBena bean = mRealm.b(AccountManageBena.class).a("account",account).i();
        mRealm.g();
        if(bean != null){
            bean.deleteFromRealm();
        }
        mRealm.h();

    }

    @Override
    public void deleteAccountAll() {
        y<AccountManageBena> dogs = mRealm.b(AccountManageBena.class).g();
        mRealm.g();
        if(dogs != null){
            dogs.j();
        }
        mRealm.h();
    }
}
