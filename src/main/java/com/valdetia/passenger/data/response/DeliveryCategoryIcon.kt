/*
 * Holds an icon URL taken from the JSON key "pngUrl" and moves it across Android parcels. The
 * parcel carries only that one string, written by writeToParcel and read back by the Parcel
 * constructor.
 */
package com.valdetia.passenger.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryCategoryIcon(
    @SerializedName("pngUrl")
    var icon: String? = ""
) : Parcelable {
    /**
     * A null string in the parcel stays null here.
     */
    constructor(source: Parcel) : this(
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryCategoryIcon> = object : Parcelable.Creator<DeliveryCategoryIcon> {
            override fun createFromParcel(source: Parcel): DeliveryCategoryIcon = DeliveryCategoryIcon(source)
            override fun newArray(size: Int): Array<DeliveryCategoryIcon?> = arrayOfNulls(size)
        }
    }
}
