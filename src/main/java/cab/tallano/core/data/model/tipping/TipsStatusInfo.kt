/*
 * Tip status response holding the amount, an eligibility flag and the payment Status; Gson fills
 * it and it is passed on as a Parcelable.
 */
package cab.tallano.core.data.model.tipping

import app.error.model.BaseResponse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TipsStatusInfo(
    @SerializedName("amount")
    val amount: Long,

    @SerializedName("is_eligible")
    val isEligible: Boolean,

    @SerializedName("status")
    val paymentStatus: Status
) : BaseResponse(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(amount)
        // The Boolean goes in as an Int: true is written as 1, and createFromParcel turns any
        // nonzero value back into true.
        dest.writeInt(if (isEligible) 1 else 0)
        paymentStatus.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TipsStatusInfo> {
        override fun createFromParcel(parcel: Parcel): TipsStatusInfo {
            // Reads the fields in the exact order writeToParcel wrote them; reordering either side
            // shifts every later read.
            return TipsStatusInfo(
                parcel.readLong(),
                parcel.readInt() != 0,
                Status.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TipsStatusInfo?> {
            return arrayOfNulls(size)
        }
    }
}
