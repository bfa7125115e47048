/*
 * Describes one issued ticket from JSON, including its passenger and optional cancellation
 * details, and flattens it into a Parcel field by field. The parcel constructor reads values in
 * the same sequence that writeToParcel writes them, so adding or reordering a field means changing
 * both together. Nested Passenger and CancellationInfo objects are written inline, and a 1/0
 * presence flag comes before cancellationInfo.
 */
package com.fenmetor.flight_module.data.model.domestic.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class Tickets(
    @SerializedName("invoiceId")
    val invoiceId: String,
    @SerializedName("pnr")
    val pnr: String,
    @SerializedName("serial")
    val serial: String,
    @SerializedName("airline") val airline: String,
    @SerializedName("totalPrice") val totalPrice: Double,
    @SerializedName("flightNumber") val flightNumber: String,
    @SerializedName("charter") val charter: Boolean,
    @SerializedName("direction") val direction: String,
    @SerializedName("canceled") val canceled: Boolean,
    @SerializedName("passenger") val passenger: Passenger,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("cancellationInfo") val cancellationInfo: CancellationInfo?
) : Parcelable {
    /**
     * Every string is force-unwrapped, so a parcel that holds a null string at any of these
     * positions throws instead of building a Tickets.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        Passenger.CREATOR.createFromParcel(parcel) as Passenger,
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcelableCreator<CancellationInfo>().createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(invoiceId)
        parcel.writeString(pnr)
        parcel.writeString(serial)
        parcel.writeString(airline)
        parcel.writeDouble(totalPrice)
        parcel.writeString(flightNumber)
        parcel.writeInt(if (charter) 1 else 0)
        parcel.writeString(direction)
        parcel.writeInt(if (canceled) 1 else 0)
        // Passenger is written without a null marker and is read back straight through
        // Passenger.CREATOR, which relies on passenger being non-null as declared.
        passenger.writeToParcel(parcel, 0)
        parcel.writeString(createdAt)
        if (cancellationInfo != null) {
            parcel.writeInt(1)
            cancellationInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equality still compares all properties, as the data class generates it, while the hash uses
     * only invoiceId. Tickets that are equal by value share an invoiceId, so they still hash
     * alike.
     */
    override fun hashCode(): Int {
        return invoiceId.hashCode()
    }

    companion object CREATOR : Parcelable.Creator<Tickets> {
        override fun createFromParcel(parcel: Parcel): Tickets {
            return Tickets(parcel)
        }

        override fun newArray(size: Int): Array<Tickets?> {
            return arrayOfNulls(size)
        }
    }

}
