/*
 * Dagger factory that builds a SuperAppDataLayer from a ServiceInstances and a
 * SuperAppNetworkModules, pulling both from their providers.
 */
package cab.snapp.superapp.data;

import app.network2.ServiceInstances;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuperAppDataLayer_Factory implements Factory<SuperAppDataLayer> {
    public final Provider<ServiceInstances> networkModulesProvider;
    public final Provider<SuperAppNetworkModules> superAppNetworkModulesProvider;

    public SuperAppDataLayer_Factory(Provider<ServiceInstances> networkModulesProvider, Provider<SuperAppNetworkModules> superAppNetworkModulesProvider) {
        this.networkModulesProvider = networkModulesProvider;
        this.superAppNetworkModulesProvider = superAppNetworkModulesProvider;
    }

    /**
     * Creates a new data layer on every call by fetching each dependency from its provider.
     * Nothing is cached here, so any sharing depends on the providers or the binding scope.
     */
    @Override // javax.inject.Provider
    public SuperAppDataLayer get() {
        return new SuperAppDataLayer(this.networkModulesProvider.get(), this.superAppNetworkModulesProvider.get());
    }

    public static Factory<SuperAppDataLayer> create(Provider<ServiceInstances> networkModulesProvider, Provider<SuperAppNetworkModules> superAppNetworkModulesProvider) {
        return new SuperAppDataLayer_Factory(networkModulesProvider, superAppNetworkModulesProvider);
    }
}
