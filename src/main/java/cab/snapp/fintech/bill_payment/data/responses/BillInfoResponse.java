/*
 * Bill details returned by the server: amount, bill and payment ids, and type strings. Gson fills
 * the fields from the annotated JSON keys, and the Parcelable support writes them in one fixed
 * order and reads them back in that same order, so the object can be handed between Android
 * components.
 */
package cab.snapp.fintech.bill_payment.data.responses;

import android.os.Parcel;
import android.os.Parcelable;

import app.error.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class BillInfoResponse extends BaseResponse implements Parcelable {
    /**
     * A primitive int, so a missing "amount" key leaves 0 rather than null.
     */
    @SerializedName("amount")
    private int amount;
    @SerializedName("billId")
    private String billId;
    @SerializedName("displayType")
    private String displayType;
    @SerializedName("imageType")
    private String imageType;
    @SerializedName("payId")
    private String payId;
    @SerializedName("type")
    private String type;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getDisplayType() {
        return displayType;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public String getImageType() {
        return imageType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Reads the int amount first, then five strings; this order must mirror writeToParcel exactly,
     * because an int read from a string's position would corrupt every later field.
     */
    protected BillInfoResponse(Parcel in) {
        amount = in.readInt();
        billId = in.readString();
        displayType = in.readString();
        imageType = in.readString();
        payId = in.readString();
        type = in.readString();
    }

    public static final Creator<BillInfoResponse> CREATOR = new Creator<BillInfoResponse>() {
        @Override
        public BillInfoResponse createFromParcel(Parcel in) {
            return new BillInfoResponse(in);
        }

        @Override
        public BillInfoResponse[] newArray(int size) {
            return new BillInfoResponse[size];
        }
    };

    /**
     * The sequence here (amount, billId, displayType, imageType, payId, type) is the contract the
     * Parcel constructor depends on.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(amount);
        parcel.writeString(billId);
        parcel.writeString(displayType);
        parcel.writeString(imageType);
        parcel.writeString(payId);
        parcel.writeString(type);
    }

    /**
     * Returns 0 since no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
