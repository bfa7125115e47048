package com.fenmetor.flight_module.data.model.domestic.request

import com.google.gson.annotations.SerializedName

/**
 * A domestic flight search: airports by IATA code, dates as ISO dates, no return date for a one-way
 * trip.
 */
data class SearchRequestBody(
    @SerializedName("origin") val origin: String,
    @SerializedName("destination") val destination: String,
    @SerializedName("departureDate") val departDate: String,
    @SerializedName("returnDate") val returnDate: String?,
    @SerializedName("passengers") val passengers: Passengers
)
