package com.fenmetor.hotel_module.data.network.model.response

/**
 * The state of a booking after it was finalized.
 */
data class HotelBookStateResponse(
    val state: String? = null,
    val bookId: String? = null
)
