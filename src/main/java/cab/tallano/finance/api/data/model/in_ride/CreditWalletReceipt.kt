/*
 * Carries a credit-wallet result parsed by Gson and passes it between Android components as a
 * Parcelable. shouldShowPayDebtModal compares status against the companion's codes. The parcel
 * code writes and reads six fields in one fixed order, so a new field must go at the same position
 * in both writeToParcel and createFromParcel.
 */
package cab.tallano.finance.api.data.model.in_ride

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreditWalletReceipt(
    @SerializedName("balance") val credit: Double? = 0.0,
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: Int,
    @SerializedName("client_pay_debt_url") val payDebtDeeplink: String? = null,
    @SerializedName("more_info_url") val moreInfoUrl: String? = null,
    @SerializedName("register_message") val registerMessage: String? = null,
) : Parcelable {

    /**
     * Returns true only for status 2 or 7, so every other code, including unknown ones, gives
     * false.
     */
    fun shouldShowPayDebtModal() = status == CREDIT_INSUFFICIENT || status == UNPAID_CONTRACT

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // A nullable Double is sent as a presence flag followed by the value. A null credit
            // writes just 0, while 12.5 writes 1 and then 12.5, and createFromParcel reads the
            // flag first to decide whether a double follows.
            if (credit == null) writeInt(0) else {
                writeInt(1)
                writeDouble(credit)
            }
            writeString(message)
            writeInt(status)
            // writeString accepts null, so these three optional strings need no flag and can come
            // back as null.
            writeString(payDebtDeeplink)
            writeString(moreInfoUrl)
            writeString(registerMessage)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        const val CREDIT_SUFFICIENT = 1
        const val CREDIT_INSUFFICIENT = 2
        const val UNPAID_CONTRACT = 7
        const val ERROR = 3
        const val DONE = 4
        const val CASH = 5
        const val UNAUTHORIZED = 6

        @JvmField
        val CREATOR: Parcelable.Creator<CreditWalletReceipt> = object : Parcelable.Creator<CreditWalletReceipt> {
            override fun createFromParcel(parcel: Parcel): CreditWalletReceipt {
                return CreditWalletReceipt(
                    parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<CreditWalletReceipt?> {
                return arrayOfNulls(size)
            }
        }
    }
}
