package com.fenmetor.hotel_module.data.network.model.response

/**
 * The rack offers of a hotel's rooms.
 */
data class RoomRacksResponse(
    val successful: Boolean,
    val data: List<Room>? = null
)
