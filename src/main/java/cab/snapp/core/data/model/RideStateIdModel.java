package cab.snapp.core.data.model;

import androidx.annotation.NonNull;

/**
 * Model holding a ride state and ride id
 */
public class RideStateIdModel {
    public int state;
    public String rideId;

    /**
     * RideStateIdModel
     *
     * @param state ride state
     */
    public RideStateIdModel(int state) {
        // Leaves rideId null, which toString renders as "null".
        this.state = state;
    }

    /**
     * RideStateIdModel
     *
     * @param state  ride state
     * @param rideId ride id
     */
    public RideStateIdModel(int state, String rideId) {
        this.state = state;
        this.rideId = rideId;
    }

    /**
     * Overridden toString method
     *
     * @return ride state + "_" + ride id
     */
    @NonNull
    @Override
    public String toString() {
        // The leading "" forces string concatenation. For example, state 3 with no id gives
        // "3_null".
        return "" + state + "_" + rideId;
    }
}
