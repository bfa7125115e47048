/*
 * Holds the title, subtitle, tint color and type that every home section shares. The string
 * getters, except the one for type, turn blank values into null.
 */
package cab.snapp.passenger.data_access_layer.network.responses.home;

import com.google.gson.annotations.SerializedName;

public class HomeBaseSectionResponse {

    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("tint_color")
    private String tintColor;

    @SerializedName("type")
    private String type;

    public String getTitle() {
        if (title != null && title.trim().isEmpty()) return null;
        return title;
    }

    public String getSubtitle() {
        if (subtitle != null && subtitle.trim().isEmpty()) return null;
        return subtitle;
    }

    public String getTintColor() {
        if (tintColor != null && tintColor.trim().isEmpty()) return null;
        return tintColor;
    }


    /**
     * HomeContentResponse.getAllServices compares this value against "service", "banner" and
     * "slider" to choose the subclass to cast to, and it skips any other value.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
