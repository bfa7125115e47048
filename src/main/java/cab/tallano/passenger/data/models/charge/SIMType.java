package cab.tallano.passenger.data.models.charge;

import android.os.Parcel;
import android.os.Parcelable;

import cab.tallano.passenger.listeners.SelectableItem;

import com.google.gson.annotations.SerializedName;

/**
 * A kind of SIM card an operator sells packages for (such as prepaid or postpaid): its id, its
 * name and the name shown for it.
 */
public class SIMType implements Parcelable, SelectableItem {
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("displayName")
    private String displayName;

    public SIMType(String name) {
        this.name = name;
    }

    protected SIMType(Parcel in) {
        id = in.readLong();
        name = in.readString();
        displayName = in.readString();
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** Its title in a selection list: the name shown for it. */
    @Override
    public String getTitle() {
        return displayName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(displayName);
    }

    public static final Creator<SIMType> CREATOR = new Creator<SIMType>() {
        @Override
        public SIMType createFromParcel(Parcel in) {
            return new SIMType(in);
        }

        @Override
        public SIMType[] newArray(int size) {
            return new SIMType[size];
        }
    };
}
