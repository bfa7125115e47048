package elmerio;

import dagger.internal.Factory;
import app.drawing.MapRouteView;
import javax.inject.Provider;
import app.elmerio.ZenlaFenCoordinator;

/**
 * Factory for creating instances of {@link ReinitializeMovement}.
 */
public final class DriverStateFactory implements Factory<ReinitializeMovement> {
    /**
     * As in the other movement factories, the coordinator is passed on as a Provider rather than
     * as an instance.
     */
    public final Provider<ZenlaFenCoordinator> sourceProvider;
    public final Provider<MapRouteView> driverProvider;

    /**
     * Constructs a new DriverStateFactory.
     *
     * @param sourceProvider Provider for the default movement source.
     * @param driverProvider Provider for the driver route painter.
     */
    public DriverStateFactory(Provider<ZenlaFenCoordinator> sourceProvider,
                              Provider<MapRouteView> driverProvider) {
        this.sourceProvider = sourceProvider;
        this.driverProvider = driverProvider;
    }

    /**
     * Only the route view is resolved here, so each call builds a new ReinitializeMovement with
     * whatever view the provider returns.
     */
    @Override
    public ReinitializeMovement get() {
        return newInstance(sourceProvider, driverProvider.get());
    }

    /**
     * Creates a new DriverStateFactory.
     *
     * @param sourceProvider Provider for the default movement source.
     * @param driverProvider Provider for the driver route painter.
     * @return A new DriverStateFactory instance.
     */
    public static DriverStateFactory create(Provider<ZenlaFenCoordinator> sourceProvider,
                                            Provider<MapRouteView> driverProvider) {
        return new DriverStateFactory(sourceProvider, driverProvider);
    }

    /**
     * Creates a new instance of {@link ReinitializeMovement}.
     *
     * @param sourceProvider Provider for the default movement source.
     * @param driverProvider The driver route painter.
     * @return A new instance of {@link ReinitializeMovement}.
     */
    public static ReinitializeMovement newInstance(Provider<ZenlaFenCoordinator> sourceProvider,
                                                   MapRouteView driverProvider) {
        // driverProvider is a resolved MapRouteView at this point, not a Provider.
        return new ReinitializeMovement(sourceProvider, driverProvider);
    }
}
