/*
 * Gson maps the JSON keys background_image, icon and action onto these fields.
 */
package cab.snapp.passenger.data_access_layer.network.responses.home;

import com.google.gson.annotations.SerializedName;

public class HeaderSectionResponse {
    @SerializedName("background_image")
    private String backgroundImage;
    @SerializedName("icon")
    private String icon;
    @SerializedName("action")
    private ServiceResponse action;

    public ServiceResponse getAction() {
        return action;
    }

    public String getBackgroundImage() {
        // A blank value becomes null, so callers need only a null check. For example, "  " trims
        // to "" and returns null.
        if (backgroundImage != null && backgroundImage.trim().isEmpty()) return null;
        return backgroundImage;
    }

    public String getIcon() {
        if (icon != null && icon.trim().isEmpty()) return null;
        return icon;
    }
}
