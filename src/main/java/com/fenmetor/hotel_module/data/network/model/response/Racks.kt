package com.fenmetor.hotel_module.data.network.model.response

/**
 * A rack offer of a room: its dates, prices and how many rooms are left.
 */
data class Racks(
    val title: String? = null,
    val startDate: String,
    val endDate: String,
    val localPrice: Int = 0,
    val localPriceOff: Int = 0,
    val bookingType: String = "",
    val availableRooms: Int = 0
)
