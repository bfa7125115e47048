package com.fenmetor.flight_module.data.model.domestic.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON array is named "items"; only the Kotlin property is called countries.
 */
data class CountriesResponse(
    @SerializedName("items") val countries: List<Country>
)
