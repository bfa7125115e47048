package com.fenmetor.hotel_module.data.network.model.response

/**
 * A facility of a hotel.
 */
data class HotelFacilities(
    val id: Int = 0,
    val title: String,
    val icon: String? = null
)
