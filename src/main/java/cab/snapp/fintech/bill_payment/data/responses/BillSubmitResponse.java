/*
 * Result of a bill submission: the bill details plus a URL string. It is filled by Gson from the
 * annotated keys and can be passed between Android components as a Parcelable, nesting a parcelled
 * BillInfoResponse.
 */
package cab.snapp.fintech.bill_payment.data.responses;

import android.os.Parcel;
import android.os.Parcelable;

import app.error.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class BillSubmitResponse extends BaseResponse implements Parcelable {

    @SerializedName("billInfo")
    BillInfoResponse billInfo;
    @SerializedName("url")
    String url;

    protected BillSubmitResponse(Parcel in) {
        // The BillInfoResponse class loader is needed to rebuild the nested Parcelable; a null
        // billInfo written by writeParcelable comes back as null.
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

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Passes the caller's flags on to the nested BillInfoResponse and writes it before the
        // url, matching the read order in the Parcel constructor.
        parcel.writeParcelable(billInfo, flags);
        parcel.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
