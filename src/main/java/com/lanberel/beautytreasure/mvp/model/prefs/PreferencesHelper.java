/*
 * Declares paired put/get operations for each persisted user, session and server setting, so
 * callers depend on this contract and not on the SharedPreferences class ImplPreferencesHelper.
 * Each getter reads back what its matching put wrote, and values put as int must be read through
 * the int getters. Each implementation decides the fallback it returns when nothing was stored.
 */
package com.lanberel.beautytreasure.mvp.model.prefs;

/**
 * SP接口类
 */

public interface PreferencesHelper {

    void putAccount(String account);

    String getAccount();

    void putNickName(String nick);

    String getNickName();

    void putAvatarlUrl(String imagePath);

    String getAvatarUrl();

    void putLevel(int level);

    int getLevel();

    void putImagePath(String imagePath);

    String getImagePath();

    void putAccountName(String accountName);

    String getAccountName();

    void putBankName(String bankName);

    String getBankName();

    void putPerId(String perId);

    String getPerId();

    void putBankNo(String bankNo);

    String getBankNo();

    void putID(String ID);

    String getID();

    void putIsExamine(String status);

    String getIsExamine();

    void putIs_secure(int status);

    int getIs_secure();

    void putCookie(String cookie);

    String getCookie();

    void putWebCookie(String webcookie);

    String getWebCookie();

    void putWebID(String webId);

    String getWebId();

    void putPayState(int paystate);

    int getPayState();

    void putHostUrl(String hostUrl);

    String getHostUrl();

    void putHtmlHostUrl(String htmlHost);

    String getHtmlHost();

    void putVoiceState(String voiceState);

    String getVoiceState();

    void putToken(String token);

    String getToken();

    void putAuth_status(int auth_status);

    int getAuth_status();

    void putUnionpay_status(String status);

    String getUnionpay_status();


    /**
     * Step counter stored as an int; ImplPreferencesHelper returns 0 for it when it was never set.
     */
    void putStep(int step);// 步骤

    int getStep();// 步骤
}
