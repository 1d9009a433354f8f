// Stand-in for Realm Java (io.realm), which needs its native library, annotation processor and bytecode
// transformer and so cannot run on the JVM: only what this app calls, backed by an in-memory store.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The field whose value identifies a stored object; no two stored objects of a class share it. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
