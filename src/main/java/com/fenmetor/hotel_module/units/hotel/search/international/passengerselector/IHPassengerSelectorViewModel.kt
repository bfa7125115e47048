package com.fenmetor.hotel_module.units.hotel.search.international.passengerselector

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * The rooms and guests of a search abroad, as the search form shows them: the number of rooms,
 * adults and children (first, second, third). The search starts with one room for one adult.
 */
class IHPassengerSelectorViewModel @Inject constructor() : ViewModel() {

    private val _roomAndPassengerLiveData = MutableLiveData(Triple(1, 1, 0))
    val roomAndPassengerLiveData: LiveData<Triple<Int, Int, Int>> get() = _roomAndPassengerLiveData

    /** The rooms and guests that the selector confirms. */
    fun setRoomAndPassenger(rooms: Int, adults: Int, children: Int) {
        _roomAndPassengerLiveData.value = Triple(rooms, adults, children)
    }
}
