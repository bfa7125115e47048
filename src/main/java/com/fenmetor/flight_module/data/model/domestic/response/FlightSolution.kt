/*
 * Holds one flight offer from a domestic flight search. Gson fills it from JSON through the
 * SerializedName keys, and Parcelable lets it pass through an Android Parcel. writeToParcel writes
 * the fields in a fixed sequence. The Parcel constructor reads them back in that same sequence and
 * hands nested objects to their own CREATOR objects. Equality and hashing depend only on indexId.
 */
package com.fenmetor.flight_module.data.model.domestic.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FlightSolution(
    @SerializedName("indexId") val indexId: Int,
    @SerializedName("airline") val airline: Airline,
    @SerializedName("flightNumber") val flightNumber: String,
    @SerializedName("aircraft") val aircraft: String,
    @SerializedName("system") val system: String,
    @SerializedName("cabin") val cabin: String,
    @SerializedName("cabinTitle") val cabinTitle: String,
    @SerializedName("charter") val charter: Boolean,
    @SerializedName("status") val status: String,
    @SerializedName("statusTitle") val statusTitle: String,
    @SerializedName("origin") val origin: OriginDestination,
    @SerializedName("departure") val departure: String,
    @SerializedName("departureTerminal") val departureTerminal: String?,
    @SerializedName("destination") val destination: OriginDestination,
    @SerializedName("arrival") val arrival: String,
    @SerializedName("arrivalTerminal") val arrivalTerminal: String,
    @SerializedName("dumped") val dumped: Boolean,
    @SerializedName("cashBackEnabled") val cashBackEnabled: Boolean,
    @SerializedName("totalPrice") val totalPrice: TotalPrice,
    @SerializedName("originalPrice") val originalPrice: Int,
    @SerializedName("pricingDetails") val pricingDetails: List<PricingDetails>,
    @SerializedName("refundPolicy") val refundPolicy: RefundPolicy,
    @SerializedName("refundPolicy2") val refundPolicy2: RefundPolicy2,
    @SerializedName("refundMethod") val refundMethod: Int,
    @SerializedName("reservationType") val reservationType: Int,
    @SerializedName("baggageAmount") val baggageAmount: Int,
    @SerializedName("agencyCode") val agencyCode: Int,
    @SerializedName("supplierCode") val supplierCode: String,
    @SerializedName("numberOfStops") val numberOfStops: Int = 0
) : Parcelable {
    // Each read must match writeToParcel position for position, because one swapped or missing
    // read shifts every later value. Each !! throws if a non-null string field arrives as null;
    // departureTerminal is the only string read without it.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        Airline.CREATOR.createFromParcel(parcel) as Airline,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        OriginDestination.CREATOR.createFromParcel(parcel) as OriginDestination,
        parcel.readString()!!,
        parcel.readString(),
        OriginDestination.CREATOR.createFromParcel(parcel) as OriginDestination,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        TotalPrice.CREATOR.createFromParcel(parcel) as TotalPrice,
        parcel.readInt(),
        parcel.readInt().let { size ->
            ArrayList<PricingDetails>(size).apply {
                repeat(size) { add(PricingDetails.CREATOR.createFromParcel(parcel) as PricingDetails) }
            }
        },
        RefundPolicy.CREATOR.createFromParcel(parcel) as RefundPolicy,
        RefundPolicy2.CREATOR.createFromParcel(parcel) as RefundPolicy2,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    )

    // Two solutions with the same indexId are equal even when every other field differs, so sets
    // and distinct() keep only one of them.
    override fun equals(other: Any?): Boolean {
        if (other !is FlightSolution) return false
        return this.indexId == other.indexId
    }

    override fun hashCode(): Int {
        // The hash is taken from the decimal string of indexId, so it agrees with equals, which
        // also looks only at indexId.
        return indexId.toString().hashCode()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(indexId)
        // Nested objects are written inline with no type marker, so the constructor has to call
        // the matching CREATOR directly at the same position.
        airline.writeToParcel(parcel, 0)
        parcel.writeString(flightNumber)
        parcel.writeString(aircraft)
        parcel.writeString(system)
        parcel.writeString(cabin)
        parcel.writeString(cabinTitle)
        parcel.writeInt(if (charter) 1 else 0)
        parcel.writeString(status)
        parcel.writeString(statusTitle)
        origin.writeToParcel(parcel, 0)
        parcel.writeString(departure)
        parcel.writeString(departureTerminal)
        destination.writeToParcel(parcel, 0)
        parcel.writeString(arrival)
        parcel.writeString(arrivalTerminal)
        parcel.writeInt(if (dumped) 1 else 0)
        parcel.writeInt(if (cashBackEnabled) 1 else 0)
        totalPrice.writeToParcel(parcel, 0)
        parcel.writeInt(originalPrice)
        // The count goes before the elements so the reader knows how many PricingDetails follow.
        parcel.writeInt(pricingDetails.size)
        pricingDetails.forEach {
            it.writeToParcel(parcel, 0)
        }
        refundPolicy.writeToParcel(parcel, 0)
        refundPolicy2.writeToParcel(parcel, 0)
        parcel.writeInt(refundMethod)
        parcel.writeInt(reservationType)
        parcel.writeInt(baggageAmount)
        parcel.writeInt(agencyCode)
        parcel.writeString(supplierCode)
        // numberOfStops is always written, so the default of 0 only applies when Kotlin code
        // leaves it out, never when reading from a Parcel.
        parcel.writeInt(numberOfStops)
    }

    override fun describeContents(): Int {
        return 0
    }

    // The Android Parcelable mechanism looks for a CREATOR object, which turns a Parcel into a
    // FlightSolution and builds typed arrays.
    companion object CREATOR : Parcelable.Creator<FlightSolution> {
        override fun createFromParcel(parcel: Parcel): FlightSolution {
            return FlightSolution(parcel)
        }

        override fun newArray(size: Int): Array<FlightSolution?> {
            return arrayOfNulls(size)
        }
    }
}
