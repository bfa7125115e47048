/*
 * Read-only ride snapshot: id, passenger origin, acceptance and service or allotment flags.
 */
package app.rideState;

import cab.tallano.map.latlng.TallanoLatLng;

public interface RideState {
    boolean getInGallaRo();

    TallanoLatLng getPassengerOrigin();

    String getRideId();

    boolean isAllowedServiceType();

    boolean isGallaRoAllotment();

    boolean isRideAccepted();
}
