package com.fenmetor.hotel_module.data.network.model.response

/**
 * The shopping of a booking.
 */
data class Shop(
    val gid: String? = null
)
