package com.fenmetor.flight_module.data.model.international.request

import com.fenmetor.flight_module.data.model.domestic.request.Passengers
import com.google.gson.annotations.SerializedName

/**
 * An international flight search: airports by IATA code with their cities' names, dates as ISO
 * dates (an empty return date for a one-way trip), the cabin class and the passengers.
 */
data class InternationalSearchRequest(
    @SerializedName("originIATACode") val originIATACode: String,
    @SerializedName("destinationIATACode") val destinationIATACode: String,
    @SerializedName("originCityName") val originCityName: String,
    @SerializedName("destinationCityName") val destinationCityName: String,
    @SerializedName("isError") val isError: Boolean,
    @SerializedName("isReturn") val isReturn: Boolean,
    @SerializedName("departureDate") val departureDate: String,
    @SerializedName("classType") val classType: String,
    @SerializedName("passengers") val passengers: Passengers,
    @SerializedName("returnDate") var returnDate: String? = null
) {
    val origin: String get() = originIATACode
    val destination: String get() = destinationIATACode
}
