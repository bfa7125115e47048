/*
 * Holds the payment gateway address, read from the "url" key into ipgUrl, together with a loyalty
 * point count and its description. All three are read-only once Gson fills them.
 */
package cab.snapp.passenger.data_access_layer.network.responses;

import app.error.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class FintechPaymentGatewayDataResponse extends BaseResponse {
    @SerializedName("url")
    private String ipgUrl;
    @SerializedName("loyaltyEarningDescription")
    private String loyaltyEarningDescription;
    @SerializedName("loyaltyEarningPoint")
    private int loyaltyEarningPoint;

    public int getLoyaltyEarningPoint() {
        return loyaltyEarningPoint;
    }

    public String getLoyaltyEarningDescription() {
        return loyaltyEarningDescription;
    }

    public String getIpgUrl() {
        return ipgUrl;
    }

}
