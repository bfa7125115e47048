/*
 * Carries a title, description, caption, notes and submit button text that Gson fills from JSON,
 * and passes them between Android components as a Parcelable. writeToParcel and the private
 * creator must handle the same five fields in the same order. No presence flags are needed,
 * because writeString/readString and writeStringList/createStringArrayList already round-trip
 * null.
 */
package com.valdetia.passenger.data.response.loading

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ItemTemplatesInfo(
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
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(caption)
        parcel.writeStringList(notes)
        parcel.writeString(submitButtonText)
    }

    private class ItemTemplatesInfoCreator : Parcelable.Creator<ItemTemplatesInfo> {
        override fun createFromParcel(source: Parcel): ItemTemplatesInfo {
            return ItemTemplatesInfo(
                source.readString(),
                source.readString(),
                source.readString(),
                source.createStringArrayList(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<ItemTemplatesInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemTemplatesInfo> = ItemTemplatesInfoCreator()
    }
}
