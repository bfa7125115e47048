package elmerio

import app.drawing.MapRouteView
import app.elmerio.ZenlaFenCoordinator
import app.route.RouteFinder
import app.route.RouteResult
import cab.tallano.core.data.model.LocationInfo
import cab.tallano.map.driver_movement.impl.coordinator.smooth.state.SmoothMovementState
import cab.tallano.map.latlng.TallanoLatLng
import io.reactivex.disposables.Disposable
import javax.inject.Provider
import maplog.LogHelper
import zenlafen.DurationSource

/**
 * The smooth movement's first step: the route from the driver to the passenger is fetched; with it
 * the movement follows the route (ROUTING), without it the coordinator falls back to jumps.
 */
class RouteDrivenMovement(
    val coordinatorProvider: Provider<ZenlaFenCoordinator>,
    val config: DurationSource,
    val mapController: MapRouteView,
    private val routeFinder: RouteFinder,
    val analytics: LogHelper,
) : LocationTracker {

    private var routeSubscription: Disposable? = null

    override fun initialize() = Unit

    override fun move(loc: LocationInfo) {
        // One route request at a time; locations that come while it runs are not needed.
        if (routeSubscription?.isDisposed == false) return
        val coordinator = coordinatorProvider.get()
        routeSubscription = routeFinder.findRoute(coordinator.getRideId(), TallanoLatLng(loc.lat, loc.lng),
            coordinator.getCurrentDriverDestination(), true)
            .subscribe({ onRouteResult(it, loc) }, { onRouteResult(RouteResult.Failure.Unknown, loc) })
    }

    private fun onRouteResult(result: RouteResult, info: LocationInfo) {
        val coordinator = coordinatorProvider.get()
        when (result) {
            is RouteResult.Success -> {
                coordinator.setCurrentRoute(result.coordinates)
                coordinator.setLastDriverLocation(info)
                if (config.showPath) {
                    mapController.addRoute(result.coordinates)
                }
                coordinator.changeState(SmoothMovementState.ROUTING)
            }
            RouteResult.Failure.Unknown -> {
                coordinator.onFallbackDetected()
                analytics.sendExceedFailureThresholdEvent(info.accuracy, info.bearing)
            }
            RouteResult.Failure.Throttled -> {
                coordinator.onFallbackDetected()
                analytics.sendExceedFetchRoutePerIntervalThresholdEvent(info.accuracy, info.bearing)
            }
        }
    }

    override fun terminate() {
        routeSubscription?.dispose()
    }
}
