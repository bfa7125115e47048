/*
 * Holds one domestic flight result, read from JSON by Gson and passed between Android components
 * as a Parcelable. Each property is bound by @SerializedName to the JSON key of the same name. The
 * nested Airline, OriginDestination, TotalPrice, PricingDetails, RefundPolicy, RefundPolicy2 and
 * Tag values carry grouped parts of the same response. Only tags is mutable, so it can be replaced
 * after parsing.
 */
package com.fenmetor.flight_module.data.model.domestic.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Flight(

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
        @SerializedName("destination") val destination: OriginDestination,
        @SerializedName("departure") val departure: String,
        @SerializedName("departureTerminal") val departureTerminal: String,
        @SerializedName("arrival") val arrival: String,
        @SerializedName("arrivalTerminal") val arrivalTerminal: String,
        @SerializedName("dumped") val dumped: Boolean,
        @SerializedName("cashBackEnabled") val cashBackEnabled: Boolean,
        @SerializedName("totalPrice") val totalPrice: TotalPrice,
        @SerializedName("originalPrice") val originalPrice: Double,
        @SerializedName("pricingDetails") val pricingDetails: List<PricingDetails>,
        @SerializedName("refundPolicy") val refundPolicy: RefundPolicy,
        @SerializedName("refundPolicy2") val refundPolicy2: RefundPolicy2,
        @SerializedName("refundMethod") val refundMethod: Int,
        @SerializedName("reservationType") val reservationType: Int,
        @SerializedName("baggageAmount") val baggageAmount: Int,
        @SerializedName("agencyCode") val agencyCode: Int,
        @SerializedName("supplierCode") val supplierCode: String,
        @SerializedName("tags") var tags: List<Tag> = listOf(),
        @SerializedName("numberOfStops") val numberOfStops: Int = 0

        ) : Parcelable
