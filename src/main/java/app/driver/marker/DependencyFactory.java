/*
 * Builds DriverLocationUpdater instances for Dagger from a MapRouteView provider. get asks the
 * provider for a value on every call and hands it to newInstance, the static path that constructs
 * the updater.
 */
package app.driver.marker;

import app.drawing.MapRouteView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DependencyFactory implements Factory<DriverLocationUpdater> {
    public final Provider<MapRouteView> dependencyProvider;

    public DependencyFactory(Provider<MapRouteView> provider) {
        this.dependencyProvider = provider;
    }

    @Override
    public DriverLocationUpdater get() {
        return newInstance(this.dependencyProvider.get());
    }

    public static DependencyFactory create(Provider<MapRouteView> provider) {
        return new DependencyFactory(provider);
    }

    public static DriverLocationUpdater newInstance(MapRouteView mapRouteView) {
        return new DriverLocationUpdater(mapRouteView);
    }
}
