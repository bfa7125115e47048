/*
 * Describes one bill: its amount, its bill and payment identifiers, and three strings named type,
 * displayType and imageType, each mapped by Gson from the key in its annotation. Getters and
 * setters expose every field. The Parcelable methods copy the fields in a fixed order, which lets
 * BillSubmitResponse nest this object inside its own Parcel.
 */
package cab.snapp.passenger.data_access_layer.network.responses.bill_payment;

import android.os.Parcel;
import android.os.Parcelable;

import app.error.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class BillInfoResponse extends BaseResponse implements Parcelable {
    /**
     * Held as an int, so the amount is limited to 2,147,483,647.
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
     * Reads amount first as an int, then the five strings billId, displayType, imageType, payId
     * and type. writeToParcel must write the same sequence, or the strings land in the wrong
     * fields without any error.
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The int goes first to match the readInt at the top of the Parcel constructor.
        parcel.writeInt(amount);
        parcel.writeString(billId);
        parcel.writeString(displayType);
        parcel.writeString(imageType);
        parcel.writeString(payId);
        parcel.writeString(type);
    }
}
