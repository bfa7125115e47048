package cab.tallano.passenger.data_access_layer.network.responses;

import app.error.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The numbers the passenger charged or bought packages for lately, newest first.
 */
public class ChargeRecentlyMobileNumbersResponse extends BaseResponse {
    @SerializedName("mobileNumbers")
    private List<String> mobileNumbers;

    public List<String> getMobileNumbers() {
        return mobileNumbers;
    }
}
