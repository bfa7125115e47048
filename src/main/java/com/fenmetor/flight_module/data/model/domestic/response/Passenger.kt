/*
 * Passenger record read by Gson from JSON keys of the same names and passed between Android
 * components as a Parcelable. The Parcel constructor reads the thirteen fields in exactly the
 * order writeToParcel writes them, and CREATOR hands each parcel to that constructor. Equality and
 * hashing rest on id alone.
 */
package com.fenmetor.flight_module.data.model.domestic.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Passenger(
    @SerializedName("id")
    val id: Int,
    @SerializedName("passengerType")
    var passengerType: String?,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("farsiFirstName")
    val farsiFirstName: String?,
    @SerializedName("farsiLastName")
    val farsiLastName: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("documentType")
    val documentType: String,
    @SerializedName("documentNumber")
    val documentNumber: String,
    @SerializedName("birthDate")
    val birthDate: String?,
    @SerializedName("birthPlace")
    val birthPlace: String?,
    @SerializedName("issuePlace")
    val issuePlace: String?,
    @SerializedName("documentExpiryDate")
    val documentExpiryDate: String? = null,
) : Parcelable {
    /**
     * Reads must keep writeToParcel's order, since Parcel has no field names; the !! reads for
     * firstName, lastName, title, documentType and documentNumber throw if null was written in
     * those slots.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    /**
     * Two passengers with the same id are equal even when their names or documents differ,
     * replacing the data-class comparison of all fields.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Passenger) {
            other.id == id
        } else {
            false
        }
    }

    /**
     * Hashes the decimal text of id, so equal ids always give equal hashes, as equals requires.
     */
    override fun hashCode(): Int {
        return id.toString().hashCode()
    }

    /**
     * Nullable strings are written as they are, because writeString accepts null and readString
     * returns it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(passengerType)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(farsiFirstName)
        parcel.writeString(farsiLastName)
        parcel.writeString(title)
        parcel.writeString(documentType)
        parcel.writeString(documentNumber)
        parcel.writeString(birthDate)
        parcel.writeString(birthPlace)
        parcel.writeString(issuePlace)
        parcel.writeString(documentExpiryDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Passenger> {
        override fun createFromParcel(parcel: Parcel): Passenger {
            return Passenger(parcel)
        }

        override fun newArray(size: Int): Array<Passenger?> {
            return arrayOfNulls(size)
        }
    }


}
