package app.drive

import maplog.LogHelper
import app.dispatchers.DispatcherProviderFactory
import app.drawing.DrawCommandQueue
import app.drawing.DrawCommandRelay
import app.drawing.RouteCommandSender
import app.driver.marker.DriverLocationUpdater
import app.elmerio.ZenlaFenCoordinator
import app.geo.VincentyDistanceCalculator
import app.map.action.DrawCommandApi
import app.movement.LocationTimeDifferenceImpl
import app.movement.ZenlaFenTimeExtender
import app.rideState.RideStatusProvider
import app.ride.type.MapRideAdapter
import app.route.RouteFinder
import app.routepreview.RouteMovementCalculator
import app.zenlafen.ZenlaFenFactoryImpl
import config.RemoteConfig
import elmerio.BufferedMovement
import elmerio.ReinitializeMovement
import elmerio.RouteDrivenMovement
import javax.inject.Provider
import location.BufferedLocationQueueFactory
import movement.MovementCoordinator
import movement.MovementCoordinator2
import movement.MovementFactoryImpl
import navigation.route.DefaultRouteProgressCalculator
import navigation.route.DefaultRouteTracker
import zenlafen.ZenlaFenSettings

/**
 * The driver movement's subcomponent, written by hand as Dagger would make it from its modules:
 * each create() holds one draw-command queue and one movement coordinator. The discrete movement
 * jumps the driver's marker; the smooth one (its settings from the remote config) follows the route
 * that the parent's route finder fetches. The ride's state, the config and the map's logs come from
 * the parent (the cab component).
 */
class DriveComponentImpl(
    private val mapRideAdapter: MapRideAdapter,
    private val configDataManager: RemoteConfig,
    private val routeFinder: RouteFinder,
    private val mapLogHelper: LogHelper,
) : DriveSubcomponent {
    private val drawCommandQueue = DrawCommandQueue()
    private val drawCommandMediator = RouteCommandSender(drawCommandQueue)
    private val zenlaFenConfig = ZenlaFenSettings(configDataManager)
    private val dispatchers = DispatcherProviderFactory.newInstance()

    private val movementCoordinator: MovementCoordinator2 by lazy {
        MovementCoordinator2(MovementFactoryImpl(Provider { DriverLocationUpdater(drawCommandMediator) }, Provider { smoothMovement() }),
            zenlaFenConfig, RideStatusProvider(mapRideAdapter))
    }

    /** The smooth movement and its trackers, which reach it through the provider it is bound to. */
    private fun smoothMovement(): movement2.MovementCoordinator {
        lateinit var coordinator: movement2.MovementCoordinator
        val coordinatorProvider = Provider<ZenlaFenCoordinator> { coordinator }
        val trackers = ZenlaFenFactoryImpl(
            Provider { RouteDrivenMovement(coordinatorProvider, zenlaFenConfig, drawCommandMediator, routeFinder, mapLogHelper) },
            Provider {
                BufferedMovement(dispatchers, coordinatorProvider, BufferedLocationQueueFactory.newInstance(dispatchers, zenlaFenConfig),
                    DefaultRouteTracker(VincentyDistanceCalculator(), DefaultRouteProgressCalculator()), routeFinder, zenlaFenConfig,
                    drawCommandMediator, RouteMovementCalculator(LocationTimeDifferenceImpl(), ZenlaFenTimeExtender(zenlaFenConfig)), mapLogHelper)
            },
            Provider { ReinitializeMovement(coordinatorProvider, drawCommandMediator) },
        )
        coordinator = movement2.MovementCoordinator(Provider { movementCoordinator }, trackers, drawCommandMediator, mapLogHelper)
        return coordinator
    }

    override fun getMovementCoordinator(): MovementCoordinator = movementCoordinator

    override fun getDrawCommandApi(): DrawCommandApi = DrawCommandRelay(drawCommandQueue, drawCommandQueue)

    class Factory(
        private val mapRideAdapter: MapRideAdapter,
        private val configDataManager: RemoteConfig,
        private val routeFinder: RouteFinder,
        private val mapLogHelper: LogHelper,
    ) : DriveSubcomponent.Factory {
        override fun create(): DriveSubcomponent = DriveComponentImpl(mapRideAdapter, configDataManager, routeFinder, mapLogHelper)
    }
}
