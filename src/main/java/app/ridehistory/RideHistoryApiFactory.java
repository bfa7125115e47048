/*
 * Dagger factory that builds a RideHistoryRemoteDataSourceImpl from a ServiceInstances dependency.
 * get() resolves the dependency through the injected Provider. newInstance accepts an instance
 * already in hand.
 */
package app.ridehistory;

import dagger.internal.Factory;
import app.network2.ServiceInstances;

import javax.inject.Provider;

public final class RideHistoryApiFactory implements Factory<RideHistoryRemoteDataSourceImpl> {
    public final Provider<ServiceInstances> retrofitProvider;

    public RideHistoryApiFactory(Provider<ServiceInstances> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static RideHistoryApiFactory create(Provider<ServiceInstances> retrofitProvider) {
        return new RideHistoryApiFactory(retrofitProvider);
    }

    public static RideHistoryRemoteDataSourceImpl newInstance(ServiceInstances retrofit) {
        return new RideHistoryRemoteDataSourceImpl(retrofit);
    }

    /**
     * No caching: each call resolves the provider again and builds a fresh data source.
     */
    @Override
    public RideHistoryRemoteDataSourceImpl get() {
        return new RideHistoryRemoteDataSourceImpl(retrofitProvider.get());
    }
}
