package com.fenmetor.hotel_module.units.hotel.profile.rooms

import androidx.databinding.ObservableField
import com.fenmetor.hotel_module.data.network.model.response.Room

/**
 * A room row of the hotel's profile for a stay of nightsCount nights; checkingReserve is set while
 * its booking is being asked for.
 */
class RoomItemViewModel(val room: Room, val nightsCount: Int) {
    val checkingReserve = ObservableField(false)
}
