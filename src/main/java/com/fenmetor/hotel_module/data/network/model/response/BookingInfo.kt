package com.fenmetor.hotel_module.data.network.model.response

import com.fenmetor.hotel_module.data.network.model.request.Guest

/**
 * One booked room of a booking, with its guests.
 */
data class BookingInfo(
    val room: BookedRoom?,
    val guests: List<Guest> = listOf()
)
