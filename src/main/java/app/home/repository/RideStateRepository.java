package app.home.repository;

import app.session.model.RideStateResponse;

/**
 * The home's last ride state, kept between the home's content and the ride's signals.
 */
public interface RideStateRepository {
    RideStateResponse getLastRideState();

    void setLastRideState(RideStateResponse lastRideState);
}
