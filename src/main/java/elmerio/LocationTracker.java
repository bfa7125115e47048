package elmerio;

import cab.tallano.core.data.model.LocationInfo;

/**
 * Tracks and manages location movement.
 */
public interface LocationTracker {

    /**
     * Initializes the location tracker.
     */
    void initialize();

    /**
     * Moves to the specified location.
     *
     * @param loc The destination location.
     */
    void move(LocationInfo loc);

    /**
     * Terminates the location tracker.
     */
    void terminate();
}
