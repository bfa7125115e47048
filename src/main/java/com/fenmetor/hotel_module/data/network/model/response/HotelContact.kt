package com.fenmetor.hotel_module.data.network.model.response

/**
 * How a hotel is reached.
 */
data class HotelContact(
    val phone: String? = null,
    val address: String? = null,
    val website: String? = null,
    val latLong: List<String> = listOf(),
    val cityId: Int? = null,
    val cityTitle: String? = null
)
