/*
 * Holds the five strings needed to submit a bill payment: bill and payment identifiers, a gateway
 * type, a return URL and the user's mobile number. Gson serializes each field under the key given
 * by its annotation. The Parcelable methods let the object travel in a Bundle or Intent, writing
 * and reading the fields in declaration order.
 */
package cab.snapp.passenger.data_access_layer.network.requests.bill_payment;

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
    @SerializedName("userMobileNumber")
    private String userMobileNumber;

    /**
     * All five arguments are stored as given, nulls included; Parcel.writeString accepts null and
     * readString hands it back.
     */
    public BillSubmitRequest(String billId, String gatewayType, String payId, String returnUrl, String userMobileNumber) {
        this.billId = billId;
        this.gatewayType = gatewayType;
        this.payId = payId;
        this.returnUrl = returnUrl;
        this.userMobileNumber = userMobileNumber;
    }

    /**
     * Reads the five strings in exactly the order writeToParcel writes them: billId, gatewayType,
     * payId, returnUrl, userMobileNumber. Since every field is a string, swapping two writes
     * without swapping the reads would raise no error and would put one value into the other's
     * field.
     */
    protected BillSubmitRequest(Parcel in) {
        billId = in.readString();
        gatewayType = in.readString();
        payId = in.readString();
        returnUrl = in.readString();
        userMobileNumber = in.readString();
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(billId);
        parcel.writeString(gatewayType);
        parcel.writeString(payId);
        parcel.writeString(returnUrl);
        parcel.writeString(userMobileNumber);
    }

    /**
     * Rebuilds instances through the Parcel constructor. newArray only allocates a typed array of
     * the requested size, filled with null.
     */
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
