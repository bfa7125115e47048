package com.valdetia.passenger.data.response

import com.google.gson.annotations.SerializedName

/** Settings that rarely change: the insurance choices. */
data class StaticConfig(
    @SerializedName("insurance")
    var insuranceConfig: InsuranceConfig? = null,
    @SerializedName("maxNumberOfDestinations")
    var maxNumberOfDestinations: Int? = null
)
