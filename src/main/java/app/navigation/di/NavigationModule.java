package app.navigation.di;

import dagger.Module;

/**
 * Module to collect all navigation modules
 */

@Module(includes = {
    ZenlaFenModule.class,
    RouteCalculationModule.class,
    RoutePolicyModule.class,
    LocationBufferModule.class
})
public final class NavigationModule {
}
