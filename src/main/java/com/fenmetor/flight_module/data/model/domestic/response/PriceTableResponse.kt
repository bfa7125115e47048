/*
 * Wraps the optional price-table list and parcels it by hand: a presence flag, the item count,
 * then each item's fields written inline. CREATOR reads the same layout back, so the class has no
 * Parcel constructor.
 */
package com.fenmetor.flight_module.data.model.domestic.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PriceTableResponse(
    @SerializedName("priceTable")
    val priceTables: MutableList<PriceTableItem>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // A null list writes only 0, while an empty list writes 1 and then 0, so the two stay
        // distinct after unparcelling.
        if (priceTables!=null)
        {
            parcel.writeInt(1)
            parcel.writeInt(priceTables.size)
            priceTables.forEach {
                it.writeToParcel(parcel,0)
            }

        }
        else
            parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceTableResponse> {
        override fun createFromParcel(parcel: Parcel): PriceTableResponse {
            var priceTable: ArrayList<PriceTableItem>? = null

            if (parcel.readInt()!=0)
            {
                val size=parcel.readInt()
                 priceTable = ArrayList<PriceTableItem>(size)
                // Counts down from size and reads each item with PriceTableItem.createFromParcel,
                // because the items were written with writeToParcel directly and carry no class
                // marker.
                var index= size
                while (index!=0){
                    priceTable.add(PriceTableItem.createFromParcel(parcel))
                    index--
                }
            }

            return PriceTableResponse(priceTable)
        }

        override fun newArray(size: Int): Array<PriceTableResponse?> {
            return arrayOfNulls(size)
        }
    }
}
