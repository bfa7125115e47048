/*
 * Holds a titled state with an active flag, filled from JSON by Gson and parcelled inside
 * Compound's detail list.
 */
package cab.tallano.passenger.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CompoundState(
    @SerializedName("title") var title: String? = null,
    @SerializedName("is_active") var isActive: Boolean = false
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the title then the flag, the order the parcel constructor reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(if (isActive) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CompoundState> {
        override fun createFromParcel(parcel: Parcel): CompoundState {
            return CompoundState(parcel)
        }

        override fun newArray(size: Int): Array<CompoundState?> {
            return arrayOfNulls(size)
        }
    }
}
