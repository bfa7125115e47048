/*
 * Dagger factory that produces a new RouteRepositoryImpl on every get(), built from a driver route
 * data source, a fetch policy and a time provider taken from three providers. create() stores the
 * providers, and newInstance() is the plain constructor call.
 */
package app.route;

import app.driverroute.DriverRouteDataSource;

import app.time.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Despite the field names, routeProvider supplies the TimeProvider and policyProvider2
 * supplies the RouteFetchPolicy.
 */
public final class RoutePresenterFactory implements Factory<RouteRepositoryImpl> {
    public final Provider<DriverRouteDataSource> fetcherProvider;
    public final Provider<TimeProvider> routeProvider;
    public final Provider<RouteFetchPolicy> policyProvider2;

    /**
     * Parameter order here is data source, policy, then time provider, matching create() and
     * newInstance(). The fields are declared in a different order, so match them by name, not
     * position.
     */
    public RoutePresenterFactory(Provider<DriverRouteDataSource> fetcherProvider, Provider<RouteFetchPolicy> policyProvider, Provider<TimeProvider> routeProvider) {
        this.fetcherProvider=fetcherProvider;
        this.policyProvider2=policyProvider;
        this.routeProvider=routeProvider;
    }

    public static RoutePresenterFactory create(Provider<DriverRouteDataSource> provider, Provider<RouteFetchPolicy> provider2, Provider<TimeProvider> provider3) {
        return new RoutePresenterFactory(provider, provider2, provider3);
    }

    public static RouteRepositoryImpl newInstance(DriverRouteDataSource driverRouteDataSource, RouteFetchPolicy routeFetchPolicy, TimeProvider dateFormatProvider) {
        return new RouteRepositoryImpl(driverRouteDataSource, routeFetchPolicy, dateFormatProvider);
    }

    @Override // javax.inject.Provider
    public RouteRepositoryImpl get() {
        // Arguments are fetched in constructor order: data source, policy, then time provider.
        return newInstance(this.fetcherProvider.get(), this.policyProvider2.get(), this.routeProvider.get());
    }
}
