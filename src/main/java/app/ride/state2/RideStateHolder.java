/*
 * Mutable holder implementing RideState with an int state code and a ride id, each read and
 * written through plain getters and setters. toString joins the two with an underscore: state 3
 * and id "abc" give "3_abc", and before any setter runs it reads "0_null".
 */
package app.ride.state2;

import app.ride.RideState;

import javax.inject.Inject;

public final class RideStateHolder implements RideState {
    public int currentRideState;
    public String rideId;

    @Inject
    public RideStateHolder() {
    }

    @Override
    public int getCurrentRideState() {
        return this.currentRideState;
    }

    @Override
    public String getRideId() {
        return this.rideId;
    }

    @Override
    public void setCurrentRideState(int state) {
        this.currentRideState = state;
    }

    @Override
    public void setRideId(String id) {
        this.rideId = id;
    }

    public String toString() {
        return getCurrentRideState() + "_" + getRideId();
    }
}
