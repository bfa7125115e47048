package com.fenmetor.hotel_module.data.network.model.response

/**
 * The reserver of a booking.
 */
data class BookUser(
    val first_name: String? = null,
    val last_name: String? = null,
    val mobile_no: String? = null
)
