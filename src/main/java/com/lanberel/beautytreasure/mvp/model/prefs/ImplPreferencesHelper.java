/*
 * Stores the app's user, session, bank, cookie, token, server-host and status values in one
 * private SharedPreferences file, and implements PreferencesHelper. The constructor gets the file
 * handle once, and every method shares it. Each put method opens an editor, writes one key and
 * calls apply(). That call updates the in-memory map at once and writes to disk in the background.
 * Each get method reads the same key and returns a fixed fallback when the key is absent. Keys
 * come from Constants, except for one literal key used for the auth status.
 */
package com.lanberel.beautytreasure.mvp.model.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.app.Constants;

import javax.inject.Inject;

/**
 * 具体实现文件
 */

public class ImplPreferencesHelper implements PreferencesHelper {

    /**
     * File name passed to getSharedPreferences; any other code that opens "my_sp" reads and writes
     * these same keys.
     */
    public static final String SHAREDPREFERENCES_NAME = "my_sp";
    private String DEFAULT_NICK_NAME ;
    private  String DEFAULT_AVATAR;
    private boolean mNoImageState;
    /**
     * The single handle behind every getter and setter; it is final, so it is fixed at
     * construction.
     */
    private final SharedPreferences mSPrefs;

    @Inject
    public ImplPreferencesHelper() {
        this.DEFAULT_NICK_NAME="示例昵称";
        this.DEFAULT_AVATAR="https://img.example/static/upload/image/20180424/20180424192700_42727.jpg";
        this.mSPrefs = App.getInstance().getSharedPreferences(SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Reads only the in-memory field, not SharedPreferences, so this value does not persist across
     * process restarts.
     */
    public boolean getNoImageState() {
        return mNoImageState;
    }

    /**
     * 往SP存账户
     */
    @Override
    public void putAccount(String account) {
        // apply() returns before the disk write and reports no failure; passing null removes the
        // key, so getAccount then falls back to the empty string.
        mSPrefs.edit().putString(Constants.SP_ACCOUNT, account).apply();
    }

    /**
     * 获取SP的账户
     */
    @Override
    public String getAccount() {
        return mSPrefs.getString(Constants.SP_ACCOUNT, "");
    }

    /**
     * 往SP存昵称
     */
    @Override
    public void putNickName(String nick) {
        mSPrefs.edit().putString(Constants.SP_NICK_NAME, nick).apply();
    }

    /**
     * 获取SP昵称
     */
    @Override
    public String getNickName() {
        // When no nickname is stored, the fallback is the account read through the app component's
        // DataManager; Java evaluates that argument before the call, so the lookup runs on every
        // read, even when a nickname exists.
        return mSPrefs.getString(Constants.SP_NICK_NAME, App.getAppComponent().getDataManager().getAccount());
    }

    /**
     * 往SP存头像地址
     */
    @Override
    public void putAvatarlUrl(String imagePath) {
        mSPrefs.edit().putString(Constants.SP_AVATAR_URL, imagePath).apply();
    }

    /**
     * 获取SP头像地址
     */
    @Override
    public String getAvatarUrl() {
        // Falls back to the built-in DEFAULT_AVATAR URL instead of an empty string, so callers
        // always get a value to load.
        return mSPrefs.getString(Constants.SP_AVATAR_URL, DEFAULT_AVATAR);
    }

    /**
     * 往SP存等级
     */
    @Override
    public void putLevel(int level) {
        // Level is written with putInt, so this key must always be read with getInt; calling
        // getString on it throws ClassCastException.
        mSPrefs.edit().putInt(Constants.SP_LEVEL, level).apply();
    }

    /**
     * 获取SP等级
     */
    @Override
    public int getLevel() {
        // Level defaults to 1, not 0, when it has never been written.
        return mSPrefs.getInt(Constants.SP_LEVEL, 1);
    }

    /**
     *存拍照的路径
     */
    @Override
    public void putImagePath(String path) {
        mSPrefs.edit().putString(Constants.SP_IMAGE_PATH,path).apply();
    }

    /**
     * 获取拍照的路径
     */
    @Override
    public String getImagePath() {
        return mSPrefs.getString(Constants.SP_IMAGE_PATH, "");
    }

    @Override
    public void putAccountName(String accountName) {
        mSPrefs.edit().putString(Constants.SP_ACCOUNT_NAME,accountName).apply();
    }

    @Override
    public String getAccountName() {
        // The account and bank names fall back to Constants.ACCOUNT_NAME and Constants.BANK_NAME
        // instead of an empty string.
        return mSPrefs.getString(Constants.SP_ACCOUNT_NAME, Constants.ACCOUNT_NAME);
    }

    @Override
    public void putBankName(String bankName) {
        mSPrefs.edit().putString(Constants.SP_BANK_NAME,bankName).apply();
    }

    @Override
    public String getBankName() {
        return mSPrefs.getString(Constants.SP_BANK_NAME, Constants.BANK_NAME);
    }

    @Override
    public void putPerId(String perId) {
        mSPrefs.edit().putString(Constants.SP_PER_ID,perId).apply();
    }

    @Override
    public String getPerId() {
        // Returns a fixed string of zeros when no id is stored, as getBankNo does with its own
        // zero string.
        return mSPrefs.getString(Constants.SP_PER_ID, "000000000000000000");
    }

    @Override
    public void putBankNo(String bankNo) {
        mSPrefs.edit().putString(Constants.SP_BANK_NO,bankNo).apply();
    }

    @Override
    public String getBankNo() {
        return mSPrefs.getString(Constants.SP_BANK_NO, "00000000000000000");
    }

    @Override
    public void putID(String ID) {
        mSPrefs.edit().putString(Constants.SP_ID,ID).apply();
    }

    @Override
    public String getID() {
        // ID, web id, examine state and voice state all default to the string "0", so a caller
        // that compares with "0" cannot tell an unset value from a stored "0".
        return mSPrefs.getString(Constants.SP_ID, "0");
    }

    @Override
    public void putIsExamine(String status) {
        mSPrefs.edit().putString(Constants.SP_IS_EXAMINE,status).apply();
    }

    @Override
    public String getIsExamine() {
        return mSPrefs.getString(Constants.SP_IS_EXAMINE, "0");
    }

    @Override
    public void putIs_secure(int secure) {
        mSPrefs.edit().putInt(Constants.SP_IS_SECURE,secure).apply();
    }

    @Override
    public int getIs_secure() {
        return mSPrefs.getInt(Constants.SP_IS_SECURE, 0);
    }

    @Override
    public void putCookie(String cookie) {
        mSPrefs.edit().putString(Constants.SP_COOKIE,cookie).apply();
    }

    @Override
    public String getCookie() {
        return mSPrefs.getString(Constants.SP_COOKIE, "");
    }

    @Override
    public void putWebCookie(String webcookie) {
        mSPrefs.edit().putString(Constants.SP_WEB_COOKIE,webcookie).apply();
    }

    @Override
    public String getWebCookie() {
        return mSPrefs.getString(Constants.SP_WEB_COOKIE, "");
    }

    @Override
    public void putWebID(String webID) {
        mSPrefs.edit().putString(Constants.SP_WEB_ID,webID).apply();
    }

    @Override
    public String getWebId() {
        return mSPrefs.getString(Constants.SP_WEB_ID, "0");
    }

    @Override
    public void putPayState(int paystate) {
        mSPrefs.edit().putInt(Constants.SP_PAY_STATE,paystate).apply();
    }

    @Override
    public int getPayState() {
        return mSPrefs.getInt(Constants.SP_PAY_STATE, 0);
    }

    @Override
    public void putHostUrl(String hostUrl) {
        mSPrefs.edit().putString(Constants.SP_HOST_URL,hostUrl).apply();
    }

    @Override
    public String getHostUrl() {
        // A stored host overrides Constants.HOST, and in getHtmlHost Constants.HTML_HOST, until
        // the key is removed, for example by putting null.
        return mSPrefs.getString(Constants.SP_HOST_URL, Constants.HOST);
    }

    @Override
    public void putHtmlHostUrl(String htmlHost) {
        mSPrefs.edit().putString(Constants.SP_HTML_HOST_URL,htmlHost).apply();
    }

    @Override
    public String getHtmlHost() {
        return mSPrefs.getString(Constants.SP_HTML_HOST_URL, Constants.HTML_HOST);
    }

    @Override
    public void putVoiceState(String voiceState) {
        mSPrefs.edit().putString(Constants.SP_VOIDC_STATE,voiceState).apply();
    }

    @Override
    public String getVoiceState() {
        return mSPrefs.getString(Constants.SP_VOIDC_STATE, "0");
    }

    @Override
    public void putToken(String token) {
        mSPrefs.edit().putString(Constants.SP_TOKEN,token).apply();
    }

    @Override
    public String getToken() {
        return mSPrefs.getString(Constants.SP_TOKEN, "");
    }

    @Override
    public void putAuth_status(int auth_status) {
        // Uses the literal key "auth_status" rather than a Constants entry, so getAuth_status must
        // use the identical string.
        mSPrefs.edit().putInt("auth_status",auth_status).apply();
    }

    @Override
    public int getAuth_status() {
        return mSPrefs.getInt("auth_status",0);
    }

    @Override
    public void putUnionpay_status(String status) {
        mSPrefs.edit().putString(Constants.UNIONPAY_STATUS,status).apply();
    }

    @Override
    public String getUnionpay_status() {
        return mSPrefs.getString(Constants.UNIONPAY_STATUS, "");
    }


    @Override
    public void putStep(int step) {
        mSPrefs.edit().putInt(Constants.MM_STEP,step).apply();
    }

    /**
     * 获取SP步骤
     */
    @Override
    public int getStep() {
        return mSPrefs.getInt(Constants.MM_STEP, 0);
    }

}
