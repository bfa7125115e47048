package com.fenmetor.hotel_module.data.network.model.response

/**
 * A hotel that the destination search offers.
 */
data class AutoCompleteHotel(
    val id: Int,
    val title: String,
    val city_title: String? = null
)
