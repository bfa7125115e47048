/*
 * Price line for one passenger type, with an amount, an optional cash back and a currency. It is
 * read from JSON and passed as a Parcelable whose constructor reads the fields in writeToParcel's
 * order.
 */
package com.fenmetor.flight_module.data.model.domestic.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PricingDetails(
    @SerializedName("passengerType")
    val passengerType: String?,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("cashBack")
    val cashBack: Double?,
    @SerializedName("currency")
    val currency: String,
) : Parcelable {
    /**
     * cashBack is preceded by a 1 or 0 flag, so null survives the round trip; currency uses !! and
     * throws if null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readDouble(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(passengerType)
        parcel.writeDouble(amount)
        if (cashBack!=null){
            parcel.writeInt(1)
            parcel.writeDouble(cashBack)
        }
        else
            parcel.writeInt(0)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PricingDetails> {
        override fun createFromParcel(parcel: Parcel): PricingDetails {
            return PricingDetails(parcel)
        }

        override fun newArray(size: Int): Array<PricingDetails?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Hashing uses passengerType alone, so all entries for the same passenger type share a hash,
     * and a null type hashes to 0.
     */
    override fun hashCode(): Int {
        return passengerType.hashCode()

    }
}
