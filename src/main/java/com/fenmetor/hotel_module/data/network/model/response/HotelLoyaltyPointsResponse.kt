package com.fenmetor.hotel_module.data.network.model.response

/**
 * The points a booking earns.
 */
data class HotelLoyaltyPointsResponse(
    val tallanoLoyaltyPoints: Int = 0
)
