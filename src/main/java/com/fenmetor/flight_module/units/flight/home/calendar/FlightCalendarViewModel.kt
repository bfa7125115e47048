package com.fenmetor.flight_module.units.flight.home.calendar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenmetor.ui.widgets.datepicker.util.persian.PersianCalendar
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * The flight calendar: one day for a one-way trip, a departure and a return for a round trip. The
 * screen opens with the dates already chosen (initialStartDate/initialEndDate, ISO dates), marks them,
 * and each tap moves the selection; a tap on a day before the departure starts the range again.
 */
class FlightCalendarViewModel @Inject constructor() : ViewModel() {

    val isOneWay = MutableLiveData(true)
    val initialStartDate = MutableLiveData<String>()
    val initialEndDate = MutableLiveData<String>()

    var start: DateTime? = null
        private set
    var end: DateTime? = null
        private set

    fun setDate(date: DateTime) {
        start = date
        end = null
    }

    fun setRange(date: DateTime) {
        val from = start
        if (from != null && end == null && date.isAfter(from)) {
            end = date
        } else {
            start = date
            end = null
        }
    }

    fun setPreSelectedDate(date: PersianCalendar) {
        start = DateTime(date.timeInMillis)
        end = null
    }

    fun setPreSelectedRange(from: PersianCalendar, to: PersianCalendar) {
        start = DateTime(from.timeInMillis)
        end = DateTime(to.timeInMillis)
    }
}
