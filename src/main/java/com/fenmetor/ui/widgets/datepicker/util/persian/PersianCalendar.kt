package com.fenmetor.ui.widgets.datepicker.util.persian

import app.calendar.JalaliCalendar
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * A moment's date in the Persian (solar hijri) calendar, in this device's zone: persianMonth runs
 * from 1 (Farvardin) to 12.
 */
class PersianCalendar(val timeInMillis: Long) {

    val persianYear: Int
    val persianMonth: Int
    val persianDay: Int

    /** Calendar.DAY_OF_WEEK of the day: Calendar.SATURDAY begins the Persian week. */
    val dayOfWeek: Int

    /** The day's number in its Persian year, 1 Farvardin being 1. */
    val dayOfYear: Int

    init {
        val gregorian = GregorianCalendar().apply { this.timeInMillis = this@PersianCalendar.timeInMillis }
        dayOfWeek = gregorian.get(Calendar.DAY_OF_WEEK)
        val jalali = JalaliCalendar(
            gregorian.get(Calendar.YEAR), gregorian.get(Calendar.MONTH) + 1, gregorian.get(Calendar.DAY_OF_MONTH)
        )
        persianYear = jalali.iranianYear
        persianMonth = jalali.iranianMonth
        persianDay = jalali.iranianDay
        // the first six months have 31 days, the next ones 30
        dayOfYear = if (persianMonth <= 6) (persianMonth - 1) * 31 + persianDay else 186 + (persianMonth - 7) * 30 + persianDay
    }
}
