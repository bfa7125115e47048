package app.route;

import cab.tallano.map.latlng.TallanoLatLng;

import vz.z_2;

public interface RouteFinder {
    /**
     * Returns a z_2 of RouteResult for the given id, origin and destination.
     */
    z_2<RouteResult> findRoute(String id, TallanoLatLng origin, TallanoLatLng destination, boolean flag);
}
