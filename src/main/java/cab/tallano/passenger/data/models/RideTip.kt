/*
 * Wraps a single tip message, read from JSON by Gson and passed through Android parcels.
 */
package cab.tallano.passenger.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RideTip(
    @SerializedName("message") var message: String
) : Parcelable {

    /**
     * The non-null assertion throws if the parcel yields a null string instead of a message.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<RideTip> {
        override fun createFromParcel(parcel: Parcel): RideTip = RideTip(parcel)
        override fun newArray(size: Int): Array<RideTip?> = arrayOfNulls(size)
    }
}
