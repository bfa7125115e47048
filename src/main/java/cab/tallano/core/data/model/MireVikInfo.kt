/*
 * Holds a Gson-mapped record with a start time, a numeric state, and either an estimated price
 * range or a failure text. It implements Parcelable so it can be passed between Android
 * components. writeToParcel and CREATOR must write and read the fields in the same order. The two
 * nullable prices each carry an int presence flag.
 */
package cab.tallano.core.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MireVikInfo(
    @SerializedName("id")
    val id: String,

    @SerializedName("start_timestamp")
    val startTimestamp: Long,

    @SerializedName("state")
    val state: Int,

    @SerializedName("formatted_start_time")
    val formattedStartTime: String,

    @SerializedName("price_estimation_failure_text")
    val notPredictedPriceText: String?,

    @SerializedName("estimated_price_lower_bound")
    val lowerBoundPrice: Long?,

    @SerializedName("estimated_price_upper_bound")
    val upperBoundPrice: Long?
) : Parcelable {

    /**
     * Only state 5 counts as paused; no other state value is interpreted here.
     */
    fun isPaused(): Boolean {
        return state == 5
    }

    /**
     * Only state 0 counts as ready, so a record is never both ready and paused.
     */
    fun isReady(): Boolean {
        return state == 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeLong(startTimestamp)
        dest.writeInt(state)
        dest.writeString(formattedStartTime)
        dest.writeString(notPredictedPriceText)
        // A null price is written as flag 0 alone; any other value is written as flag 1 and then
        // the long, so 1500 becomes 1, 1500.
        if (lowerBoundPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(lowerBoundPrice)
        }
        if (upperBoundPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(upperBoundPrice)
        }
    }

    companion object CREATOR : Parcelable.Creator<MireVikInfo> {
        /**
         * Reads back in write order, checking each flag before reading a long; readString()!!
         * throws if id or formattedStartTime comes back null.
         */
        override fun createFromParcel(parcel: Parcel): MireVikInfo =
            MireVikInfo(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )

        override fun newArray(size: Int): Array<MireVikInfo?> = arrayOfNulls(size)
    }
}
