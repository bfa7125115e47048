package com.fenmetor.hotel_module.data.network.model.response

/**
 * A booking with its shopping, reserver and the loyalty points it earns.
 */
data class HotelBookData(
    val hotelBook: HotelBook,
    val shop: Shop? = null,
    val user: BookUser = BookUser(),
    val userEarnedPoints: Int = 0,
    val canSpendPoints: Boolean = false,
    val unearnedTallanoLoyaltyPoints: Int = 0,
    val roomPrice: RoomPrice? = null
)
