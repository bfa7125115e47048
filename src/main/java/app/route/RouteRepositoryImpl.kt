/*
 * Fetches a driver route between two points and emits it as a RouteResult. It asks the shared
 * policy before the request and counts failures into it afterwards.
 */
package app.route

import app.driverroute.DriverRouteDataSource
import app.time.TimeProvider as CurrentTimeProvider
import cab.tallano.map.latlng.TallanoLatLng
import com.mapbox.geojson.utils.PolylineUtils
import io.reactivex.Observable
import location.toLatLng
import javax.inject.Inject

class RouteRepositoryImpl @Inject constructor(
    private val routeDataLayerApi: DriverRouteDataSource,
    private val routePolicy: RouteFetchPolicy,
    private val currentTimeProvider: CurrentTimeProvider
) : RouteFinder {

    override fun findRoute(
        rideId: String,
        originCoordinate: TallanoLatLng,
        destinationCoordinate: TallanoLatLng,
        shouldTrack: Boolean
    ): Observable<RouteResult> {
        val currentTimeMillis = currentTimeProvider.getCurrentTimeMillis()
        // The start is recorded before the check, so a tracked call counts among the stamps
        // canFetchRoute examines. A throttled call never reaches the data source.
        routePolicy.onFetchingRouteStarted(shouldTrack, currentTimeMillis)
        if (!routePolicy.canFetchRoute()) {
            return Observable.just(RouteResult.Failure.Throttled)
        }

        return routeDataLayerApi.getDriverRouteToOrigin(
            originCoordinate.lng,
            originCoordinate.lat,
            destinationCoordinate.lng,
            destinationCoordinate.lat,
            rideId
        )
            .map { response ->
                val geoJsonPolyline = response.routes[0].geometry
                // Only the first route is used, and its geometry is decoded at precision 6. An
                // empty routes list throws here and ends as Failure.Unknown.
                val decode = PolylineUtils.decode(geoJsonPolyline, 6)
                decode.map { it.toLatLng() }
                    .let {
                        RouteResult.Success(it)
                    }
            }
            .cast(
                    RouteResult::class.java
            )
            .doOnError {
                routePolicy.onFetchingRouteFailed()
            }.retryUntil {
                !routePolicy.canRetry()
            }.onErrorResumeNext { _: Throwable ->
                Observable.just<RouteResult>(
                    RouteResult.Failure.Unknown
                )
            }

    }

    companion object
}
