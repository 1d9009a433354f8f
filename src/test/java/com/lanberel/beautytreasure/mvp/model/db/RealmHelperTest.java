/*
 * Exercises RealmHelper's account table on Realm under Robolectric. The test empties the table,
 * stores two accounts, and checks that a second helper sees them. It then edits nickname and token
 * by id and deletes by account. The RealmResults from queryAccountAll is live: after a delete, the
 * same object reports the smaller size and the shifted rows without a new query.
 */
package com.lanberel.beautytreasure.mvp.model.db;

import com.lanberel.beautytreasure.mvp.model.bean.AccountManageBena;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.RealmResults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RealmHelperTest {

    /**
     * The nickname starts equal to the account, so a rename shows as a changed nickname.
     */
    private static AccountManageBena account(String id, String account, String token) {
        AccountManageBena bean = new AccountManageBena();
        bean.setId(id);
        bean.setAccount(account);
        bean.setToken(token);
        bean.setNickname(account);
        return bean;
    }

    @Test
    public void accountListKeepsFindsRenamesAndDeletes() {
        RealmHelper helper = new RealmHelper();
        // Empties the table first, so the counts below start from zero whatever was stored before.
        helper.deleteAccountAll();
        helper.insertAccount(account("1", "13800000001", "token-1"));
        helper.insertAccount(account("2", "13800000002", "token-2"));

        // kept for the process: another helper on the same database sees them
        RealmHelper other = new RealmHelper();
        assertTrue(other.queryAccount("13800000001"));
        assertTrue(other.queryAccountByID("2"));
        assertFalse(other.queryAccount("13800000003"));

        helper.changeAccountName("1", "美容店");
        helper.changeToken("1", "token-new");
        // An empty token leaves the stored one as it was: account 2 still reads token-2 below.
        helper.changeToken("2", "");
        RealmResults<AccountManageBena> all = helper.queryAccountAll();
        assertEquals(2, all.size());
        // Rows come back in insertion order here, account 1 first.
        assertEquals("美容店", all.get(0).getNickname());
        assertEquals("token-new", all.get(0).getToken());
        assertEquals("token-2", all.get(1).getToken());

        // Deletes by account string, not by id; after it, the same results object holds only
        // account 2, at index 0.
        helper.deleteAccount("13800000001");
        assertEquals(1, all.size());
        assertFalse(helper.queryAccountByID("1"));
        assertEquals("2", all.get(0).getId());

        helper.deleteAccountAll();
        assertEquals(0, helper.queryAccountAll().size());
    }
}
