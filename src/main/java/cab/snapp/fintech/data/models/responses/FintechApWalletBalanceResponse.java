/*
 * Holds a wallet balance response whose fields Gson fills from the JSON keys in the annotations,
 * and lets it travel between Android components as a Parcelable. The Parcel constructor reads the
 * fields in the same order that writeToParcel writes them: long, then byte, then string. CREATOR
 * is the entry point Android uses to rebuild an instance from a Parcel.
 */
package cab.snapp.fintech.data.models.responses;

import android.os.Parcel;
import android.os.Parcelable;

import app.error.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * The wallet balance response
 */
@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class FintechApWalletBalanceResponse extends BaseResponse implements Parcelable {
    @SerializedName("balanceAmount") private long balanceAmount;
    @SerializedName("authorize") private boolean authorize;
    @SerializedName("authorizationUrl") private String authorizationUrl;

    public FintechApWalletBalanceResponse(long balanceAmount, boolean authorize, String authorizationUrl) {
        this.balanceAmount = balanceAmount;
        this.authorize = authorize;
        this.authorizationUrl = authorizationUrl;
    }

    // The reads must stay in step with writeToParcel. Moving one field on either side would make
    // every later read take another field's bytes.
    protected FintechApWalletBalanceResponse(Parcel in) {
        balanceAmount = in.readLong();
        // The boolean travels as a byte. Any nonzero byte reads back as true, and writeToParcel
        // only writes 1 or 0.
        authorize = in.readByte() != 0;
        authorizationUrl = in.readString();
    }

    public long getBalanceAmount() {
        return balanceAmount;
    }

    public boolean isAuthorize() {
        return authorize;
    }

    public String getAuthorizationUrl() {
        return authorizationUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(balanceAmount);
        dest.writeByte((byte) (authorize ? 1 : 0));
        dest.writeString(authorizationUrl);
    }

    // Android looks up this static field by name to recreate instances. newArray returns an array
    // of the requested size whose slots are all null.
    public static final Creator<FintechApWalletBalanceResponse> CREATOR
            = new Creator<FintechApWalletBalanceResponse>() {
        @Override
        public FintechApWalletBalanceResponse createFromParcel(Parcel in) {
            return new FintechApWalletBalanceResponse(in);
        }

        @Override
        public FintechApWalletBalanceResponse[] newArray(int size) {
            return new FintechApWalletBalanceResponse[size];
        }
    };
}
