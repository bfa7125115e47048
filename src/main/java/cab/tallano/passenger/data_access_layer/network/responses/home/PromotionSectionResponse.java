/*
 * Gson fills this from the home answer's promotion section: a missing enabled key leaves it false,
 * and a missing items key leaves the list null.
 */
package cab.tallano.passenger.data_access_layer.network.responses.home;

import cab.snapp.passenger.data_access_layer.network.responses.home.ServiceResponse;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The home's promotions: services shown ahead of the sections while enabled.
 */
public class PromotionSectionResponse {

    @SerializedName("enabled")
    private boolean enabled;

    @SerializedName("items")
    private ArrayList<ServiceResponse> items;

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns the parsed list itself, not a copy.
     */
    public ArrayList<ServiceResponse> getItems() {
        return items;
    }
}
