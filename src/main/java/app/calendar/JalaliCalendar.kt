/*
 * Holds one day as a Julian day number and keeps Gregorian and Jalali year, month and day fields
 * derived from it. Every setter and day step funnels through setJulianDay, which converts to
 * Gregorian first and then to Jalali. leapInfo walks the break-year table to find a Jalali year's
 * leap value and the March day on which the year starts. Both directions of the Jalali conversion
 * build on it.
 */
package app.calendar

import java.util.Calendar

/**
 * One day in both the Persian (Jalali, solar hijri) and the Gregorian calendar. The conversion
 * goes through the Julian day number, with the 33-year leap rule of the Jalali calendar between
 * its break years. Dates read as year/month/day with months from 1; [dayOfWeek] is 0 for Monday.
 */
class JalaliCalendar() {

    /**
     * Source of the date; the six public fields are only rewritten together from it.
     */
    private var julianDay = 0

    var iranianYear = 0
        private set
    var iranianMonth = 0
        private set
    var iranianDay = 0
        private set
    var gregorianYear = 0
        private set
    var gregorianMonth = 0
        private set
    var gregorianDay = 0
        private set

    val iranianDate: String
        get() = "$iranianYear/$iranianMonth/$iranianDay"

    val gregorianDate: String
        get() = "$gregorianYear/$gregorianMonth/$gregorianDay"

    val dayOfWeek: Int
        get() = julianDay % 7

    init {
        val today = Calendar.getInstance()
        // Calendar.MONTH counts from 0, hence the +1.
        setGregorianDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH))
    }

    constructor(year: Int, month: Int, day: Int) : this() {
        setGregorianDate(year, month, day)
    }

    fun setGregorianDate(year: Int, month: Int, day: Int) {
        setJulianDay(gregorianToJulianDay(year, month, day))
    }

    fun setIranianDate(year: Int, month: Int, day: Int) {
        setJulianDay(jalaliToJulianDay(year, month, day))
    }

    @JvmOverloads
    fun previousDay(days: Int = 1) {
        setJulianDay(julianDay - days)
    }

    @JvmOverloads
    fun nextDay(days: Int = 1) {
        setJulianDay(julianDay + days)
    }

    fun getLengthOfGregorianMonth(month: Int, year: Int): Int = when (month) {
        // 2000 gives 29 and 1900 gives 28; any other month, even one out of range, falls to 31.
        2 -> if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) 29 else 28
        4, 6, 9, 11 -> 30
        else -> 31
    }

    override fun toString() = iranianDate

    private fun setJulianDay(day: Int) {
        julianDay = day
        // Order matters: julianDayToJalali reads gregorianYear, so the Gregorian fields must be
        // current first.
        julianDayToGregorian(day)
        julianDayToJalali(day)
    }

    private fun julianDayToGregorian(jdn: Int) {
        var j = 4 * jdn + 139361631
        // Example: jdn 2460390 gives j = 149203243 here and i = 403 below, so day 20, month 3,
        // year 2024.
        j += (4 * jdn + 183187720) / 146097 * 3 / 4 * 4 - 3908
        val i = (j % 1461) / 4 * 5 + 308
        gregorianDay = (i % 153) / 5 + 1
        gregorianMonth = (i / 153) % 12 + 1
        gregorianYear = j / 1461 - 100100 + (8 - gregorianMonth) / 6
    }

    private fun julianDayToJalali(jdn: Int) {
        val gy = gregorianYear
        var year = gy - 621
        val info = leapInfo(year)
        val farvardin1 = gregorianToJulianDay(gy, 3, info.march)
        var k = jdn - farvardin1
        // k counts days since 1 Farvardin; the first six months have 31 days, so k 185 is 6/31 and
        // k 186 becomes 7/1.
        if (k >= 0) {
            if (k <= 185) {
                set(year, 1 + k / 31, k % 31 + 1)
                return
            }
            k -= 186
        } else {
            // Before Nowruz the day is in the previous year: 2024-03-19 gives k −1, then 178, so
            // 1402/12/29; a leap value of 1 adds one day.
            year -= 1
            k += 179
            if (info.leap == 1) k += 1
        }
        set(year, 7 + k / 30, k % 30 + 1)
    }

    private fun set(year: Int, month: Int, day: Int) {
        iranianYear = year
        iranianMonth = month
        iranianDay = day
    }

    private class LeapInfo(val leap: Int, val march: Int)

    private companion object {
        /** The years at which the 33-year cycles of the Jalali leap rule break. */
        val BREAKS = intArrayOf(
            -61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060, 2097, 2192, 2262,
            2324, 2394, 2456, 3178
        )

        fun gregorianToJulianDay(year: Int, month: Int, day: Int): Int {
            // (month − 8) / 6 is −1 only for January and February, counting them in the previous
            // March-based year; 2024-03-20 gives 2460403 here and 2460390 after the next line.
            var d = (year + (month - 8) / 6 + 100100) * 1461 / 4 + (153 * ((month + 9) % 12) + 2) / 5 + day - 34840408
            d = d - (year + 100100 + (month - 8) / 6) / 100 * 3 / 4 + 752
            return d
        }

        fun jalaliToJulianDay(year: Int, month: Int, day: Int): Int {
            val march = leapInfo(year).march
            // month/7*(month−7) makes months 7–12 add 30 days instead of 31: month 7 adds 186 and
            // month 12 adds 336.
            return gregorianToJulianDay(year + 621, 3, march) + (month - 1) * 31 - month / 7 * (month - 7) + day - 1
        }

        /** Whether [year] is leap (0 leap, 1..3 years since the last leap year), and the March day of its Nowruz. */
        fun leapInfo(year: Int): LeapInfo {
            // Example: 1403 stops at break 1635 with n = 193, leapJ = 341 and leapG = 341, so
            // Nowruz is March 20 and leap is 0.
            val gy = year + 621
            var leapJ = -14
            var jp = BREAKS[0]
            var jump = 0
            var jm: Int
            var i = 1
            while (i < BREAKS.size) {
                jm = BREAKS[i]
                jump = jm - jp
                if (year < jm) break
                leapJ += jump / 33 * 8 + (jump % 33) / 4
                jp = jm
                i++
            }
            var n = year - jp
            leapJ += n / 33 * 8 + ((n % 33) + 3) / 4
            if (jump % 33 == 4 && jump - n == 4) leapJ += 1
            val leapG = gy / 4 - (gy / 100 + 1) * 3 / 4 - 150
            val march = 20 + leapJ - leapG
            if (jump - n < 6) n = n - jump + (jump + 4) / 33 * 33
            var leap = ((n + 1) % 33 - 1) % 4
            // Kotlin's % keeps the sign, so n + 1 being a multiple of 33 yields −1, which is
            // folded to 4.
            if (leap == -1) leap = 4
            return LeapInfo(leap, march)
        }
    }
}
