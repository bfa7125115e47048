/*
 * Fetches a hotel room's calendar for a date range and exposes its nights as LiveData. setArgs
 * must run first to fill hotel, room and dates from navigation arguments. loadRoomCalendar then
 * queries the data provider off the main thread and stores only usable responses, which
 * calendarList maps to the first room's calendar. FenmeTorException failures go to the exception
 * stream instead.
 */
package com.fenmetor.hotel_module.units.hotel.profile.rooms.othernights

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetor.hotel_module.data.network.model.response.RoomCalendar
import com.fenmetor.hotel_module.data.network.model.response.RoomCalendarResponse
import com.fenmetor.hotel_module.units.hotel.profile.HotelProfileDataProvider
import com.fenmetor.utils.exception.FenmeTorException
import com.fenmetor.utils.extentions.coroutine.io
import com.fenmetor.utils.livedata.SingleEventLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HotelRoomOtherNightsViewModel @Inject constructor(private val dataProvider: HotelProfileDataProvider) : ViewModel() {

    private var hotelId: Int = 0
    private var roomId: Int = 0
    private val roomCalendarResponse = MutableLiveData<RoomCalendarResponse>()
    var dateTo: String = ""
        private set
    var dateFrom: String = ""
        private set
    private var _exception: SingleEventLiveData<FenmeTorException> = SingleEventLiveData()
    val exception: LiveData<FenmeTorException>
        get() = _exception
    val calendarList: LiveData<List<RoomCalendar>> = roomCalendarResponse.map {
        // Indexing the first room cannot fail here because only responses with non-empty roomData
        // are stored.
        it.roomData[0].calendar
    }

    /**
     * Load all nights data for room
     */
    fun loadRoomCalendar() {
        viewModelScope.launch {
            try {
                val res = withContext(io) {
                    dataProvider.getRoomCalendar(hotelId.toString(), roomId.toString(), dateFrom, dateTo)
                }
                // Unsuccessful, null or empty responses are dropped silently, so observers keep
                // the previous list.
                if (res?.successful == true && res.roomData.isNotEmpty())
                    roomCalendarResponse.value = res
            } catch (e: FenmeTorException) {
                // Only FenmeTorException is caught; other exceptions propagate out of the
                // coroutine.
                _exception.value = e
            }
        }
    }

    /**
     * Until this runs, both ids stay 0 and both dates stay empty.
     */
    fun setArgs(bundle: Bundle) {
        val args = HotelRoomOtherNightsFragmentArgs.fromBundle(bundle)
        dateFrom = args.dateFrom
        dateTo = args.dateTo
        hotelId = args.hotelId
        roomId = args.roomId
    }

}
