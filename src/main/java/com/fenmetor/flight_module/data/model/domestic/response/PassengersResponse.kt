/*
 * Gson wrapper for a reply whose passengers array becomes Passenger objects.
 */
package com.fenmetor.flight_module.data.model.domestic.response

import com.google.gson.annotations.SerializedName

data class PassengersResponse(
    @SerializedName("passengers")
    val passengers: List<Passenger>,
)
