/*
 * Turns providers of ServiceInstances and LocationService into a factory of
 * GalmelorLocationProvider. get() resolves both providers and passes the results to newInstance,
 * which calls the two-argument constructor; create wraps the constructor for static use.
 */
package app.cyvomex;

import app.network2.ServiceInstances;
import cab.snapp.core.infra.location.LocationService;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GalmelorLocationProvider from two providers, each resolved on every get().
 */
public final class LocationViewModelFactory implements Factory<GalmelorLocationProvider> {
    public final Provider<ServiceInstances> dataSourceProvider;
    public final Provider<LocationService> locationManagerProvider;

    public LocationViewModelFactory(Provider<ServiceInstances> dataSource, Provider<LocationService> locationManager) {
        dataSourceProvider = dataSource;
        locationManagerProvider = locationManager;
    }

    @Override
    // javax.inject.Provider
    public GalmelorLocationProvider get() {
        // The service instances are resolved before the location service. Each call returns a new
        // GalmelorLocationProvider.
        return newInstance(dataSourceProvider.get(), locationManagerProvider.get());
    }

    /**
     * Stores both providers without resolving them, so neither is touched until get().
     */
    public static LocationViewModelFactory create(Provider<ServiceInstances> dataSource, Provider<LocationService> locationManager) {
        return new LocationViewModelFactory(dataSource, locationManager);
    }

    /**
     * Arguments go in constructor order, and because their types differ, swapping them fails to
     * compile rather than wiring them wrongly.
     */
    public static GalmelorLocationProvider newInstance(ServiceInstances dataSource, LocationService locationManager) {
        return new GalmelorLocationProvider(dataSource, locationManager);
    }
}
