package com.fenmetor.flight_module.data.model.domestic.response

import com.google.gson.annotations.SerializedName

/**
 * A booked flight's price for one passenger of each age group (Rials).
 */
data class FlightPricingDetail(
    @SerializedName("adult") val adult: Int,
    @SerializedName("child") val child: Int,
    @SerializedName("infant") val infant: Int
)
