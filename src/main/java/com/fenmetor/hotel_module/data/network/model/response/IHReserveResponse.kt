package com.fenmetor.hotel_module.data.network.model.response

/**
 * The user's international bookings.
 */
data class IHReserveResponse(
    val isInternationalHotel: Boolean = true,
    val data: IHReserveData? = null
)
