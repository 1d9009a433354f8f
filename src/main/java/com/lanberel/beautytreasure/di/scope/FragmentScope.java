/*
 * Declares a second javax.inject scope annotation, separate from ActivityScope, so bindings under
 * each get their own lifetime.
 */
package com.lanberel.beautytreasure.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
