/*
 * Dagger factory that builds a RideHistoryRepositoryImpl around a RideHistoryApi. get() fetches
 * the API from the injected Provider on each call. newInstance wraps an API the caller already
 * holds.
 */
package app.ridehistory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RideHistoryViewModelFactory implements Factory<RideHistoryRepositoryImpl> {
    public final Provider<RideHistoryApi> apiProvider;

    public RideHistoryViewModelFactory(Provider<RideHistoryApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static RideHistoryViewModelFactory create(Provider<RideHistoryApi> apiProvider) {
        return new RideHistoryViewModelFactory(apiProvider);
    }

    public static RideHistoryRepositoryImpl newInstance(RideHistoryApi api) {
        return new RideHistoryRepositoryImpl(api);
    }

    /**
     * Returns a new repository every time, so whether instances are shared depends on the scoping
     * of whatever holds this factory.
     */
    @Override
    public RideHistoryRepositoryImpl get() {
        return new RideHistoryRepositoryImpl(apiProvider.get());
    }
}
