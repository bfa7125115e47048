/*
 * Tracks a two-tap check-in and check-out selection, exposing both dates as formatted LiveData
 * text plus a drawable id for the accept button. setDate alternates using isSelectingStart. A
 * start tap sets checkIn, clears checkOut and greys the button, and the next later tap sets
 * checkOut and turns the button red. The fragment reads the checkIn and checkOut DateTime fields
 * on accept, while setInitialData fills only the display text.
 */
package com.fenmetor.hotel_module.units.hotel.search.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenmetor.hotel_module.R
import com.fenmetor.utils.DateUtils
import javax.inject.Inject
import org.joda.time.DateTime

class HotelDatePickerViewModel @Inject constructor() : ViewModel() {
    private var _checkInDate = MutableLiveData<String>()
    private var _checkOutDate = MutableLiveData<String>()
    private val _acceptBtn = MutableLiveData(R.drawable.trip_drawable_rect_rounded_solid_light_gray)
    /**
     * True when the next tap begins a new range.
     */
    private var isSelectingStart = true
    var checkIn: DateTime? = null
    var checkOut: DateTime? = null

    fun getCheckInDate(): LiveData<String> {
        return _checkInDate
    }

    fun getCheckOutDate(): LiveData<String> {
        return _checkOutDate
    }

    fun getAcceptBtn(): LiveData<Int> {
        return _acceptBtn
    }

    fun setDate(dateTime: DateTime) {
        // A date on or before the current check-in restarts the range
        val checkIn = this.checkIn
        // With check-in on the 10th, tapping the 8th or the 10th starts over, while tapping the
        // 12th sets check-out.
        if (checkIn != null && dateTime.compareTo(checkIn) <= 0) isSelectingStart = true
        if (isSelectingStart) {
            _acceptBtn.value = R.drawable.trip_drawable_rect_rounded_solid_light_gray
            _checkInDate.value = DateUtils.completeDate(dateTime)
            _checkOutDate.value = null
            isSelectingStart = false
            this.checkIn = dateTime
            checkOut = null
        } else {
            _checkOutDate.value = DateUtils.completeDate(dateTime)
            _acceptBtn.value = R.drawable.drawable_rect_rounded_solid_st_red
            isSelectingStart = true
            checkOut = dateTime
        }
    }

    /**
     * Formats with shortDate, while taps format with completeDate.
     */
    fun setInitialData(startDate: DateTime, endDate: DateTime) {
        _checkInDate.value = DateUtils.shortDate(startDate)
        _checkOutDate.value = DateUtils.shortDate(endDate)
    }
}
