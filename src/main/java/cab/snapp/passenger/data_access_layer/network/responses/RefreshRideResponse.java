/*
 * Holds a ride refresh reply: a ride, a started ride and a FinishRide under the need_rate key,
 * each read from its own JSON key. Any of the three stays null when its key is absent, so each
 * getter may return null.
 */
package cab.snapp.passenger.data_access_layer.network.responses;

import cab.tallano.core.data.model.FinishRide;
import cab.tallano.core.data.model.Ride;
import app.error.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class RefreshRideResponse extends BaseResponse {

    @SerializedName("ride")
    private Ride ride;

    @SerializedName("started_ride")
    private Ride startedRide;

    @SerializedName("need_rate")
    private FinishRide needRate;

    public Ride getRide() {
        return ride;
    }

    public void setRide(Ride ride) {
        this.ride = ride;
    }

    public Ride getStartedRide() {
        return startedRide;
    }

    public void setStartedRide(Ride startedRide) {
        this.startedRide = startedRide;
    }

    public FinishRide getNeedRate() {
        return needRate;
    }

    public void setNeedRate(FinishRide needRate) {
        this.needRate = needRate;
    }


    @Override
    public String toString() {
        return "RefreshRideResponse{" +
                "ride=" + ride +
                ", startedRide=" + startedRide +
                ", needRate=" + needRate +
                '}';
    }
}
