/*
 * Pairs a title with a long value, parsed by Gson from "title" and "value", and serves it both as
 * an entry for the general item selector and as a Parcelable. The parcel constructor reads the
 * title, then the long, in the order writeToParcel writes them. The selector gets the title as its
 * label and the whole model as its value.
 */
package com.valdetia.passenger.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valdetia.passenger.bottomsheet.generalitemselector.GeneralSelectableItem

data class TitleLongValueModel(
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("value")
    val value: Long = 0,
): GeneralSelectableItem<TitleLongValueModel>,Parcelable{

    companion object CREATOR : Parcelable.Creator<TitleLongValueModel> {
        override fun createFromParcel(parcel: Parcel): TitleLongValueModel {
            return TitleLongValueModel(parcel)
        }

        override fun newArray(size: Int): Array<TitleLongValueModel?> {
            return arrayOfNulls(size)
        }

    }

    private constructor(source: Parcel) : this(

        source.readString(),
        source.readLong()

    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeLong(value)
    }

    override fun getGeneralSelectableTitle(): String {
        // A null title shows as an empty label.
        return title ?: ""
    }

    override fun getGeneralSelectableValue(): TitleLongValueModel {
        return this
    }


}
