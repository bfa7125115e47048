/*
 * Describes one mobile operator that Gson fills from JSON or that is built by hand with only its
 * id, name, logo address and colour. It passes between Android components as a Parcelable. The
 * parcel constructor reads the six fields in the same order writeToParcel writes them, so any
 * field added or moved must change in both places at once.
 */
package cab.tallano.passenger.data.models.charge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A mobile operator that SIM charges are sold for: its id, name, logo, brand colour and the
 * prefixes of its numbers, and the SIM types it sells internet packages for.
 */
public class SIMChargeOperator implements Parcelable {
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("activeUrl")
    private String activeUrl;
    @SerializedName("backgroundColor")
    private int backgroundColor;
    @SerializedName("preNumbers")
    private List<String> preNumbers;
    @SerializedName("simTypes")
    private ArrayList<SIMType> simTypes;

    /**
     * Leaves preNumbers and simTypes null. writeToParcel still accepts these, because
     * writeStringList and writeTypedList mark a null list, and the reading side turns that mark
     * back into null.
     */
    public SIMChargeOperator(long id, String name, String activeUrl, int backgroundColor) {
        this.id = id;
        this.name = name;
        this.activeUrl = activeUrl;
        this.backgroundColor = backgroundColor;
    }

    protected SIMChargeOperator(Parcel in) {
        id = in.readLong();
        name = in.readString();
        activeUrl = in.readString();
        backgroundColor = in.readInt();
        preNumbers = in.createStringArrayList();
        // Rebuilds each SIMType through SIMType.CREATOR, the counterpart of writeTypedList, which
        // writes each element's own fields.
        simTypes = in.createTypedArrayList(SIMType.CREATOR);
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getActiveUrl() {
        return activeUrl;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public List<String> getPreNumbers() {
        return preNumbers;
    }

    public ArrayList<SIMType> getSimTypes() {
        return simTypes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(activeUrl);
        dest.writeInt(backgroundColor);
        dest.writeStringList(preNumbers);
        dest.writeTypedList(simTypes);
    }

    public static final Creator<SIMChargeOperator> CREATOR = new Creator<SIMChargeOperator>() {
        @Override
        public SIMChargeOperator createFromParcel(Parcel in) {
            return new SIMChargeOperator(in);
        }

        @Override
        public SIMChargeOperator[] newArray(int size) {
            return new SIMChargeOperator[size];
        }
    };
}
