/*
 * Makes the regular kind of Voucher parcelable. It writes one int, and on reading it builds a
 * fresh instance with the no-argument constructor, since nothing else is written.
 */
package cab.tallano.core.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * a class to manage formatted object for creating regular voucher type
 */
class RegularVoucher : Voucher(1) {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads back exactly this one int. Any value added later must be written
        // after it and read in the same order.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegularVoucher> =
            object : Parcelable.Creator<RegularVoucher> {
                override fun createFromParcel(`in`: Parcel): RegularVoucher {
                    // The int is read only to move past it and is then discarded. The returned
                    // object comes from RegularVoucher() and holds nothing from the parcel.
                    `in`.readInt()
                    return RegularVoucher()
                }

                override fun newArray(size: Int): Array<RegularVoucher?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
