/*
 * Declares one method through which an implementer receives a String id.
 */
package app.ride.web;

public interface RideIdSetter {
    void setRideId(String rideId);
}
