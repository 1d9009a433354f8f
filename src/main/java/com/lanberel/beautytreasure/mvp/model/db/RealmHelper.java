/*
 * Implements the storage contract on one Realm database file, which the constructor opens and the
 * object keeps for its whole life. Every write is wrapped in a transaction, either as a
 * begin/commit pair or through executeTransaction. Existence checks load the whole table and scan
 * it in Java, while deletes and updates filter with equalTo on a field name. Search rows and
 * account rows follow the same pattern: insert copies a plain bean into Realm, delete-one removes
 * the first match, and delete-all clears the table.
 */
package com.lanberel.beautytreasure.mvp.model.db;

import android.text.TextUtils;

import com.lanberel.beautytreasure.mvp.model.bean.AccountManageBena;
import com.lanberel.beautytreasure.mvp.model.bean.SeachSatateBean;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import javax.inject.Inject;

public class RealmHelper implements DBHelper {

    private static final String DB_NAME = "mrb.realm";

    private Realm mRealm;

    @Inject
    public RealmHelper() {
        // A Realm instance belongs to the thread that opened it, so this helper must be used on
        // the thread that constructed it. Any schema change deletes the file instead of migrating
        // it, which loses all saved searches and accounts.
        mRealm = Realm.getInstance(new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().name(DB_NAME).build());
    }

    @Override
    public void insertContent(String content) {
        // Nothing checks for an existing entry, so the same search text can be stored more than
        // once. Calling queryContent first avoids duplicates.
        SeachSatateBean bean = new SeachSatateBean();
        bean.setContent(content);
        mRealm.beginTransaction();
        mRealm.copyToRealm(bean);
        mRealm.commitTransaction();
    }

    @Override
    public boolean queryContent(String content) {
        // Compares every stored search with equals, so the match is exact and case-sensitive and
        // costs a full pass. It returns true at the first match.
        RealmResults<SeachSatateBean> searches = mRealm.where(SeachSatateBean.class).findAll();
        for (SeachSatateBean search : searches) {
            if(search.getContent().equals(content)){
                return true;
            }
        }
        return false;
    }

    @Override
    public RealmResults<SeachSatateBean> queryContentAll() {
        return mRealm.where(SeachSatateBean.class).findAll();
    }

    @Override
    public void deleteSearch(String content) {
        // Only the first row with this content is removed, so duplicates left by insertContent
        // survive. When no row matches, an empty transaction is still opened and committed.
        SeachSatateBean bean = mRealm.where(SeachSatateBean.class).equalTo("content",content).findFirst();
        mRealm.beginTransaction();
        if(bean != null){
            bean.deleteFromRealm();
        }
        mRealm.commitTransaction();

    }

    @Override
    public void deleteSearchAll() {
        RealmResults<SeachSatateBean> searches = mRealm.where(SeachSatateBean.class).findAll();
        mRealm.beginTransaction();
        if(searches != null){
            searches.deleteAllFromRealm();
        }
        mRealm.commitTransaction();
    }

    /*用户资料管理*/
    @Override
    public void insertAccount(AccountManageBena content) {
        // The caller's bean is copied, and the managed copy that copyToRealm returns is dropped.
        // Later edits to the caller's object are therefore not saved.
        mRealm.beginTransaction();
        mRealm.copyToRealm(content);
        mRealm.commitTransaction();
    }

    @Override
    public boolean queryAccount(String account) {
        RealmResults<AccountManageBena> accounts = mRealm.where(AccountManageBena.class).findAll();
        for (AccountManageBena saved : accounts) {
            if(saved.getAccount().equals(account)){
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean queryAccountByID(String account) {
        // The parameter is named account, but the comparison is made against each record's id.
        RealmResults<AccountManageBena> accounts = mRealm.where(AccountManageBena.class).findAll();
        for (AccountManageBena saved : accounts) {
            if(saved.getId().equals(account)){
                return true;
            }
        }
        return false;
    }

    @Override
    public void changeAccountName(String id, String name) {
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The query runs inside the transaction, so the object it finds can be modified.
                // The string "id" must match the bean's field name. When no record has this id,
                // the store is left unchanged.
                AccountManageBena saved = mRealm.where(AccountManageBena.class).equalTo("id",id).findFirst();
                if (saved != null) {
                    saved.setNickname(name);
                }
            }
        });
    }

    @Override
    public void changeToken(String id, String token) {
        // A null or empty token returns before any transaction starts, so this method can never
        // clear a stored token.
        if (TextUtils.isEmpty(token)){
            return;
        }
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                AccountManageBena saved = mRealm.where(AccountManageBena.class).equalTo("id",id).findFirst();
                // The token is written only when it differs from the stored one, so an unchanged
                // token causes no write.
                if (saved != null && !token.equals(saved.getToken())){
                    saved.setToken(token);
                }
            }
        });
    }

    @Override
    public RealmResults<AccountManageBena> queryAccountAll() {
        return mRealm.where(AccountManageBena.class).findAll();
    }

    @Override
    public void deleteAccount(String account) {
        // Matches on the account field, unlike changeAccountName and changeToken, which match on
        // id. Only the first match is deleted.
        AccountManageBena bean = mRealm.where(AccountManageBena.class).equalTo("account",account).findFirst();
        mRealm.beginTransaction();
        if(bean != null){
            bean.deleteFromRealm();
        }
        mRealm.commitTransaction();

    }

    @Override
    public void deleteAccountAll() {
        RealmResults<AccountManageBena> accounts = mRealm.where(AccountManageBena.class).findAll();
        mRealm.beginTransaction();
        if(accounts != null){
            accounts.deleteAllFromRealm();
        }
        mRealm.commitTransaction();
    }
}
