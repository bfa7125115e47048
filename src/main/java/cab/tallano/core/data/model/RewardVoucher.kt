/*
 * Holds reward progress fields filled from JSON and derives isReached from an integer flag.
 * Parceling writes just one marker int, and the creator reads it back and returns a new empty
 * instance, so no field values cross a parcel.
 */
package cab.tallano.core.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RewardVoucher : Voucher(4) {
    @SerializedName("time_to_target")
    var timeToTarget: String? = null
        private set

    @SerializedName("is_reached")
    var isReachedValue = 0
        private set

    @SerializedName("target")
    var target = 0
        private set

    @SerializedName("progress")
    var progress = 0
        private set

    /**
     * Only exactly 1 counts as reached; any other value gives false.
     */
    val isReached: Boolean
        get() = isReachedValue == 1

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RewardVoucher> = object : Parcelable.Creator<RewardVoucher> {
            override fun createFromParcel(parcel: Parcel): RewardVoucher {
                parcel.readInt()
                return RewardVoucher()
            }

            override fun newArray(size: Int): Array<RewardVoucher?> {
                return arrayOfNulls(size)
            }
        }
    }
}
