/*
 * Dagger factory for RouteDrivenMovement built from five dependencies. get() resolves four
 * providers at call time and forwards the ZenlaFenCoordinator provider unresolved, so the movement
 * receives a way to fetch the coordinator rather than a coordinator. create() builds the factory,
 * and newInstance() builds a RouteDrivenMovement from already-resolved instances in the same
 * argument order.
 */
package elmerio;

import dagger.internal.Factory;
import app.drawing.MapRouteView;
import javax.inject.Provider;
import maplog.LogHelper;
import app.elmerio.ZenlaFenCoordinator;
import app.route.RouteFinder;
import zenlafen.DurationSource;

/**
 * Factory for creating instances of {@link RouteDrivenMovement}.
 */
public final class TripStateFactory implements Factory<RouteDrivenMovement> {
    /**
     * Kept as a Provider and passed on as one, so this factory never looks up the coordinator
     * itself.
     */
    public final Provider<ZenlaFenCoordinator> sourceProvider;
    public final Provider<DurationSource> mapProvider;
    public final Provider<MapRouteView> driverProvider;
    public final Provider<RouteFinder> fareProvider;
    public final Provider<LogHelper> configProvider;

    public TripStateFactory(Provider<ZenlaFenCoordinator> sourceProvider,
            Provider<DurationSource> mapProvider,
            Provider<MapRouteView> driverProvider,
            Provider<RouteFinder> fareProvider,
            Provider<LogHelper> configProvider) {
        this.sourceProvider = sourceProvider;
        this.mapProvider = mapProvider;
        this.driverProvider = driverProvider;
        this.fareProvider = fareProvider;
        this.configProvider = configProvider;
    }

    @Override
    public RouteDrivenMovement get() {
        // A new RouteDrivenMovement is built on every call, and the four resolved dependencies are
        // requested from their providers each time.
        return newInstance(sourceProvider, mapProvider.get(), driverProvider.get(), fareProvider.get(), configProvider.get());
    }

    public static TripStateFactory create(Provider<ZenlaFenCoordinator> sourceProvider,
            Provider<DurationSource> mapProvider,
            Provider<MapRouteView> driverProvider,
            Provider<RouteFinder> fareProvider,
            Provider<LogHelper> configProvider) {
        // No provider is called here.
        return new TripStateFactory(sourceProvider, mapProvider, driverProvider, fareProvider, configProvider);
    }

    public static RouteDrivenMovement newInstance(Provider<ZenlaFenCoordinator> sourceProvider,
            DurationSource mapProvider,
            MapRouteView driverProvider,
            RouteFinder fareProvider,
            LogHelper configProvider) {
        return new RouteDrivenMovement(sourceProvider, mapProvider, driverProvider, fareProvider, configProvider);
    }
}
