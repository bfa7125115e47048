/*
 * Lists the kinds of home sections, each tied to a lower-case string key. A constant travels
 * through an Android Parcel as its constant name and is restored with valueOf.
 */
package cab.tallano.superapp.data.models.home;

import android.os.Parcel;
import android.os.Parcelable;

public enum HomeSectionType implements Parcelable {
    /**
     * LAZY_CARD has the key "dynamic_card", which differs from its name; the parcel carries the
     * name and never the key.
     */
    SERVICE("service"), BANNER("banner"), SLIDER("slider"), LAZY_CARD("dynamic_card"), UNKNOWN("unknown");

    private final String key;
    public final static Creator<HomeSectionType> CREATOR = new Creator<HomeSectionType>() {
        @Override
        public HomeSectionType createFromParcel(Parcel parcel) {
            // valueOf throws IllegalArgumentException for a string that matches no constant name,
            // so this must read exactly what writeToParcel wrote.
            return HomeSectionType.valueOf(parcel.readString());
        }

        @Override
        public HomeSectionType[] newArray(int size) {
            return new HomeSectionType[size];
        }
    };

    HomeSectionType(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
