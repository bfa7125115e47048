/*
 * Holds one item template that Gson fills from the JSON keys named in the annotations, and lets it
 * pass between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * agree on field order: a presence int and the id, then five strings, then the category list.
 * CREATOR's createFromParcel sends every read through that constructor.
 */
package com.valdetia.passenger.data.response.loading

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ItemTemplates(
    @SerializedName("id")
    var id: Long?,
    @SerializedName("type")
    var type: String? = "",
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("imageUrl")
    var imageUrl: String? = "",
    @SerializedName("fullDescription")
    var fullDescription: String? = "",
    @SerializedName("unit")
    var unit: String? = "",
    @SerializedName("deliveryCategories")
    var deliveryCategories: List<String>? = null
) : Parcelable {
    /**
     * Reads fields back in exactly the order writeToParcel writes them. A leading 0 means id was
     * null and no long follows, so a null id round-trips as null instead of becoming 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readLong()
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied to a local so the smart cast to a non-null Long holds for writeLong, since a var
        // property cannot be smart cast.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(type)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeString(fullDescription)
        parcel.writeString(unit)
        parcel.writeStringList(deliveryCategories)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemTemplates> {
        override fun createFromParcel(parcel: Parcel): ItemTemplates {
            return ItemTemplates(parcel)
        }

        override fun newArray(size: Int): Array<ItemTemplates?> {
            return arrayOfNulls(size)
        }
    }
}
