/*
 * Carries a title and an active flag, named for JSON by Gson and passable between Android
 * components as a Parcel.
 */
package cab.tallano.core.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CompoundState(
    @SerializedName("title") var title: String? = null,
    @SerializedName("is_active") var isActive: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // The flag is sent as 1 or 0, and reading treats any nonzero value as true.
        out.writeInt(if (isActive) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CompoundState> {
        override fun createFromParcel(parcel: Parcel): CompoundState {
            // Reads the title and then the flag, the order writeToParcel wrote them; changing
            // either side's order would misread the data.
            return CompoundState(
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CompoundState?> {
            return arrayOfNulls(size)
        }
    }
}
