/*
 * Carries a bill identifier and a payment identifier that Gson sends under the keys billId and
 * payId. The object can also be passed between Android components as a Parcelable.
 */
package cab.snapp.passenger.data_access_layer.network.requests.bill_payment;

import android.os.Parcel;
import android.os.Parcelable;

import app.error.model.BaseRequest;

import com.google.gson.annotations.SerializedName;

public class BillInfoRequest extends BaseRequest implements Parcelable {

    @SerializedName("billId")
    private String billId;
    /**
     * The field is named paymentId but its JSON key is payId, so renaming the field leaves the
     * wire name unchanged.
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
     * Reads in the same order that writeToParcel writes. A Parcel has no field names, so the two
     * must change together.
     */
    protected BillInfoRequest(Parcel in) {
        billId = in.readString();
        paymentId = in.readString();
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

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(billId);
        parcel.writeString(paymentId);
    }
}
