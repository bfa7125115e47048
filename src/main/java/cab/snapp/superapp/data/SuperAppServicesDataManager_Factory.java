/*
 * Dagger factory that creates a SuperAppServicesDataManager from an Android Context obtained from
 * its single provider.
 */
package cab.snapp.superapp.data;

import android.content.Context;

import cab.tallano.superapp.data.SuperAppServicesDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuperAppServicesDataManager_Factory implements Factory<SuperAppServicesDataManager> {
    public final Provider<Context> contextProvider;

    public SuperAppServicesDataManager_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Fetches the Context afresh on every call and builds a new manager each time; which Context
     * arrives depends on the binding.
     */
    @Override // javax.inject.Provider
    public SuperAppServicesDataManager get() {
        return new SuperAppServicesDataManager(this.contextProvider.get());
    }

    public static Factory<SuperAppServicesDataManager> create(Provider<Context> contextProvider) {
        return new SuperAppServicesDataManager_Factory(contextProvider);
    }
}
