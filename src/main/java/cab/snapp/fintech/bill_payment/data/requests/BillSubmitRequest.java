/*
 * Request body for submitting a bill payment: the bill and payment ids, a gateway type, a return
 * URL and the user's mobile number. Gson maps each field to the JSON key named in its annotation,
 * and the Parcelable methods let the request travel between Android components.
 */
package cab.snapp.fintech.bill_payment.data.requests;

import android.os.Parcel;
import android.os.Parcelable;

import app.error.model.BaseRequest;

import com.google.gson.annotations.SerializedName;

public class BillSubmitRequest extends BaseRequest implements Parcelable {
    @SerializedName("billId")
    private String billId;
    @SerializedName("gatewayType")
    private String gatewayType;
    @SerializedName("payId")
    private String payId;
    @SerializedName("returnUrl")
    private String returnUrl;
    /**
     * Filled from the constructor parameter mobileNumber and sent as "userMobileNumber".
     */
    @SerializedName("userMobileNumber")
    private String userMobileNumber;

    /**
     * All five parameters are Strings in the order billId, gatewayType, payId, returnUrl,
     * mobileNumber; swapped arguments still compile, so callers must keep this order.
     */
    public BillSubmitRequest(String billId, String gatewayType, String payId, String returnUrl, String mobileNumber) {
        this.billId = billId;
        this.gatewayType = gatewayType;
        this.payId = payId;
        this.returnUrl = returnUrl;
        this.userMobileNumber = mobileNumber;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getGatewayType() {
        return gatewayType;
    }

    public void setGatewayType(String gatewayType) {
        this.gatewayType = gatewayType;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public String getUserMobileNumber() {
        return userMobileNumber;
    }

    public void setUserMobileNumber(String userMobileNumber) {
        this.userMobileNumber = userMobileNumber;
    }

    /**
     * Field order here must match writeToParcel; with five strings in a row, a mismatch shifts
     * values into the wrong fields without any error.
     */
    protected BillSubmitRequest(Parcel in) {
        billId = in.readString();
        gatewayType = in.readString();
        payId = in.readString();
        returnUrl = in.readString();
        userMobileNumber = in.readString();
    }

    /**
     * Writes the same five fields in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(billId);
        dest.writeString(gatewayType);
        dest.writeString(payId);
        dest.writeString(returnUrl);
        dest.writeString(userMobileNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BillSubmitRequest> CREATOR = new Creator<BillSubmitRequest>() {
        @Override
        public BillSubmitRequest createFromParcel(Parcel in) {
            return new BillSubmitRequest(in);
        }

        @Override
        public BillSubmitRequest[] newArray(int size) {
            return new BillSubmitRequest[size];
        }
    };
}
