/*
 * Holds five boolean flags and an int token type parsed from JSON, and moves them through Android
 * Parcels, storing each boolean as one byte.
 */
package cab.snapp.passenger.data_access_layer.network.responses.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PWAResponse implements Parcelable {

    @SerializedName("app_version")
    private boolean appVersion;

    @SerializedName("location")
    private boolean location;

    @SerializedName("top_bar_hidden")
    private boolean topBarHidden;

    /**
     * Stays 0 when the JSON has no token_type and the instance was built through the no-argument
     * constructor.
     */
    @SerializedName("token_type")
    private int tokenType = 0;
    @SerializedName("locale")
    private boolean needLocale;

    @SerializedName("os_version")
    private boolean needOsVersion;

    protected PWAResponse() {
    }

    /**
     * Reads in writeToParcel's order, which differs from the declaration order: location, app
     * version, top bar, token type, locale, OS version. Any non-zero byte reads as true.
     */
    protected PWAResponse(Parcel in) {
        location = in.readByte() != 0;
        appVersion = in.readByte() != 0;
        topBarHidden = in.readByte() != 0;
        tokenType = in.readInt();
        needLocale = in.readByte() != 0;
        needOsVersion = in.readByte() != 0;
    }

    public static final Creator<PWAResponse> CREATOR = new Creator<PWAResponse>() {
        @Override
        public PWAResponse createFromParcel(Parcel in) {
            return new PWAResponse(in);
        }

        @Override
        public PWAResponse[] newArray(int size) {
            return new PWAResponse[size];
        }
    };

    public boolean isLocation() {
        return location;
    }

    public boolean isAppVersion() {
        return appVersion;
    }

    public boolean isTopBarHidden() {
        return topBarHidden;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // True is written as 1 and false as 0. Keep this sequence identical to the Parcel
        // constructor, or later values shift into the wrong fields.
        dest.writeByte((byte) (location ? 1 : 0));
        dest.writeByte((byte) (appVersion ? 1 : 0));
        dest.writeByte((byte) (topBarHidden ? 1 : 0));
        dest.writeInt(tokenType);
        dest.writeByte((byte) (needLocale ? 1 : 0));
        dest.writeByte((byte) (needOsVersion ? 1 : 0));
    }

    public int getTokenType() {
        return tokenType;
    }

    public boolean needLocale() {
        return needLocale;
    }

    public boolean needOsVersion() {
        return needOsVersion;
    }
}
