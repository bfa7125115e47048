/*
 * Gson-mapped response that carries a list of ride events under the JSON key "events" and a server
 * timestamp under "time", on top of whatever BaseResponse holds. Equality and hashing use only
 * these two fields, read through their getters, so BaseResponse fields play no part in either.
 */
package app.ack;

import app.error.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * {@link RideEvent} Response
 */

public class RideEventResponse extends BaseResponse {

    @SerializedName("events")
    private List<RideEvent> rideEventModels;

    @SerializedName("time")
    private long serverTime;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RideEventResponse)) return false;

        RideEventResponse that = (RideEventResponse) o;

        if (getServerTime() != that.getServerTime()) return false;
        // A null event list equals only another null list; otherwise List.equals compares the
        // events pairwise in order.
        return getRideEventModels() != null ? getRideEventModels().equals(that.getRideEventModels()) : that.getRideEventModels() == null;

    }

    public List<RideEvent> getRideEventModels() {
        return rideEventModels;
    }

    public long getServerTime() {
        return serverTime;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit time into an int by XORing its high and low halves; for example, time
        // 2^32+1 gives 2^32 after the XOR, which casts to 0.
        int result = (int) (getServerTime() ^ (getServerTime() >>> 32));
        result = 31 * result + (getRideEventModels() != null ? getRideEventModels().hashCode() : 0);
        return result;
    }

    public void setRideEventModels(List<RideEvent> rideEventModels) {
        this.rideEventModels = rideEventModels;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    @Override
    public String toString() {
        return "TallanoEventResponse{" +
                "serverTime=" + serverTime +
                ", rideEventModels=" + rideEventModels +
                '}';
    }
}
