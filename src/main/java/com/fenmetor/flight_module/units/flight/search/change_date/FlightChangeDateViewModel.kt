package com.fenmetor.flight_module.units.flight.search.change_date

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenmetor.ui.widgets.datepicker.util.persian.PersianCalendar
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Changing a search's dates from its results: state 0 picks the departure alone, 1 the departure and
 * the return, 2 the return alone (after the departure, which stays). The search's dates come in as
 * ISO dates (startDate, endDate); the picked ones (start, end) are handed on when accepted.
 */
class FlightChangeDateViewModel @Inject constructor() : ViewModel() {

    val changeDateState = MutableLiveData<Int>()
    val startDate = MutableLiveData<String>()
    val endDate = MutableLiveData<String>()

    /** Whether the calendar picks a range (state 1), as the screen's fields show it. */
    val isRange = MutableLiveData(false)

    var start: DateTime? = null
        private set
    var end: DateTime? = null
        private set

    fun setupFields(state: Int) {
        isRange.value = state == 1
    }

    fun setStartDate(date: DateTime) {
        start = date
    }

    fun setEndDate(date: DateTime) {
        end = date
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
    }

    fun setPreSelectedRange(from: PersianCalendar, to: PersianCalendar) {
        start = DateTime(from.timeInMillis)
        end = DateTime(to.timeInMillis)
    }
}
