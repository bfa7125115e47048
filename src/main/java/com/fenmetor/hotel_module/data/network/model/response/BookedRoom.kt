package com.fenmetor.hotel_module.data.network.model.response

/**
 * The room type of a booking.
 */
data class BookedRoom(
    val title: String,
    val adults: Int = 0,
    val children: Int = 0,
    val extraBed: Int = 0,
    val breakfastIncluded: Boolean = false
)
