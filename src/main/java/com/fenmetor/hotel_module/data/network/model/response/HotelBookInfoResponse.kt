package com.fenmetor.hotel_module.data.network.model.response

/**
 * The answer to a booking's info.
 */
data class HotelBookInfoResponse(
    val hotelBookData: HotelBookData? = null,
    val errors: List<String> = listOf(),
    val result: String? = null
)
