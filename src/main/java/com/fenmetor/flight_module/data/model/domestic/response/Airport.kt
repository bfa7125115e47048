package com.fenmetor.flight_module.data.model.domestic.response

import com.google.gson.annotations.SerializedName

/**
 * A domestic airport: its name, its city's Persian and English names and its IATA code.
 */
data class Airport(
    @SerializedName("name") val name: String,
    @SerializedName("city") val city: String,
    @SerializedName("enCity") val enCity: String,
    @SerializedName("iataCode") val iataCode: String
)
