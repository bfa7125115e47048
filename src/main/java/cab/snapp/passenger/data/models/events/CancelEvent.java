/*
 * Carries a ride-cancellation message that Gson builds from JSON, mapping the snake_case keys to
 * fields through SerializedName. The accessors only read or replace single fields.
 */
package cab.snapp.passenger.data.models.events;

import com.google.gson.annotations.SerializedName;

public class CancelEvent {

    @SerializedName("message") private String message;
    @SerializedName("ride_id") private String rideId;
    @SerializedName("is_chat_enable") private boolean isChatEnable;
    @SerializedName("is_routing_enable") private boolean isRoutingEnable;
    /**
     * The reallotted key is read into reallottedRideId, which has a getter but no setter, so only
     * deserialization fills it. A missing key leaves it null, and missing boolean keys leave their
     * fields false.
     */
    @SerializedName("reallotted") private String reallottedRideId;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRideId() {
        return rideId;
    }

    public void setRideId(String rideId) {
        this.rideId = rideId;
    }

    public String getReallottedRideId() {
        return reallottedRideId;
    }

    public boolean isChatEnable() {
        return isChatEnable;
    }

    public void setChatEnable(boolean chatEnable) {
        isChatEnable = chatEnable;
    }

    public boolean isRoutingEnable() {
        return isRoutingEnable;
    }

    public void setRoutingEnable(boolean routingEnable) {
        isRoutingEnable = routingEnable;
    }
}
