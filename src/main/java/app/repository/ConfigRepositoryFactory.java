/*
 * Dagger factory for RidePurchaseApi. get asks the ServiceInstances provider for its value and
 * builds a new RidePurchaseApi on every call, because this class keeps no instance of its own.
 */
package app.repository;

import app.network2.ServiceInstances;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigRepositoryFactory implements Factory<RidePurchaseApi> {
    public final Provider<ServiceInstances> dataLayerProvider;

    public ConfigRepositoryFactory(Provider<ServiceInstances> dataLayerProvider) {
        this.dataLayerProvider = dataLayerProvider;
    }

    @Override
    public RidePurchaseApi get() {
        return newInstance(this.dataLayerProvider.get());
    }

    public static ConfigRepositoryFactory create(Provider<ServiceInstances> dataLayerProvider) {
        return new ConfigRepositoryFactory(dataLayerProvider);
    }

    /**
     * newInstance builds the API straight from a ServiceInstances, without going through a
     * Provider.
     */
    public static RidePurchaseApi newInstance(ServiceInstances dataLayer) {
        return new RidePurchaseApi(dataLayer);
    }
}
