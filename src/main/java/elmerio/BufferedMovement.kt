/*
 * Moves the driver's marker one buffered location at a time. move only enqueues a location.
 * initialize loads the tracker with the coordinator's route and subscribes to the buffered stream
 * on the computation scheduler and to the map's draw state, which releases the next location when
 * the map is ready or idle. Each location is matched against the route: moving along it animates
 * the marker and records the location as the last one; arrival stops the smooth movement; any
 * other result fetches a new route. terminate drops the subscriptions and any pending draw
 * commands. The coordinator is fetched from its provider on each use, not held.
 */
package elmerio

import app.dispatchers.DispatcherProvider
import app.drawing.DispatchState
import app.drawing.MapRouteView
import app.elmerio.ZenlaFenCoordinator
import app.route.RouteFinder
import app.route.RouteResult
import app.routepreview.RoutePreviewUseCase
import cab.tallano.core.data.model.LocationInfo
import cab.tallano.map.driver_movement.impl.coordinator.smooth.state.SmoothMovementState
import cab.tallano.map.latlng.TallanoLatLng
import com.mapbox.geojson.Point
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Provider
import location.BufferedLocationQueue
import location.LocationEvent
import maplog.LogHelper
import navigation.route.Arrived
import navigation.route.Moving
import navigation.route.RouteTracker
import zenlafen.DurationSource

/**
 * The smooth movement along the route: the driver's locations wait in the buffer, and each one that
 * comes out, once the map has drawn the last, moves the marker along the route to the driver's
 * place on it. Off the route, the route is fetched again from there; at its end the movement stops.
 */
class BufferedMovement(
    private val dispatchers: DispatcherProvider,
    val coordinatorProvider: Provider<ZenlaFenCoordinator>,
    private val locationQueue: BufferedLocationQueue,
    val routeBuffer: RouteTracker,
    private val routeFinder: RouteFinder,
    val config: DurationSource,
    val mapController: MapRouteView,
    private val routePreviewUseCase: RoutePreviewUseCase,
    val analytics: LogHelper,
) : LocationTracker {

    private val disposables = CompositeDisposable()

    override fun initialize() {
        // The tracker starts from the coordinator's current route, and locations queued by move
        // are processed only once these subscriptions exist.
        routeBuffer.setRoute(coordinatorProvider.get().getCurrentRoute())
        // Only Location events are handled; any other event kind on the stream is ignored.
        disposables.add(locationQueue.bufferedLocationStream.observeOn(dispatchers.computation()).subscribe { event ->
            if (event is LocationEvent.Location) onLocation(event.location)
        })
        // The next location leaves the buffer once the map has drawn the last one.
        disposables.add(mapController.dispatchState.subscribe { state ->
            if (state == DispatchState.Ready || state == DispatchState.Idle) locationQueue.forceDequeue()
        })
    }

    override fun move(loc: LocationInfo) {
        // Queuing only: the marker moves once the map's draw state releases this location from the
        // buffer.
        locationQueue.queue(loc)
    }

    private fun onLocation(loc: LocationInfo) {
        val coordinator = coordinatorProvider.get()
        // Point.fromLngLat takes longitude first, hence the lng, lat order.
        when (val result = routeBuffer.obtainRoute(Point.fromLngLat(loc.lng, loc.lat))) {
            is Moving -> {
                // The segments are built from the previous driver location, so they must be
                // computed before the next line replaces it with loc.
                val segments = routePreviewUseCase.execute(result.routeProgress, coordinator.getLastDriverLocation(), loc, true)
                coordinator.setLastDriverLocation(loc)
                // showPath decides between animating along the route progress and moving by the
                // segments alone.
                if (config.showPath) {
                    mapController.moveMarkerAlongRoute(result.routeProgress, segments)
                } else {
                    mapController.moveMarker(segments)
                }
            }
            Arrived -> coordinator.changeState(SmoothMovementState.STOP)
            else -> fetchRoute(loc)
        }
    }

    /**
     * Reached for any tracker result other than Moving or Arrived; the route is fetched again from
     * the driver's current position to the current destination.
     */
    private fun fetchRoute(info: LocationInfo) {
        val coordinator = coordinatorProvider.get()
        // Both success and error lead to onRouteResult, and an error is turned into
        // Failure.Unknown so that one place handles both.
        disposables.add(routeFinder.findRoute(coordinator.getRideId(), TallanoLatLng(info.lat, info.lng),
            coordinator.getCurrentDriverDestination(), true)
            .subscribe({ onRouteResult(it, info) }, { onRouteResult(RouteResult.Failure.Unknown, info) }))
    }

    private fun onRouteResult(result: RouteResult, info: LocationInfo) {
        val coordinator = coordinatorProvider.get()
        when (result) {
            is RouteResult.Success -> {
                // The new route replaces the tracker's and the coordinator's copies so later
                // locations are matched against it. The marker then jumps rather than animates.
                routeBuffer.setRoute(result.coordinates)
                coordinator.setCurrentRoute(result.coordinates)
                coordinator.setLastDriverLocation(info)
                mapController.jumpMarker(info.lat, info.lng, info.bearing)
                mapController.moveCamera(listOf(TallanoLatLng(info.lat, info.lng)))
                if (config.showPath) {
                    // The old path goes before the new one is drawn, so one route shows.
                    mapController.removeRoute()
                    mapController.addRoute(result.coordinates)
                }
            }
            RouteResult.Failure.Unknown -> {
                // Both failure kinds tell the coordinator a fallback happened; they differ only in
                // the analytics event sent with the location's accuracy and bearing.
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
        // clear, unlike dispose, leaves the composite usable, so a later initialize can subscribe
        // again.
        disposables.clear()
        mapController.cancelPendingDrawCommands()
    }
}
