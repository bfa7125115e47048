package com.fenmetor.hotel_module.data.network.model.response

/**
 * The price of a booked room's extras (Rials).
 */
data class RoomPrice(
    val sumExtraBedPrice: Int = 0,
    val sumExtraBedPriceForeign: Int = 0
)
