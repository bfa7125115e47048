/*
 * Holds a title, description, caption, list of notes and submit button text, parsed by Gson and
 * passed through Android parcels. The private constructor reads three strings, then the notes
 * list, then the button text, in the exact order writeToParcel writes them. Reordering either side
 * would shift every later field.
 */
package com.valdetia.passenger.data.response.loading

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ItemServicesInfo(


    @SerializedName("title")
    var title: String? = "",

    @SerializedName("description")
    var description: String? = "",

    @SerializedName("caption")
    var caption: String? = "",

    @SerializedName("notes")
    var notes: List<String>? = null,

    @SerializedName("submitButtonText")
    var submitButtonText: String? = ""

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ItemServicesInfo> {

        override fun createFromParcel(parcel: Parcel): ItemServicesInfo {
            return ItemServicesInfo(parcel)
        }

        override fun newArray(size: Int): Array<ItemServicesInfo?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.createStringArrayList(),
        source.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(description)
        writeString(caption)
        // A null notes list is marked as null, so createStringArrayList reads it back as null
        // rather than as an empty list.
        writeStringList(notes)
        writeString(submitButtonText)
    }
}
