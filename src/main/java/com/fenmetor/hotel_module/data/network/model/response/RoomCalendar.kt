package com.fenmetor.hotel_module.data.network.model.response

/**
 * One night of a room's calendar: its date, price and whether the room is free.
 */
data class RoomCalendar(
    val date: String,
    val price: Int = 0,
    val available: Boolean = true
)
