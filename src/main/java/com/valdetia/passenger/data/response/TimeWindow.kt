/*
 * Holds a raw date string and its display text, parsed by Gson from "date" and "displayDate", and
 * passes both through Android parcels. The private constructor reads the two strings in the same
 * order writeToParcel writes them, so the two must change together.
 */
package com.valdetia.passenger.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TimeWindow(
    @SerializedName("date")
    var date: String? = null,

    @SerializedName("displayDate")
    var displayDate: String? = null

) : Parcelable {
    /**
     * Android looks up a static field named CREATOR to rebuild instances, so this companion must
     * keep that name.
     */
    companion object CREATOR : Parcelable.Creator<TimeWindow> {
        override fun createFromParcel(parcel: Parcel): TimeWindow {
            return TimeWindow(parcel)
        }

        override fun newArray(size: Int): Array<TimeWindow?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest)
    {
        writeString(this@TimeWindow.date)
        writeString(this@TimeWindow.displayDate)
    }
}
