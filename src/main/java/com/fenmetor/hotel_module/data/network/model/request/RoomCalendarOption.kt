package com.fenmetor.hotel_module.data.network.model.request

/**
 * The stay whose nights a room's calendar covers.
 */
data class RoomCalendarOption(
    val dateFrom: String,
    val dateTo: String
)
