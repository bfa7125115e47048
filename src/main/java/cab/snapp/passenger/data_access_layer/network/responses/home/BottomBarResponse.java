/*
 * Holds one flag from JSON saying whether the bottom bar is enabled, and it is false when the key
 * is absent.
 */
package cab.snapp.passenger.data_access_layer.network.responses.home;

import com.google.gson.annotations.SerializedName;

public class BottomBarResponse {

    @SerializedName("enabled")
    private boolean enabled = false;

    public boolean isEnabled() {
        return enabled;
    }

}
