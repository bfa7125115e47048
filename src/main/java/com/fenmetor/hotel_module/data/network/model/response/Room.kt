package com.fenmetor.hotel_module.data.network.model.response

/**
 * A room type of a hotel, as its profile offers it for the stay.
 */
data class Room(
    val roomId: Int,
    val hotelId: Int,
    val title: String,
    val description: String? = null,
    val adults: Int = 0,
    val children: Int = 0,
    val extraBed: Int = 0,
    val breakfastIncluded: Boolean = false,
    val provider: String = "",
    val bookingType: String = "",
    var isRack: Boolean = false,
    val coverMedia: CoverMedia? = null,
    val prices: Prices? = null,
    val facilitiesTags: List<String> = listOf(),
    val racks: List<Racks>? = null
)
