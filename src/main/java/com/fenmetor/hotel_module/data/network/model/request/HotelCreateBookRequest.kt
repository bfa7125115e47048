package com.fenmetor.hotel_module.data.network.model.request

/**
 * A new booking of one room type for a stay: the rooms, and the guests they hold.
 */
data class HotelCreateBookRequest(
    val checkInDate: String,
    val checkOutDate: String,
    val provider: String,
    val bookingType: String,
    val hotelId: Int,
    val guestsCount: Int,
    val bookingDetails: List<HotelBookingDetail>,
    val isRack: Boolean
)
