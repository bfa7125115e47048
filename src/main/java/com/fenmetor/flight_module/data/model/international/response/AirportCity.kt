package com.fenmetor.flight_module.data.model.international.response

import com.google.gson.annotations.SerializedName

/**
 * A city or airport of the international search: its English and Persian city names, its IATA
 * code and its full name.
 */
data class AirportCity(
    @SerializedName("cityName") val cityName: String,
    @SerializedName("faCityName") val faCityName: String,
    @SerializedName("iataCode") val iataCode: String,
    @SerializedName("fullName") val fullName: String,
    @SerializedName("isCity") val isCity: Boolean = false
)
