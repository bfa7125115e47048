package cab.tallano.authentication.data;

import com.google.gson.annotations.SerializedName;

/**
 * The user's details in a verified code's answer: the profile with its access token, and the
 * payment details.
 */
public class UserInfoReceiver {

    @SerializedName("primary_info")
    private UserPrimaryInfo userPrimaryInfo;

    @SerializedName("payment_info")
    private TallanoUserPaymentInfo tallanoUserPaymentInfo;

    public UserPrimaryInfo getUserPrimaryInfo() {
        return userPrimaryInfo;
    }

    public TallanoUserPaymentInfo getTallanoUserPaymentInfo() {
        return tallanoUserPaymentInfo;
    }
}
