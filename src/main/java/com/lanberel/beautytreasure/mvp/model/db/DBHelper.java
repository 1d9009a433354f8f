/*
 * Declares the storage contract for two kinds of records kept on the device: saved search strings
 * and saved accounts. Each kind has insert, an existence check by value, list-all, delete-one and
 * delete-all. Accounts can also have their nickname or token updated by id.
 */
package com.lanberel.beautytreasure.mvp.model.db;

import com.lanberel.beautytreasure.mvp.model.bean.AccountManageBena;
import com.lanberel.beautytreasure.mvp.model.bean.SeachSatateBean;

import io.realm.RealmResults;

public interface DBHelper {

    void insertContent(String content);
    boolean queryContent(String content);
    RealmResults<SeachSatateBean> queryContentAll();
    void deleteSearch(String content);
    void deleteSearchAll();

    void insertAccount(AccountManageBena content);
    boolean queryAccount(String account);
    boolean queryAccountByID(String id);
    RealmResults<AccountManageBena> queryAccountAll();
    void deleteAccount(String account);
    void deleteAccountAll();
    void changeAccountName(String id,String name);
    void changeToken(String id,String token);

}
