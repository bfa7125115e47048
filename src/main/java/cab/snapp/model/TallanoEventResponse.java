/*
 * Holds a response body that Gson fills from the JSON "events" list and "time" number. Equality
 * and hashing look only at these two fields. Fields inherited from the base response take no part
 * in either.
 */
package cab.snapp.model;

import app.error.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TallanoEventResponse extends BaseResponse {

    @SerializedName("events")private List<TallanoEventModel> rideEventModels;
    @SerializedName("time")private long serverTime;

    @Override
    public String toString() {
        return "TallanoEventResponse{" +
                "serverTime=" + serverTime +
                ", rideEventModels=" + rideEventModels +
                '}';
    }

    public long getServerTime() {
        return serverTime;
    }

    public List<TallanoEventModel> getRideEventModels() {
        return rideEventModels;
    }

    public void setRideEventModels(List<TallanoEventModel> rideEventModels) {
        this.rideEventModels = rideEventModels;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TallanoEventResponse)) return false;

        TallanoEventResponse response = (TallanoEventResponse) o;

        // Two null lists count as equal; a null list never equals a non-null one.
        return getServerTime() == response.getServerTime() && (getRideEventModels() != null ? getRideEventModels().equals(response.getRideEventModels()) : response.getRideEventModels() == null);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit time into 32 bits by XORing its high half onto its low half. For
        // example, 4294967297 has a high half of 1 and a low half of 1, so it folds to 0 before
        // the list hash is mixed in.
        int result = (int) (getServerTime() ^ (getServerTime() >>> 32));
        result = 31 * result + (getRideEventModels() != null ? getRideEventModels().hashCode() : 0);
        return result;
    }
}
