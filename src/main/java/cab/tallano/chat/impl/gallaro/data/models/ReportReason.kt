/*
 * Carries one report reason through Android parcels. writeToParcel writes the index, title,
 * subtitle and the two flags as ints in a fixed order, and ReportReasonCreator reads them back in
 * exactly that order, so the two must change together.
 */
package cab.tallano.chat.impl.gallaro.data.models

import android.os.Parcel
import android.os.Parcelable

data class ReportReason(val index: Int, val title: String, val subtitle: String = "", val descriptionRequired: Boolean = false, val submitted: Boolean = false) : Parcelable {
    class ReportReasonCreator : Parcelable.Creator<ReportReason> {
        /**
         * Each flag becomes true for any nonzero int, and each string read uses !!, so it throws
         * on a null string.
         */
        override fun createFromParcel(parcel: Parcel): ReportReason = ReportReason(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0, parcel.readInt() != 0)
        override fun newArray(size: Int): Array<ReportReason?> = arrayOfNulls(size)
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeInt(if (descriptionRequired) 1 else 0)
        dest.writeInt(if (submitted) 1 else 0)
    }

    companion object Factory {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportReason> = ReportReasonCreator()
    }
}
