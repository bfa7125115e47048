package com.fenmetor.hotel_module.data.network.model.response

/**
 * A hotel as its profile shows it: its info, contact, rules, room types and categories.
 */
data class HotelProfile(
    val id: Int,
    val info: HotelInfo,
    val contact: HotelContact,
    val policy: HotelPolicy,
    val rooms: List<Room>,
    val categories: List<HotelCategory>? = null
)
