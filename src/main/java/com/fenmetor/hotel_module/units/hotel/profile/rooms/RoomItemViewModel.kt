package com.fenmetor.hotel_module.units.hotel.profile.rooms

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.network.model.response.Room

/**
 * A room row of the hotel's profile for a stay of nightsCount nights; checkingReserve is set while
 * its booking is being asked for. Its rooms are counted from one up to MAX_ROOMS with the plus and
 * minus buttons, as the racks screen counts a rack's (a rack room is booked from its racks
 * screen, so it has no count); reachedPtpAvailability tells once the count is at its most.
 */
class RoomItemViewModel(val room: Room, val nightsCount: Int) {
    val checkingReserve = ObservableField(false)

    val canSelectRooms = ObservableField(!room.isRack)
    val roomsCount = ObservableField(1)
    val plusButtonClickable = ObservableField(true)
    val minusButtonClickable = ObservableField(false)

    private val _reachedPtpAvailability = MutableLiveData(false)
    val reachedPtpAvailability: LiveData<Boolean> get() = _reachedPtpAvailability

    val actionButtonTitle = ObservableField(R.string.hotel_reserve_room)
    val buttonTextColor = ObservableField(R.color.white_text)
    val buttonBackground = ObservableField(R.drawable.hotel_drawable_rect_rounded_solid_accent)

    /** The room's minimum stay, with no minimum until the server names one. */
    val minStay = ObservableField(0)
    val showMinStayDesc = ObservableField(false)
    val showStayDurationClassDesc = ObservableField(false)
    val showUnavailabilityDesc = ObservableField(false)

    fun facilitiesTagsString(): String = room.facilitiesTags.joinToString(" • ")

    fun priceOffPercent(): Int = room.prices?.priceOffPercent ?: 0

    fun plusRoom() {
        val count = (roomsCount.get() ?: 1) + 1
        roomsCount.set(count)
        minusButtonClickable.set(true)
        if (count >= MAX_ROOMS) {
            plusButtonClickable.set(false)
            _reachedPtpAvailability.value = true
        }
    }

    fun minusRoom() {
        val count = (roomsCount.get() ?: 1) - 1
        roomsCount.set(count)
        plusButtonClickable.set(true)
        _reachedPtpAvailability.value = false
        if (count <= 1) {
            minusButtonClickable.set(false)
        }
    }

    companion object {
        const val MAX_ROOMS = 10
    }
}
