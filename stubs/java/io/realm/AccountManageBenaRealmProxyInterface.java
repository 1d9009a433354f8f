// Stand-in for Realm Java (io.realm), which needs its native library, annotation processor and bytecode
// transformer and so cannot run on the JVM: only what this app calls, backed by an in-memory store.
package io.realm;

/** The accessors Realm's processor declares for the AccountManageBena model. */
public interface AccountManageBenaRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$account();
    void realmSet$account(String value);
    String realmGet$token();
    void realmSet$token(String value);
    String realmGet$nickname();
    void realmSet$nickname(String value);
    String realmGet$auth_status();
    void realmSet$auth_status(String value);
    String realmGet$avatar();
    void realmSet$avatar(String value);
    int realmGet$level();
    void realmSet$level(int value);
    int realmGet$step();
    void realmSet$step(int value);
    String realmGet$pic();
    void realmSet$pic(String value);
    String realmGet$is_examine();
    void realmSet$is_examine(String value);
}
