/*
 * Declares Dagger @Binds mappings for movement types: ZenlaFenFactoryImpl backs ZenlaFenFactory,
 * and BufferedMovement, RouteDrivenMovement and ReinitializeMovement each appear as a
 * LocationTracker binding. The methods have no bodies, and Dagger reads only their parameter and
 * return types.
 */
package app.navigation.di;

import dagger.Binds;
import dagger.Module;

import app.elmerio.ZenlaFenCoordinator;
import app.zenlafen.ZenlaFenFactory;
import app.zenlafen.ZenlaFenFactoryImpl;
import elmerio.BufferedMovement;
import elmerio.LocationTracker;
import elmerio.ReinitializeMovement;
import elmerio.RouteDrivenMovement;
import movement.MovementApi;
import movement2.MovementCoordinator;

/**
 * One MovementCoordinator type backs both ZenlaFenCoordinator and MovementApi. Whether the
 * two share an instance depends on MovementCoordinator's scope, not on these bindings.
 */
@Module
public abstract class ZenlaFenModule {

    @Binds public abstract ZenlaFenFactory bindZenlaFenFactory(ZenlaFenFactoryImpl factory);

    @Binds public abstract ZenlaFenCoordinator bindZenlaFenContext(MovementCoordinator movementCoordinator);

    @Binds public abstract MovementApi bindZenlaFen(MovementCoordinator movementCoordinator);

    @Binds public abstract LocationTracker bindRoutingZenlaFen(BufferedMovement bufferedMovement);

    @Binds public abstract LocationTracker bindInitializationZenlaFen(RouteDrivenMovement routeDrivenMovement);

    @Binds public abstract LocationTracker bindStopZenlaFen(ReinitializeMovement reinitializeMovement);
}
