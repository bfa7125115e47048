/*
 * A Kotlin lambda that resolves EnvironmentStore from the given Koin scope with the stored
 * qualifier and parameters. It is passed to LazyKt.lazy, so the lookup runs on the first getValue
 * rather than at construction.
 */
package com.valdetia.passenger.bottomsheet.helper;

import com.valdetia.passenger.util.EnvironmentStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class EnvironmentStoreProvider extends Lambda implements Function0 {
    final Scope scope;
    final Qualifier qualifier;
    final Function0 parameters;

    @Override
    public final Object invoke() {
        // Both qualifier and parameters may be null, as SelectEnvironmentBottomSheet passes them,
        // which requests the default EnvironmentStore binding.
        return this.scope.get(Reflection.getOrCreateKotlinClass(EnvironmentStore.class), this.qualifier, this.parameters);
    }

    public EnvironmentStoreProvider(Scope scope, Qualifier qualifier, Function0 function0) {
        super(0);
        this.scope = scope;
        this.qualifier = qualifier;
        this.parameters = function0;
    }
}
