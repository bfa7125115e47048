package com.fenmetor.hotel_module.data.network.model.response

/**
 * A page of the user's domestic bookings.
 */
data class HotelReserveHistoryResponse(
    val data: List<ReserveData> = listOf(),
    val meta: Meta = Meta()
)
