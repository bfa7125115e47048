package com.fenmetor.hotel_module.data.network.model.response

/**
 * A hotel recommended beside another.
 */
data class HotelRecommendationResponse(
    val id: Int,
    val title: String,
    val stars: Int = 0,
    val coverMedia: CoverMedia? = null,
    val minimum_room_price: Int = 0
)
