/*
 * Describes one kind of charge an operator sells. Gson fills it from JSON, or it is built by hand
 * with only its names, and it passes between Android components as a Parcelable. The parcel
 * constructor reads the four fields in the order writeToParcel writes them, so the two must change
 * together.
 */
package cab.tallano.passenger.data.models.charge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A kind of charge an operator sells (its type and the type's Persian name), the amounts it is sold
 * in, and whether the operator offers it first.
 */
public class ChargePackage implements Parcelable {
    @SerializedName("persianType")
    private String persianType;
    @SerializedName("type")
    private String type;
    @SerializedName("amounts")
    private List<Long> amounts;
    @SerializedName("isDefault")
    private boolean isDefault;

    /**
     * Leaves amounts null and isDefault false, so callers of getAmounts must handle null.
     */
    public ChargePackage(String persianType, String type) {
        this.persianType = persianType;
        this.type = type;
    }

    protected ChargePackage(Parcel in) {
        persianType = in.readString();
        type = in.readString();
        // Rebuilds the list that writeList wrote, with Long's class loader; a null list written
        // comes back as null.
        amounts = in.readArrayList(Long.class.getClassLoader());
        isDefault = in.readByte() != 0;
    }

    public String getPersianType() {
        return persianType;
    }

    public String getType() {
        return type;
    }

    public List<Long> getAmounts() {
        return amounts;
    }

    public boolean isDefault() {
        return isDefault;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(persianType);
        dest.writeString(type);
        dest.writeList(amounts);
        // The boolean travels as one byte, 1 for true, and any non-zero byte reads back as true.
        dest.writeByte((byte) (isDefault ? 1 : 0));
    }

    public static final Creator<ChargePackage> CREATOR = new Creator<ChargePackage>() {
        @Override
        public ChargePackage createFromParcel(Parcel in) {
            return new ChargePackage(in);
        }

        @Override
        public ChargePackage[] newArray(int size) {
            return new ChargePackage[size];
        }
    };
}
