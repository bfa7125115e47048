/*
 * Dagger factory for RideReceiptApi. get asks the ServiceInstances provider for its value and
 * builds a new RideReceiptApi on every call, because this class keeps no instance of its own.
 */
package app.repository;

import app.network2.ServiceInstances;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoRepositoryFactory implements Factory<RideReceiptApi> {
    public final Provider<ServiceInstances> dataLayerProvider;

    public InfoRepositoryFactory(Provider<ServiceInstances> dataLayerProvider) {
        this.dataLayerProvider = dataLayerProvider;
    }

    @Override
    public RideReceiptApi get() {
        return newInstance(this.dataLayerProvider.get());
    }

    public static InfoRepositoryFactory create(Provider<ServiceInstances> dataLayerProvider) {
        return new InfoRepositoryFactory(dataLayerProvider);
    }

    /**
     * newInstance builds the API straight from a ServiceInstances, without going through a
     * Provider.
     */
    public static RideReceiptApi newInstance(ServiceInstances dataLayer) {
        return new RideReceiptApi(dataLayer);
    }
}
