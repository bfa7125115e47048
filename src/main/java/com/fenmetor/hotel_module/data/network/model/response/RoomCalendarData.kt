package com.fenmetor.hotel_module.data.network.model.response

/**
 * One room's calendar.
 */
data class RoomCalendarData(
    val roomId: Int = 0,
    val calendar: List<RoomCalendar> = listOf()
)
