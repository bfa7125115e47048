/*
 * Describes one service, with an id, name, type, measuring-unit text and delivery category
 * strings, parsed by Gson and carried between Android components as a Parcelable. writeToParcel
 * and the parcel constructor must agree field by field on one layout: an id flag with an optional
 * long, three strings, and then a string list.
 */
package com.valdetia.passenger.data.response.loading

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ItemServices(

    @SerializedName("id")
    var id: Long?,

    @SerializedName("name")
    var name: String? = "",

    @SerializedName("serviceType")
    var serviceType: String? = "",

    @SerializedName("measuringUnitText")
    var measuringUnitText: String? = "",

    @SerializedName("deliveryCategories")
    var deliveryCategories: List<String>? = null

): Parcelable {

    companion object CREATOR : Parcelable.Creator<ItemServices> {

        override fun createFromParcel(parcel: Parcel): ItemServices {
            return ItemServices(parcel)
        }

        override fun newArray(size: Int): Array<ItemServices?> {
            return arrayOfNulls(size)
        }
    }

    // A leading int flag marks whether the id is present
    private constructor(source: Parcel) : this(

        if (source.readInt() == 0) null else source.readLong(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.createStringArrayList()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Copying the mutable id into a local value lets the compiler smart-cast it to a non-null
        // Long for writeLong.
        val currentId = id
        if (currentId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(currentId)
        }
        writeString(name)
        writeString(serviceType)
        writeString(measuringUnitText)
        // A null list is marked in the parcel, so createStringArrayList on the read side returns
        // null again.
        writeStringList(deliveryCategories)
    }

}
