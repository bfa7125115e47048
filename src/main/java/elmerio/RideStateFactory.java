/*
 * Dagger factory that assembles a BufferedMovement from nine dependencies. get() resolves eight
 * providers to instances at call time but passes the ZenlaFenCoordinator provider itself, so this
 * factory never looks the coordinator up. The static create() builds the factory, and
 * newInstance() builds the product from already-resolved instances in the same argument order.
 */
package elmerio;

import dagger.internal.Factory;
import app.dispatchers.DispatcherProvider;
import app.drawing.MapRouteView;
import javax.inject.Provider;
import location.BufferedLocationQueue;
import maplog.LogHelper;
import app.elmerio.ZenlaFenCoordinator;
import app.route.RouteFinder;
import app.routepreview.RoutePreviewUseCase;
import zenlafen.DurationSource;
import navigation.route.RouteTracker;

/**
 * Factory for creating instances of {@link BufferedMovement}.
 */
public final class RideStateFactory implements Factory<BufferedMovement> {
    public final Provider<DispatcherProvider> tripProvider;
    /**
     * Held and forwarded as a Provider and never resolved here; each of the other eight providers
     * is resolved with get() inside get().
     */
    public final Provider<ZenlaFenCoordinator> sourceProvider;
    public final Provider<BufferedLocationQueue> routeProvider;
    public final Provider<RouteTracker> vehicleProvider;
    public final Provider<RouteFinder> fareProvider;
    public final Provider<DurationSource> mapProvider;
    public final Provider<MapRouteView> driverProvider;
    public final Provider<RoutePreviewUseCase> stateProvider;
    public final Provider<LogHelper> configProvider;

    public RideStateFactory(
            Provider<DispatcherProvider> tripProvider,
            Provider<ZenlaFenCoordinator> sourceProvider,
            Provider<BufferedLocationQueue> routeProvider,
            Provider<RouteTracker> vehicleProvider,
            Provider<RouteFinder> fareProvider,
            Provider<DurationSource> mapProvider,
            Provider<MapRouteView> driverProvider,
            Provider<RoutePreviewUseCase> stateProvider,
            Provider<LogHelper> configProvider
    ) {
        // The constructor only stores providers and calls none of them, so building the factory
        // requests no dependency.
        this.tripProvider = tripProvider;
        this.sourceProvider = sourceProvider;
        this.routeProvider = routeProvider;
        this.vehicleProvider = vehicleProvider;
        this.fareProvider = fareProvider;
        this.mapProvider = mapProvider;
        this.driverProvider = driverProvider;
        this.stateProvider = stateProvider;
        this.configProvider = configProvider;
    }

    @Override
    public BufferedMovement get() {
        // Each call requests the eight instances from their providers again and builds a new
        // BufferedMovement; whether dependencies are shared between calls depends on how the
        // passed-in providers are scoped.
        return newInstance(
                tripProvider.get(),
                sourceProvider,
                routeProvider.get(),
                vehicleProvider.get(),
                fareProvider.get(),
                mapProvider.get(),
                driverProvider.get(),
                stateProvider.get(),
                configProvider.get()
        );
    }

    public static RideStateFactory create(
            Provider<DispatcherProvider> tripProvider,
            Provider<ZenlaFenCoordinator> sourceProvider,
            Provider<BufferedLocationQueue> routeProvider,
            Provider<RouteTracker> vehicleProvider,
            Provider<RouteFinder> fareProvider,
            Provider<DurationSource> mapProvider,
            Provider<MapRouteView> driverProvider,
            Provider<RoutePreviewUseCase> stateProvider,
            Provider<LogHelper> configProvider
    ) {
        // Only wraps the providers; nothing is resolved until get() is called.
        return new RideStateFactory(
                tripProvider, sourceProvider, routeProvider, vehicleProvider,
                fareProvider, mapProvider, driverProvider, stateProvider, configProvider
        );
    }

    /**
     * Static entry point that lets a component construct the product from already-resolved
     * instances without the stored providers.
     */
    public static BufferedMovement newInstance(
            DispatcherProvider tripProvider,
            Provider<ZenlaFenCoordinator> sourceProvider,
            BufferedLocationQueue routeProvider,
            RouteTracker vehicleProvider,
            RouteFinder fareProvider,
            DurationSource mapProvider,
            MapRouteView driverProvider,
            RoutePreviewUseCase stateProvider,
            LogHelper configProvider
    ) {
        // Arguments are handed over unchanged and in the order they were received.
        return new BufferedMovement(
                tripProvider, sourceProvider, routeProvider, vehicleProvider,
                fareProvider, mapProvider, driverProvider, stateProvider, configProvider
        );
    }
}
