package com.fenmetor.hotel_module.data.network.model.response

/**
 * The group's deal on a hotel.
 */
data class TallanoGroupPromotionsResponse(
    val hotelId: Int = 0,
    val hotelName: String = "",
    val tallanoDeal: Long = 0
)
