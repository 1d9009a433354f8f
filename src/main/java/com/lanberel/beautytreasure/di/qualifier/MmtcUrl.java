/*
 * Declares a javax.inject qualifier annotation, kept at runtime, that tells apart injected
 * bindings of the same type.
 */
package com.lanberel.beautytreasure.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface MmtcUrl {
}
