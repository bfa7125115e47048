/*
 * Gson model for a home section that lists service items, adding a row limit and an icon string to
 * the fields inherited from HomeBaseSectionResponse.
 */
package cab.snapp.passenger.data_access_layer.network.responses.home;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ServiceSectionResponse extends HomeBaseSectionResponse {

    /**
     * Stays null when the JSON has no "items" key, because the field has no initializer.
     */
    @SerializedName("items")
    private ArrayList<ServiceResponse> services;
    /**
     * A primitive, so it reads 0 when "max_row" is missing.
     */
    @SerializedName("max_row")
    private int maxRow;
    @SerializedName("more_icon")
    private String moreIcon;

    public ArrayList<ServiceResponse> getServices() {
        return services;
    }

    public void setServices(ArrayList<ServiceResponse> services) {
        this.services = services;
    }

    public int getMaxRow() {
        return maxRow;
    }

    public String getMoreIcon() {
        return moreIcon;
    }
}
