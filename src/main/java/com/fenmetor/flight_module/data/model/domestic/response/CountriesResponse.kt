package com.fenmetor.flight_module.data.model.domestic.response

import com.google.gson.annotations.SerializedName

/**
 * The countries that a foreign passenger's birth place and passport may name.
 */
data class CountriesResponse(
    @SerializedName("countries") val countries: List<Country>
)
