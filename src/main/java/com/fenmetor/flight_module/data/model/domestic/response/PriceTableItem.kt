/*
 * Price-table entry that holds a best price and a flight date from JSON plus two flags. It is
 * flattened into a Parcel and rebuilt by the Parcel constructor through CREATOR.
 */
package com.fenmetor.flight_module.data.model.domestic.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PriceTableItem(
    @SerializedName("bestPrice")
    val bestPrice: Double?,
    @SerializedName("flightDate")
    val flightDate: String?,
    var isCurrentPrice: Boolean = false,
    var isCheapestItem: Boolean = false
) : Parcelable {
    /**
     * Mirrors writeToParcel: a leading int says whether a double follows, so a null bestPrice uses
     * up only that int.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, bestPrice 1250.0 writes 1 and then 1250.0, while null writes just 0.
        if (bestPrice!=null){
            parcel.writeInt(1)
            parcel.writeDouble(bestPrice)
        }
        else{
            parcel.writeInt(0)
        }

        parcel.writeString(flightDate)
        // Booleans are stored as 1 or 0 ints and read back by comparing with 0.
        parcel.writeInt(if (isCurrentPrice) 1 else 0)
        parcel.writeInt(if (isCheapestItem) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceTableItem> {
        override fun createFromParcel(parcel: Parcel): PriceTableItem {
            return PriceTableItem(parcel)
        }

        override fun newArray(size: Int): Array<PriceTableItem?> {
            return arrayOfNulls(size)
        }
    }
}
