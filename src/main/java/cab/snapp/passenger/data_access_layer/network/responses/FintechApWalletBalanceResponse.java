/*
 * Holds a wallet balance reply: a balance amount, an authorize flag and an authorization URL,
 * filled by Gson from the annotated JSON keys. It can also be passed through Android Parcels,
 * which write a long, a byte and a string in that order, with the constructor reading them back in
 * the same order.
 */
package cab.snapp.passenger.data_access_layer.network.responses;

import android.os.Parcel;
import android.os.Parcelable;

import app.error.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class FintechApWalletBalanceResponse extends BaseResponse implements Parcelable {

    /**
     * Kept as a long, so amounts beyond the int range of 2,147,483,647 still fit.
     */
    @SerializedName("balanceAmount")
    private long balanceAmount;

    @SerializedName("authorize")
    private boolean authorize;

    @SerializedName("authorizationUrl")
    private String authorizationUrl;

    public long getBalanceAmount() {
        return balanceAmount;
    }

    public boolean isAuthorize() {
        return authorize;
    }

    public String getAuthorizationUrl() {
        return authorizationUrl;
    }

    public FintechApWalletBalanceResponse(long balanceAmount, boolean authorize, String authorizationUrl) {
        this.balanceAmount = balanceAmount;
        this.authorize = authorize;
        this.authorizationUrl = authorizationUrl;
    }

    protected FintechApWalletBalanceResponse(Parcel in) {
        balanceAmount = in.readLong();
        // The flag travels as a single byte, 1 for true and 0 for false. On reading, any non-zero
        // byte counts as true.
        authorize = in.readByte() != 0;
        authorizationUrl = in.readString();
    }

    public static final Creator<FintechApWalletBalanceResponse> CREATOR = new Creator<FintechApWalletBalanceResponse>() {
        @Override
        public FintechApWalletBalanceResponse createFromParcel(Parcel in) {
            return new FintechApWalletBalanceResponse(in);
        }

        @Override
        public FintechApWalletBalanceResponse[] newArray(int size) {
            return new FintechApWalletBalanceResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(balanceAmount);
        // Must stay between the long and the string to match the read order in the Parcel
        // constructor.
        parcel.writeByte((byte) (authorize ? 1 : 0));
        parcel.writeString(authorizationUrl);
    }
}
