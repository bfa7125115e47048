package com.fenmetor.hotel_module.data.network.model.response

/**
 * The answer to a new booking: its id, the status of the rooms asked for (10: held), the guest id and the shopping id that the booking goes on with.
 */
data class HotelCreateBookResponse(
    val bookId: String = "",
    val bookStatusCode: Int = 0,
    val guestId: String = "",
    val shopRandomId: String = ""
)
