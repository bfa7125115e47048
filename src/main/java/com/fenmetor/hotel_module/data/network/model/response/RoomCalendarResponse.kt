package com.fenmetor.hotel_module.data.network.model.response

/**
 * The nights of a room around a stay.
 */
data class RoomCalendarResponse(
    val successful: Boolean,
    val roomData: List<RoomCalendarData> = listOf()
)
