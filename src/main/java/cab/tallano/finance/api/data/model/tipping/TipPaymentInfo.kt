/*
 * Bundles the touch point a tip flow opened from with the ride id and ride price, and moves them
 * through a Parcel with the touch point nested as its own Parcelable.
 */
package cab.tallano.finance.api.data.model.tipping

import android.os.Parcel
import android.os.Parcelable

data class TipPaymentInfo(
    val tippingOpeningPlace: TippingTouchPoint,
    val rideId: String,
    val ridePrice: Long
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TipPaymentInfo> {
            // Reads in writeToParcel's order; the class loader lets readParcelable find the touch
            // point subtype's CREATOR, and a null touch point or ride id throws.
            override fun createFromParcel(source: Parcel) = TipPaymentInfo(
                source.readParcelable<TippingTouchPoint>(TipPaymentInfo::class.java.classLoader)!!,
                source.readString()!!,
                source.readLong()
            )
            override fun newArray(size: Int) = arrayOfNulls<TipPaymentInfo?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(tippingOpeningPlace, flags)
        writeString(rideId)
        writeLong(ridePrice)
    }
}
