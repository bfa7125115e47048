package com.fenmetor.ui.widgets.datepicker.util.persian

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
        val days = daysSinceEpoch(
            gregorian.get(Calendar.YEAR), gregorian.get(Calendar.MONTH) + 1, gregorian.get(Calendar.DAY_OF_MONTH)
        )
        // Counted in 33-year cycles of 12,053 days from 1 Farvardin 1399 (20 March 2020).
        var year = ANCHOR_YEAR + 33 * Math.floorDiv(days - ANCHOR_DAY, CYCLE_DAYS)
        var rest = Math.floorMod(days - ANCHOR_DAY, CYCLE_DAYS)
        var yearLength = yearLength(year)
        while (rest >= yearLength) {
            rest -= yearLength
            year++
            yearLength = yearLength(year)
        }
        dayOfYear = rest + 1
        val month = if (rest < 186) rest / 31 else 6 + (rest - 186) / 30
        persianYear = year
        persianMonth = month + 1
        persianDay = (if (rest < 186) rest % 31 else (rest - 186) % 30) + 1
    }

    private companion object {
        const val ANCHOR_YEAR = 1399
        const val ANCHOR_DAY = 737_503
        const val CYCLE_DAYS = 12_053

        // the leap years of a cycle, counted from its first year (1399, 1403, 1408, ...)
        fun isLeap(year: Int) = Math.floorMod(year - ANCHOR_YEAR, 33) in intArrayOf(0, 4, 9, 13, 17, 21, 25, 29)

        fun yearLength(year: Int) = if (isLeap(year)) 366 else 365

        // Days from 1 January of year 1 (proleptic Gregorian) to the given date, the first being 0.
        fun daysSinceEpoch(year: Int, month: Int, day: Int): Int {
            val y = year - 1
            var days = 365 * y + y / 4 - y / 100 + y / 400
            val monthDays = intArrayOf(31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
            for (m in 1 until month) days += monthDays[m - 1]
            if (month > 2 && (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0))) days++
            return days + day - 1
        }
    }
}
