package com.fenmetor.hotel_module.data.network.model.response

/**
 * An international booking of the user.
 */
data class IHReserveData(
    val checkIn: String = "",
    val checkOut: String = "",
    val title: String? = null
)
