// Stand-in for Realm Java (io.realm), which needs its native library, annotation processor and bytecode
// transformer and so cannot run on the JVM: only what this app calls, backed by an in-memory store.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a field that may not hold null. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Required {
}
