/*
 * Holds a corporate-payment result that Gson builds from the JSON keys in the annotations, and
 * passes it between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order: message, status, the restriction flag as an int, then
 * the remaining amount.
 */
package cab.tallano.finance.api.data.model.in_ride

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CorporateReceipt(
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: Int,
    @SerializedName("is_restricted") val isRestricted: Boolean,
    @SerializedName("remaining_restricted_amount") val remainingRestrictedAmount: Double,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // The flag is written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isRestricted) 1 else 0)
         parcel.writeDouble(remainingRestrictedAmount)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * These are codes that callers can compare against status, and nothing in this class
         * checks them.
         */
        const val SUFFICIENT = 1
        const val INSUFFICIENT = 2
        const val FAILED = 3
        const val DONE = 4

        @JvmField
        val CREATOR: Parcelable.Creator<CorporateReceipt> = object : Parcelable.Creator<CorporateReceipt> {
            override fun createFromParcel(parcel: Parcel): CorporateReceipt {
                // readString()!! throws a NullPointerException if the string read back is null.
                return CorporateReceipt(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<CorporateReceipt?> {
                return arrayOfNulls(size)
            }
        }
    }
}
