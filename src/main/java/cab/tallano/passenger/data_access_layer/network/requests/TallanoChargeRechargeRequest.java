package cab.tallano.passenger.data_access_layer.network.requests;

import app.error.model.BaseRequest;

import com.google.gson.annotations.SerializedName;

/**
 * A SIM charge asked for: its amount, the number and its operator, the charge's type, the
 * passenger's own number and the link the bank page comes back to.
 */
public class TallanoChargeRechargeRequest extends BaseRequest {
    @SerializedName("amount")
    private Long amount;
    @SerializedName("mobileNumber")
    private String mobileNumber;
    @SerializedName("operator")
    private String operator;
    @SerializedName("returnUrl")
    private String deepLink;
    @SerializedName("type")
    private String type;
    @SerializedName("userMobileNumber")
    private String userMobileNumber;

    public TallanoChargeRechargeRequest(Long amount, String mobileNumber, String operator, String deepLink, String type, String userMobileNumber) {
        this.amount = amount;
        this.mobileNumber = mobileNumber;
        this.operator = operator;
        this.deepLink = deepLink;
        this.type = type;
        this.userMobileNumber = userMobileNumber;
    }
}
