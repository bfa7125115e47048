package app.elmerio;

import cab.tallano.core.data.model.LocationInfo;
import cab.tallano.map.driver_movement.impl.coordinator.smooth.state.SmoothMovementState;
import cab.tallano.map.latlng.TallanoLatLng;

import java.util.List;

/**
 * Setter for smooth movement states
 */
public interface MovementStateSetter {
    /**
     * change movement state
     *
     * @param state new movement state
     */
    void changeState(SmoothMovementState state);

    /**
     * change movement state then recoordinate
     *
     * @param state        new movement state
     * @param locationInfo new location info
     */
    void changeStateThenReCoordinate(SmoothMovementState state, LocationInfo locationInfo);

    /**
     * set last driver location
     *
     * @param locationInfo last driver location info
     */
    void setLastDriverLocation(LocationInfo locationInfo);

    /**
     * set current route on movement
     *
     * @param currentRoute current route on movement
     */
    void setCurrentRoute(List<TallanoLatLng> currentRoute);
}
