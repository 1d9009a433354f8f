/*
 * Declares a javax.inject scope annotation, retained at runtime, that marks bindings sharing one
 * scoped lifetime.
 */
package com.lanberel.beautytreasure.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
