/*
 * Carries a city-selection log payload on top of BaseRequest, and Gson maps action and cityId to
 * the JSON keys action and city_id. action starts at 3 unless setAction replaces it, and cityId
 * stays 0 until setCityId is called.
 */
package cab.snapp.map.search.domain.log;

import app.error.model.BaseRequest;

import com.google.gson.annotations.SerializedName;

public class SmappSelectCityLogRequest extends BaseRequest {
    @SerializedName("action")
    private int action = 3;
    @SerializedName("city_id")
    private int cityId;

    public int getAction() {
        return action;
    }

    public int getCityId() {
        return cityId;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    @Override
    public String toString() {
        return "SmappSelectCityLogRequest{" +
                "action=" + action +
                ", cityId='" + cityId + '\'' +
                '}';
    }
}
