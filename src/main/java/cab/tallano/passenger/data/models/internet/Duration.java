package cab.tallano.passenger.data.models.internet;

import com.google.gson.annotations.SerializedName;

/**
 * A duration that internet packages are filtered by, as the server names it.
 */
public class Duration {
    @SerializedName("duration")
    private String duration;

    public String getDuration() {
        return duration;
    }
}
