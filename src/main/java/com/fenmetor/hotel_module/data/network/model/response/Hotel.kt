package com.fenmetor.hotel_module.data.network.model.response

/**
 * The hotel of a booking.
 */
data class Hotel(
    val id: Int,
    val title: String,
    val fullTitle: String? = null,
    val hotelPolicy: HotelPolicy
)
