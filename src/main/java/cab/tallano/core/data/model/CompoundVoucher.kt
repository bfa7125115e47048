/*
 * A Voucher subtype built with 2 that adds a list of compound states. That list has a private
 * setter, so only Gson or this class can fill it. Its parcel form holds just a marker int, 1.
 * Reading it back returns a voucher whose compoundDetails is null.
 */
package cab.tallano.core.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CompoundVoucher() : Voucher(2) {
    @SerializedName("compound_details")
    var compoundDetails: List<CompoundStateDto>? = null
        private set

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CompoundVoucher> = Creator()
    }

    class Creator : Parcelable.Creator<CompoundVoucher> {
        override fun createFromParcel(parcel: Parcel): CompoundVoucher {
            // Consumes the marker int so the parcel position moves past what writeToParcel wrote.
            parcel.readInt()
            return CompoundVoucher()
        }

        override fun newArray(length: Int): Array<CompoundVoucher?> {
            return arrayOfNulls(length)
        }
    }
}
