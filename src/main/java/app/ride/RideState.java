/*
 * Contract holding a ride id string and an int ride state, each with a getter and setter.
 */
package app.ride;

public interface RideState {
    String getRideId();
    void setRideId(String rideId);
    int getCurrentRideState();
    void setCurrentRideState(int rideState);
}
