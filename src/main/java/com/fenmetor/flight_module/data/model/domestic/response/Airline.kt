/*
 * Airline parcels itself so it can travel in Bundles and Intents. writeToParcel writes name,
 * name_en and logo_filename in that order, and the Parcel constructor reads them back in the same
 * order.
 */
package com.fenmetor.flight_module.data.model.domestic.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The airline of a flight: its Persian and English names and its logo's file name.
 */
data class Airline(
    @SerializedName("name") val name: String,
    @SerializedName("name_en") val name_en: String,
    @SerializedName("logo_filename") val logo_filename: String?
) : Parcelable {

    /**
     * The !! on the first two reads throws if name or name_en comes back null, while logo_filename
     * may be null. Any new field must be read here at the same position it is written below.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!, parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(name_en)
        parcel.writeString(logo_filename)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Airline> {
        override fun createFromParcel(parcel: Parcel): Airline = Airline(parcel)

        override fun newArray(size: Int): Array<Airline?> = arrayOfNulls(size)
    }
}
