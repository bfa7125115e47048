/*
 * Resolves the EnvironmentStore from a Koin scope when invoked; the OrderTypeCell constructor
 * taking an AttributeSet wraps it in a Kotlin lazy, so the lookup runs once, on the first getPrefs
 * call.
 */
package com.valdetia.passenger.view.cell;

import com.valdetia.passenger.util.EnvironmentStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class CellPrefsLazyThree extends Lambda implements Function0 {
    final Scope scope;
    final Qualifier qualifier;
    final Function0 parameters;

    @Override
    public final Object invoke() {
        // A null qualifier and null parameters select the unnamed EnvironmentStore definition with
        // no injection parameters.
        return this.scope.get(Reflection.getOrCreateKotlinClass(EnvironmentStore.class), this.qualifier, this.parameters);
    }

    public CellPrefsLazyThree(Scope scope, Qualifier qualifier, Function0 parameters) {
        // Arity zero, matching Function0.
        super(0);
        this.scope = scope;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
