package com.fenmetor.flight_module.data.model.domestic.response

import com.google.gson.annotations.SerializedName

/**
 * A discount code tried on a booking: DISCOUNT_CODE_OK with the price before and after it, or
 * another status with its message.
 */
data class DiscountResponse(
    @SerializedName("statusCode") val statusCode: String,
    @SerializedName("statusMessage") val statusMessage: String = "",
    @SerializedName("price") val price: Int = 0,
    @SerializedName("newPrice") val newPrice: Int = 0
)
