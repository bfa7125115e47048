/*
 * Gson fills this from a hotel search reply; its JSON "data" array becomes hotels.
 */
package com.fenmetor.hotel_module.data.network.model.response

import com.google.gson.annotations.SerializedName

data class SearchHotelByCityResponse(
    @SerializedName("status") val status: Int,
    @SerializedName("meta") val meta: Int,
    @SerializedName("data") val hotels: List<HotelSearch>,
)
