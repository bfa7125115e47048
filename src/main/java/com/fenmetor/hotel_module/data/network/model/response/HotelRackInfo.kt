package com.fenmetor.hotel_module.data.network.model.response

/**
 * The rack offer of a hotel: its title and the rooms it holds.
 */
data class HotelRackInfo(
    val title: String,
    val rooms: List<Int> = listOf()
)
