package com.fenmetor.hotel_module.data.network.model.response

/**
 * A hotel's profile: its names, stars, place on the map, pictures and extra offers.
 */
data class HotelInfo(
    val id: Int = 0,
    val title: String,
    val stars: Int = 0,
    val address: String? = null,
    val description: String? = null,
    val gallery: List<Photo> = listOf(),
    val extraData: HotelExtraData = HotelExtraData(),
    val accommodationType: String? = null,
    val hotelReview: Reviews? = null
)
