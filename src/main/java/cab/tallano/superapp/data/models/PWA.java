/*
 * Holds the flags that shape how a service's web app is opened and carries them between Android
 * components as a Parcelable. Values are set through the setters after the no-argument
 * constructor, or rebuilt from a Parcel through CREATOR. The Parcel constructor reads six ints in
 * exactly the order that writeToParcel writes them, with booleans stored as 1 or 0, so the two
 * must change together.
 */
package cab.tallano.superapp.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How a service's web app is opened: which values go with its URL, whether the top bar is hidden
 * and which token it is given.
 */
public class PWA implements Parcelable {
    private boolean needLocation;
    private boolean needAppVersion;
    private boolean topBarHidden;
    /**
     * Stored and parcelled as a plain int, and nothing here checks its range.
     */
    private int tokenType;
    private boolean needLocale;
    private boolean needOsVersion;

    public PWA() {
    }

    /**
     * Any nonzero int reads as true; for example, the ints 1,0,1,2,0,0 give needLocation and
     * topBarHidden true, tokenType 2 and the rest false.
     */
    protected PWA(Parcel in) {
        needLocation = in.readInt() != 0;
        needAppVersion = in.readInt() != 0;
        topBarHidden = in.readInt() != 0;
        tokenType = in.readInt();
        needLocale = in.readInt() != 0;
        needOsVersion = in.readInt() != 0;
    }

    public boolean getNeedLocation() {
        return needLocation;
    }

    public void setNeedLocation(boolean needLocation) {
        this.needLocation = needLocation;
    }

    public boolean getNeedAppVersion() {
        return needAppVersion;
    }

    public void setNeedAppVersion(boolean needAppVersion) {
        this.needAppVersion = needAppVersion;
    }

    public boolean isTopBarHidden() {
        return topBarHidden;
    }

    /**
     * Returns the same field as isTopBarHidden.
     */
    public boolean getTopBarHidden() {
        return topBarHidden;
    }

    public void setTopBarHidden(boolean topBarHidden) {
        this.topBarHidden = topBarHidden;
    }

    public int getTokenType() {
        return tokenType;
    }

    public void setTokenType(int tokenType) {
        this.tokenType = tokenType;
    }

    public boolean getNeedLocale() {
        return needLocale;
    }

    public void setNeedLocale(boolean needLocale) {
        this.needLocale = needLocale;
    }

    public boolean getNeedOsVersion() {
        return needOsVersion;
    }

    public void setNeedOsVersion(boolean needOsVersion) {
        this.needOsVersion = needOsVersion;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must match the Parcel constructor's read order, or the values land in
        // the wrong fields.
        parcel.writeInt(needLocation ? 1 : 0);
        parcel.writeInt(needAppVersion ? 1 : 0);
        parcel.writeInt(topBarHidden ? 1 : 0);
        parcel.writeInt(tokenType);
        parcel.writeInt(needLocale ? 1 : 0);
        parcel.writeInt(needOsVersion ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    public static final Creator<PWA> CREATOR = new Creator<PWA>() {
        @Override
        public PWA createFromParcel(Parcel in) {
            return new PWA(in);
        }

        @Override
        public PWA[] newArray(int size) {
            return new PWA[size];
        }
    };
}
