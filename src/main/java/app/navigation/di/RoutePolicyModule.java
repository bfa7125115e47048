/*
 * Binds RoutePolicyImpl to RouteFetchPolicy and RouteRepositoryImpl to RouteFinder, so injecting
 * either interface yields that implementation.
 */
package app.navigation.di;

import app.route.RouteFetchPolicy;
import app.route.RoutePolicyImpl;
import app.route.RouteFinder;
import app.route.RouteRepositoryImpl;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RoutePolicyModule {

    @Binds
    public abstract RouteFetchPolicy bindFetchRoutePolicy(RoutePolicyImpl routePolicy);

    @Binds
    public abstract RouteFinder bindRouteFinder(RouteRepositoryImpl routeFinder);
}
