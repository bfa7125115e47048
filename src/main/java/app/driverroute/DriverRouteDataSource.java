package app.driverroute;

import app.network2.BaseNetworkService;

import app.routing.RoutingResponseModel;

import io.reactivex.Observable;

/**
 * Network source for driver routes. Coordinates are passed driver first, then origin, with
 * latitude before longitude.
 */
public abstract class DriverRouteDataSource extends BaseNetworkService {

    /**
     * Gets the route from the driver to the current ride origin.
     */
    public abstract Observable<RoutingResponseModel> getDriverRouteToOrigin(double driverLat, double driverLong, double originLat, double originLong, String mapProvider);

}
