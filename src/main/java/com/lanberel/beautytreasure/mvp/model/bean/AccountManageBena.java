/*
 * Stores one account's details as a Realm object keyed by id. Every public getter and setter goes
 * through its matching realmGet$ or realmSet$ method rather than the field itself. On an unmanaged
 * instance those methods just read or write the field. On a Realm-managed proxy instance the
 * proxy's versions of them run instead, so values come from and go to the database. The
 * constructor hands a proxy its object context before any accessor is used.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.AccountManageBenaRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class AccountManageBena extends RealmObject implements AccountManageBenaRealmProxyInterface {


    @PrimaryKey
    private String id;
    @Required
    private String account;

    private String token;

    private String nickname;

    private String auth_status;

    private String avatar;

    /**
     * level and step are primitive ints, so an unset value reads as 0, not null.
     */
    private int level;

    private int step;

    private String pic;

    private String is_examine;

    /**
     * Only proxy instances implement RealmObjectProxy, so a plain object built with new skips this call and keeps
     * its values in the fields below.
     */
    public AccountManageBena() {
        // Realm proxy subclasses set up their object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Going through realmGet$token instead of reading token directly is what lets a managed proxy
     * answer from the database; the same holds for every accessor below.
     */
    public String getToken() {
        return realmGet$token();
    }

    public void setToken(String token) {
        realmSet$token(token);
    }

    public String getAccount() {
        return realmGet$account();
    }

    public void setAccount(String account) {
        realmSet$account(account);
    }

    public String getNickname() {
        return realmGet$nickname();
    }

    public void setNickname(String nickname) {
        realmSet$nickname(nickname);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getAuth_status() {
        return realmGet$auth_status();
    }

    public void setAuth_status(String auth_status) {
        realmSet$auth_status(auth_status);
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public int getLevel() {
        return realmGet$level();
    }

    public void setLevel(int level) {
        realmSet$level(level);
    }

    public int getStep() {
        return realmGet$step();
    }

    public void setStep(int step) {
        realmSet$step(step);
    }

    public String getPic() {
        return realmGet$pic();
    }

    public void setPic(String pic) {
        realmSet$pic(pic);
    }

    public String getIs_examine() {
        return realmGet$is_examine();
    }

    public void setIs_examine(String is_examine) {
        realmSet$is_examine(is_examine);
    }

    /**
     * On an unmanaged object these return the plain fields; when the class is used through Realm,
     * the proxy subclass overrides these bodies.
     */
    @Override
    public String realmGet$account() {
        return account;
    }

    @Override
    public String realmGet$auth_status() {
        return auth_status;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$is_examine() {
        return is_examine;
    }

    @Override
    public int realmGet$level() {
        return level;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public String realmGet$pic() {
        return pic;
    }

    @Override
    public int realmGet$step() {
        return step;
    }

    @Override
    public String realmGet$token() {
        return token;
    }

    /**
     * The setters likewise only assign the field here; Realm requires an open write transaction
     * for changes made through a managed object.
     */
    @Override
    public void realmSet$account(String account) {
        this.account = account;
    }

    @Override
    public void realmSet$auth_status(String auth_status) {
        this.auth_status = auth_status;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$is_examine(String is_examine) {
        this.is_examine = is_examine;
    }

    @Override
    public void realmSet$level(int level) {
        this.level = level;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void realmSet$pic(String pic) {
        this.pic = pic;
    }

    @Override
    public void realmSet$step(int step) {
        this.step = step;
    }

    @Override
    public void realmSet$token(String token) {
        this.token = token;
    }
}
