package com.fenmetor.hotel_module.data.network.model.request

/**
 * The guests of one booked room, with whether it holds a foreign guest, a child or an infant.
 */
data class BookingDetails(
    var guests: List<Guest> = listOf(),
    var foreignGuest: Boolean = false,
    var child: Boolean = false,
    var infant: Boolean = false
)
