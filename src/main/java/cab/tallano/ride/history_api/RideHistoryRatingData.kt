/*
 * Carries a ride id and star rating through an Android Parcel, where writeToParcel writes the id
 * then the rating and ParcelCreator reads them back in that same order.
 */
package cab.tallano.ride.history_api

import android.os.Parcel
import android.os.Parcelable

/**
 * Retrieve or provide rating data of the selected ride in ride history list
 */
data class RideHistoryRatingData(val rideId: String, val starRate: Int) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(rideId)
        dest.writeInt(starRate)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ParcelCreator : Parcelable.Creator<RideHistoryRatingData> {
        override fun createFromParcel(parcel: Parcel): RideHistoryRatingData {
            // The id is asserted non-null, so a parcel whose first value is null makes this throw.
            return RideHistoryRatingData(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<RideHistoryRatingData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RideHistoryRatingData> = ParcelCreator()
    }
}
