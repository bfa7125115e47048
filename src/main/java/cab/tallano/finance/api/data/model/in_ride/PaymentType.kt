/*
 * Describes one payment option parsed by Gson, whose type code can be matched against the
 * companion's constants, and lets it travel as a Parcelable. writeToParcel and createFromParcel
 * agree on a fixed order: title, type, then four nullable fields. Each nullable field is encoded
 * as a presence int, followed by the value only when present. Changing one side without the other
 * shifts every later read.
 */
package cab.tallano.finance.api.data.model.in_ride

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentType(
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: Int,
    @SerializedName("max_topup_amount") val maxTopUpAmount: Long? = 0,
    @SerializedName("force_topup_max") val isTopUpMaxForced: Boolean? = false,
    @SerializedName("sufficient_for_debt") val sufficientForDebt: Boolean?,
    @SerializedName("ineligible_for_debt") val inEligibleForDebt: Boolean? = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(type)
        // For example, a maxTopUpAmount of 5000 writes 1 and then the long 5000, while null writes
        // only 0, so the reader takes one or two values.
        if (maxTopUpAmount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(maxTopUpAmount)
        }
        // Each nullable Boolean takes up to two ints: false becomes 1,0, true becomes 1,1 and null
        // becomes just 0. This keeps null distinct from false.
        if (isTopUpMaxForced == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTopUpMaxForced) 1 else 0)
        }
        if (sufficientForDebt == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (sufficientForDebt) 1 else 0)
        }
        if (inEligibleForDebt == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (inEligibleForDebt) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val CASH = 0
        const val ONLINE = 2
        const val UNDONE = -1
        const val AP_WALLET = 5
        const val CORPORATE_WALLET = 6
        const val CREDIT_WALLET = 7
        const val DIRECT_DEBIT = 8

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentType> = object : Parcelable.Creator<PaymentType> {
            // The four let blocks must run in argument order, which Kotlin guarantees, because
            // each one reads its flag and then its value from the shared parcel position.
            override fun createFromParcel(parcel: Parcel): PaymentType {
                return PaymentType(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
                )
            }

            override fun newArray(size: Int): Array<PaymentType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
