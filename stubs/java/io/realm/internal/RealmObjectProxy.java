// Stand-in for Realm Java (io.realm), which needs its native library, annotation processor and bytecode
// transformer and so cannot run on the JVM: only what this app calls, backed by an in-memory store.
package io.realm.internal;

/** Implemented by the managed proxy classes Realm's processor generates; this stand-in makes none. */
public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
