/*
 * Holds a store id, cost and description mapped from JSON keys and passable through an Android
 * Parcel, where writeToParcel and createFromParcel must use the same field order.
 */
package com.valdetia.passenger.data.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Merchandise(
    @SerializedName("storeId")
    var storeId: String? = "",
    @SerializedName("cost")
    var cost: Long? = 0,
    @SerializedName("description")
    var description: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeId)
        // A 1/0 presence flag precedes the long so a null cost reads back as null, not 0; the
        // reader skips the long when the flag is 0.
        parcel.writeInt(if (cost != null) 1 else 0)
        cost?.let { parcel.writeLong(it) }
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Merchandise> {
        override fun createFromParcel(parcel: Parcel): Merchandise {
            return Merchandise(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Merchandise?> {
            return arrayOfNulls(size)
        }
    }
}
