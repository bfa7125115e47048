package cab.tallano.passenger.data.models.charge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A kind of SIM card an operator sells packages for (such as prepaid or postpaid), by name.
 */
public class SIMType implements Parcelable {
    @SerializedName("name")
    private String name;

    public SIMType(String name) {
        this.name = name;
    }

    protected SIMType(Parcel in) {
        name = in.readString();
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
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
