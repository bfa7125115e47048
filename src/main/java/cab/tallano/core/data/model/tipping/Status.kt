/*
 * Tip payment status codes that Gson maps by the string in each SerializedName and that travel
 * through a Parcel by constant name.
 */
package cab.tallano.core.data.model.tipping

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class Status(val value: Int) : Parcelable {

    @SerializedName("0")
    NOT_EXIST(0),

    @SerializedName("1")
    PENDING(1),

    @SerializedName("2")
    PAID(2),

    @SerializedName("3")
    FAILED(3),

    @SerializedName("4")
    REVERTED(4),

    @SerializedName("5")
    INSUFFICIENT_PAID(5);

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the name, not the value, so createFromParcel can rebuild the constant with
        // valueOf.
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<Status> {
        override fun createFromParcel(parcel: Parcel): Status {
            // Throws if the parcel string is null or no constant has that name.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Status?> {
            return arrayOfNulls(size)
        }
    }
}
