/*
 * Maps six interfaces to concrete classes through Dagger @Binds, so injecting an interface yields
 * its bound class, such as VincentyDistanceCalculator for DistanceCalculator or
 * DefaultRouteTracker for RouteTracker. The module is abstract and creates nothing itself, so each
 * bound class must be injectable for the graph to build.
 */
package app.navigation.di;

import navigation.route.DefaultRouteProgressCalculator;
import navigation.route.DefaultRouteTracker;
import navigation.route.RouteSegmentProcessor;
import navigation.route.RouteTracker;

import app.geo.DistanceCalculator;
import app.geo.VincentyDistanceCalculator;
import app.movement.LocationDurationCalculator;
import app.movement.LocationTimeDifferenceImpl;
import app.movement.LongUnaryOperation;
import app.movement.ZenlaFenTimeExtender;
import app.routepreview.RouteMovementCalculator;
import app.routepreview.RoutePreviewUseCase;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RouteCalculationModule {

    /**
     * Dagger ignores the method name; only the types count, so a RoutePreviewUseCase request
     * receives a RouteMovementCalculator.
     */
    @Binds
    public abstract RoutePreviewUseCase bindSmoothDrawCommandGenerator(RouteMovementCalculator movementCalculator);

    @Binds
    public abstract RouteTracker bindRouter(DefaultRouteTracker tracker);

    @Binds
    public abstract DistanceCalculator bindGreatCircleDistanceStrategy(VincentyDistanceCalculator calculator);

    /**
     * Any injected LongUnaryOperation in this graph is the ZenlaFenTimeExtender.
     */
    @Binds
    public abstract LongUnaryOperation bindAddTimeExtenderToMovementDuration(ZenlaFenTimeExtender extender);

    @Binds
    public abstract LocationDurationCalculator bindCalculateMovementDuration(LocationTimeDifferenceImpl movementDuration);

    @Binds
    public abstract RouteSegmentProcessor bindRouteSegmentProcessor(DefaultRouteProgressCalculator calculator);
}
