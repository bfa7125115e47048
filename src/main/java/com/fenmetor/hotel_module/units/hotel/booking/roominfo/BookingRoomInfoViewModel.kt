/*
 * Holds two LiveData flags for room info booking: progress visibility, and data readiness, which
 * starts as false.
 */
package com.fenmetor.hotel_module.units.hotel.booking.roominfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class BookingRoomInfoViewModel @Inject constructor() : ViewModel() {

    val showProgress = MutableLiveData<Boolean>()
    val bookDataIsReady = MutableLiveData<Boolean>(false)

}
