package com.fenmetor.flight_module.data.model.domestic.response

import com.google.gson.annotations.SerializedName

/**
 * The domestic airports that the flight server flies between.
 */
data class AirportsResponse(
    @SerializedName("airports") val airports: List<Airport>
)
