package com.fenmetor.hotel_module.data.network.model.request

/**
 * One room of a new booking.
 */
data class HotelBookingDetail(
    val roomId: Int
)
