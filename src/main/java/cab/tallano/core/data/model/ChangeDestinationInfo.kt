/*
 * Wraps the status of a destination change as one int. Gson fills it from "status", and the parcel
 * holds just that int. The companion constants give the known values: -1 none, 0 pending, 1
 * accepted and 2 rejected. The field itself accepts any int.
 */
package cab.tallano.core.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChangeDestinationInfo (
        @SerializedName("status")
        var status: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeInt(status)
    }

    companion object {
        const val STATUS_NONE = -1
        const val STATUS_PENDING = 0
        const val STATUS_ACCEPTED = 1
        const val STATUS_REJECTED = 2

        @JvmField
        val CREATOR: Parcelable.Creator<ChangeDestinationInfo> = Creator()
    }

    class Creator : Parcelable.Creator<ChangeDestinationInfo> {
        override fun createFromParcel(parcel: Parcel): ChangeDestinationInfo {
            // Reads back the single int that writeToParcel wrote.
            return ChangeDestinationInfo(parcel.readInt())
        }

        override fun newArray(length: Int): Array<ChangeDestinationInfo?> {
            return arrayOfNulls(length)
        }
    }
}
