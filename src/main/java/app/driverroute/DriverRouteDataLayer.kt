package app.driverroute

import app.map.pin.LocationNetworkModule
import app.routing.RoutingResponseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The driver's route to the ride's origin from the location service's routing. The route
 * repository hands each point longitude first, as the routing path takes them, and the ride's id
 * last, sent as the request's id.
 */
class DriverRouteDataLayer @Inject constructor(
    private val locationNetworkModule: LocationNetworkModule
) : DriverRouteDataSource() {

    override fun getDriverRouteToOrigin(
        driverLat: Double,
        driverLong: Double,
        originLat: Double,
        originLong: Double,
        mapProvider: String
    ): Observable<RoutingResponseModel> = createNetworkObservable(
        locationNetworkModule.locationInstance.GET(
            "/route/v1/driving/$driverLat,$driverLong;$originLat,$originLong?geometries=polyline6&ride_id=$mapProvider",
            RoutingResponseModel::class.java
        )
    )
}
