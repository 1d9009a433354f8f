package com.lanberel.beautytreasure.mvp.model.db;

import com.lanberel.beautytreasure.mvp.model.bean.AccountManageBena;
import com.lanberel.beautytreasure.mvp.model.bean.SeachSatateBean;

import io.realm.y;

public interface DBHelper {

    void insertContent(String content);
    boolean queryContent(String content);
    y<SeachSatateBean> queryContentAll();
    void deleteSearch(String content);
    void deleteSearchAll();

    void insertAccount(AccountManageBena content);
    boolean queryAccount(String account);
    boolean queryAccountByID(String id);
    y<AccountManageBena> queryAccountAll();
    void deleteAccount(String account);
    void deleteAccountAll();
    void changeAccountName(String id,String name);
    void changeToken(String id,String token);

}
