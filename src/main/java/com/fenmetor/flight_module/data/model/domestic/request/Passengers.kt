package com.fenmetor.flight_module.data.model.domestic.request

import com.google.gson.annotations.SerializedName

/**
 * How many passengers of each age group a flight search is for.
 */
data class Passengers(
    @SerializedName("adults") val adults: Int,
    @SerializedName("children") val children: Int,
    @SerializedName("infants") val infants: Int
)

/**
 * All the passengers of a search.
 */
fun Passengers.size(): Int = adults + children + infants
