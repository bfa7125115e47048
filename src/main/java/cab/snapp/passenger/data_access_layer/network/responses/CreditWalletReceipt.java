/*
 * Holds a wallet credit result parsed from JSON: a balance, a message, a status code, an info link
 * and a registration message. It passes between Android components as a Parcelable, so
 * writeToParcel and the Parcel constructor must handle the same five fields in the same order.
 */
package cab.snapp.passenger.data_access_layer.network.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CreditWalletReceipt implements Parcelable {
    public static final Creator<CreditWalletReceipt> CREATOR = new Creator<CreditWalletReceipt>() {
        @Override
        public CreditWalletReceipt createFromParcel(Parcel in) {
            return new CreditWalletReceipt(in);
        }

        @Override
        public CreditWalletReceipt[] newArray(int size) {
            return new CreditWalletReceipt[size];
        }
    };
    /**
     * Named status codes run from 1 to 7. None of them is 0, the int default, so a receipt that
     * never had a status set matches none of them.
     */
    public static final int CREDIT_SUFFICIENT = 1;
    public static final int CREDIT_INSUFFICIENT = 2;
    public static final int ERROR = 3;
    public static final int DONE = 4;
    public static final int CASH = 5;
    public static final int UNAUTHORIZED = 6;
    public static final int UNPAID_CONTRACT = 7;
    /**
     * Mapped from the JSON "balance" key and kept as a double.
     */
    @SerializedName("balance")
    private double credit;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private int status;
    @SerializedName("more_info_url")
    private String moreInfoUrl;
    @SerializedName("register_message")
    private String registerMessage;

    /**
     * Reads in the exact order that writeToParcel writes: double, string, int, string, string.
     * Changing one side without the other shifts every later field.
     */
    protected CreditWalletReceipt(Parcel in) {
        credit = in.readDouble();
        message = in.readString();
        status = in.readInt();
        moreInfoUrl = in.readString();
        registerMessage = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(credit);
        dest.writeString(message);
        dest.writeInt(status);
        dest.writeString(moreInfoUrl);
        dest.writeString(registerMessage);
    }

    public double getCredit() {
        return credit;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public String getMoreInfoUrl() {
        return moreInfoUrl;
    }

    public String getRegisterMessage() {
        return registerMessage;
    }
}
