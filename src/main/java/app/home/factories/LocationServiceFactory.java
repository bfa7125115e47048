/*
 * Builds DynamicCardUseCase instances for Dagger from three providers: a SuperAppDataLayer, a
 * LocationService and a CoroutineDispatcher. The injector calls get() whenever it needs the use
 * case. create wraps the providers, and newInstance builds the use case from values the caller
 * already holds.
 */
package app.home.factories;

import datalayer.SuperAppDataLayer;

import cab.snapp.core.infra.location.LocationService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LocationServiceFactory implements Factory<DynamicCardUseCase> {
    public final Provider<SuperAppDataLayer> serviceProvider;
    public final Provider<LocationService> locationProvider;
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public LocationServiceFactory(Provider<SuperAppDataLayer> provider, Provider<LocationService> provider2, Provider<CoroutineDispatcher> provider3) {
        this.serviceProvider = provider;
        this.locationProvider = provider2;
        this.dispatcherProvider = provider3;
    }

    @Override
    public final DynamicCardUseCase get() {
        // Each call asks every provider once, left to right, and constructs a new use case;
        // whether the parts are shared depends on those providers.
        Provider<SuperAppDataLayer> provider = this.serviceProvider;
        Provider<LocationService> provider2 = this.locationProvider;
        // Argument order must match the DynamicCardUseCase constructor: data layer, then
        // location service, then dispatcher.
        return new DynamicCardUseCase(provider.get(), provider2.get(), this.dispatcherProvider.get());
    }

    public static final LocationServiceFactory create(Provider<SuperAppDataLayer> provider, Provider<LocationService> provider2, Provider<CoroutineDispatcher> provider3) {
        return new LocationServiceFactory(provider, provider2, provider3);
    }

    /**
     * Takes no providers, so callers that already hold the three dependencies skip the provider
     * lookups.
     */
    public static final DynamicCardUseCase newInstance(SuperAppDataLayer serviceProvider, LocationService locationService, CoroutineDispatcher coroutineDispatcher) {
        return new DynamicCardUseCase(serviceProvider, locationService, coroutineDispatcher);
    }
}
