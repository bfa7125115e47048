package app.route;

import cab.tallano.map.latlng.TallanoLatLng;

import io.reactivex.Observable;

public interface RouteFinder {
    /**
     * Returns a Observable of RouteResult for the given id, origin and destination.
     */
    Observable<RouteResult> findRoute(String id, TallanoLatLng origin, TallanoLatLng destination, boolean flag);
}
