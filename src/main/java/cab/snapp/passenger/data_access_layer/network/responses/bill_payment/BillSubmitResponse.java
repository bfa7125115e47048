/*
 * Wraps the result of a bill submission: the bill details and a URL, which Gson fills from the
 * billInfo and url keys. When parceled, the bill details are nested as their own Parcelable,
 * followed by the URL.
 */
package cab.snapp.passenger.data_access_layer.network.responses.bill_payment;

import android.os.Parcel;
import android.os.Parcelable;

import app.error.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class BillSubmitResponse extends BaseResponse implements Parcelable {
    @SerializedName("billInfo")
    BillInfoResponse billInfo;

    public BillInfoResponse getBillInfo() {
        return billInfo;
    }

    public void setBillInfo(BillInfoResponse billInfo) {
        this.billInfo = billInfo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Although a blank line follows it, this annotation still applies to the url field below.
     */
    @SerializedName("url")

    String url;
    protected BillSubmitResponse(Parcel in) {
        // Passes BillInfoResponse's class loader so that readParcelable can find its CREATOR. A
        // null written by writeToParcel reads back as null.
        billInfo = in.readParcelable(BillInfoResponse.class.getClassLoader());
        url = in.readString();
    }

    public static final Creator<BillSubmitResponse> CREATOR = new Creator<BillSubmitResponse>() {
        @Override
        public BillSubmitResponse createFromParcel(Parcel in) {
            return new BillSubmitResponse(in);
        }

        @Override
        public BillSubmitResponse[] newArray(int size) {
            return new BillSubmitResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable records the class name before the object's fields, and readParcelable
        // uses that name to pick the creator.
        parcel.writeParcelable(billInfo, flags);
        parcel.writeString(url);
    }
}
