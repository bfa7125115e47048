/*
 * Holds a title and an optional integer value, parsed by Gson from "title" and "value", and passes
 * them through Android parcels. The parcel constructor and writeToParcel share one layout: the
 * title, a presence flag, then the value only when the flag is 1.
 */
package com.valdetia.passenger.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WaitingTimeItem(
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("value")
    val value: Int? = 0

) : Parcelable {


    companion object CREATOR : Parcelable.Creator<WaitingTimeItem> {
        override fun createFromParcel(parcel: Parcel): WaitingTimeItem {
            return WaitingTimeItem(parcel)
        }

        override fun newArray(size: Int): Array<WaitingTimeItem?> {
            return arrayOfNulls(size)
        }
    }

    // A leading int flag marks whether the value is present
    private constructor(source: Parcel) : this(

        source.readString(),
        if (source.readInt() == 0) null else source.readInt()

    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // For example, a null value writes only 0 after the title, and a value of 5 writes 1 and
        // then 5.
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(value)
        }
    }

}
