/*
 * Names the places a tip flow can be opened from, each as a singleton with a fixed route string.
 * Parceling follows TippingStatus: each object writes a placeholder int that its creator reads and
 * discards. The route itself is never written and always comes from the object.
 */
package cab.tallano.finance.api.data.model.tipping

import android.os.Parcel
import android.os.Parcelable

sealed class TippingTouchPoint(val route: String) : Parcelable {

    object Rating : TippingTouchPoint("riderating") {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Rating> {
            override fun createFromParcel(source: Parcel): Rating {
                source.readInt()
                return Rating
            }
            override fun newArray(size: Int) = arrayOfNulls<Rating?>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }

    /**
     * Its route nests the Rating route segment under the History one.
     */
    object HistoryRating : TippingTouchPoint("ridehistorydetail/riderating") {

        @JvmField
        val CREATOR = object : Parcelable.Creator<HistoryRating> {
            // Must read exactly the one int written, so data parceled after it, such as
            // TipPaymentInfo's rideId, is read from the right offset.
            override fun createFromParcel(source: Parcel): HistoryRating {
                source.readInt()
                return HistoryRating
            }
            override fun newArray(size: Int) = arrayOfNulls<HistoryRating?>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }

    object History : TippingTouchPoint("ridehistorydetail") {

        @JvmField
        val CREATOR = object : Parcelable.Creator<History> {
            override fun createFromParcel(source: Parcel): History {
                source.readInt()
                return History
            }
            override fun newArray(size: Int) = arrayOfNulls<History?>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }
}
