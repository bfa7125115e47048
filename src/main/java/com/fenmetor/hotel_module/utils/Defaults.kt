package com.fenmetor.hotel_module.utils

import com.fenmetor.hotel_module.data.network.model.response.BookedRoom
import com.fenmetor.hotel_module.data.network.model.response.HotelBook

/**
 * What the payment screen shows before the booking has loaded: an empty booking and room.
 */
object Defaults {
    val defaultHotelBook = HotelBook(id = 0, hotel = null, dateFrom = "", dateTo = "")
    val defaultBookedRoom = BookedRoom(title = "")
}
