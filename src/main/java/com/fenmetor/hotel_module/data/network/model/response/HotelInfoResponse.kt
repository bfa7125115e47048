/*
 * Wraps the hotel list from the JSON data key together with a numeric status and meta text.
 */
package com.fenmetor.hotel_module.data.network.model.response

import com.google.gson.annotations.SerializedName

data class HotelInfoResponse(
    @SerializedName("data")
    val hotels: List<HotelProfile>,
    @SerializedName("status")
    val status: Int,
    @SerializedName("meta")
    val meta: String
)
