/*
 * Request body that carries a bill id and a payment id, serialized to JSON with Gson and passed
 * between Android components as a Parcelable.
 */
package cab.snapp.fintech.bill_payment.data.requests;

import android.os.Parcel;
import android.os.Parcelable;

import app.error.model.BaseRequest;

import com.google.gson.annotations.SerializedName;

public class BillInfoRequest extends BaseRequest implements Parcelable {
    @SerializedName("billId")
    private String billId;
    /**
     * The Java name paymentId is sent as the JSON key "payId".
     */
    @SerializedName("payId")
    private String paymentId;

    public BillInfoRequest(String billId, String paymentId) {
        this.billId = billId;
        this.paymentId = paymentId;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    /**
     * Reads in exactly the order that writeToParcel writes (billId, then paymentId); if either
     * order changes, the two values come back swapped.
     */
    protected BillInfoRequest(Parcel in) {
        billId = in.readString();
        paymentId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(billId);
        dest.writeString(paymentId);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    public static final Creator<BillInfoRequest> CREATOR = new Creator<BillInfoRequest>() {
        @Override
        public BillInfoRequest createFromParcel(Parcel in) {
            return new BillInfoRequest(in);
        }

        @Override
        public BillInfoRequest[] newArray(int size) {
            return new BillInfoRequest[size];
        }
    };
}
