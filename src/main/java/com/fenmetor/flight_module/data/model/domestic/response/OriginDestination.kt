/*
 * Holds an airport's IATA code, name and city, read from JSON by Gson and passed between Android
 * components as a Parcelable.
 */
package com.fenmetor.flight_module.data.model.domestic.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OriginDestination(

    @SerializedName("iataCode") val iataCode: String,
    @SerializedName("name") val name: String,
    @SerializedName("city") val city: String
): Parcelable {

    /**
     * Reads the three strings in the order that writeToParcel writes them. The !! throws if a read
     * string is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iataCode)
        parcel.writeString(name)
        parcel.writeString(city)
    }

    /**
     * Hashes by iataCode alone. Objects that the generated equals finds equal share an iataCode,
     * so their hashes still match.
     */
    override fun hashCode(): Int {
        return iataCode.hashCode()
    }

    companion object CREATOR : Parcelable.Creator<OriginDestination> {
        override fun createFromParcel(parcel: Parcel): OriginDestination {
            return OriginDestination(parcel)
        }

        override fun newArray(size: Int): Array<OriginDestination?> {
            return arrayOfNulls(size)
        }
    }
}
