/*
 * Reads a point count and its description from a ride point preview. The two placeholder tokens
 * are exposed as constants, and the description is returned unchanged, with no token substitution
 * done here.
 */
package cab.snapp.passenger.data_access_layer.network.responses;

import app.error.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class ClubRidePointPreviewResponse extends BaseResponse {
    public static final String POINT_PLACEHOLDER = "$point";
    public static final String GEM_PLACEHOLDER = "$gem";
    @SerializedName("point")
    private int point;

    @SerializedName("description")
    private String pointDescription;

    public String getPointDescription() {
        return pointDescription;
    }

    public int getPoint() {
        return point;
    }
}
