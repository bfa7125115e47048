package jalali

import app.calendar.JalaliCalendar

/**
 * The profile's birthday as the Persian-language date picker shows it: the server's Gregorian date
 * in the Jalali calendar.
 */
object JalaliDateHelper {

    /**
     * "1990-05-21" (or "1990/5/21") gives "1369/2/31". A date without a year, a month and a day is
     * returned as it is.
     */
    @JvmStatic
    fun getDatePickerJalaliDate(gregorianDate: String): String? {
        val (year, month, day) = Regex("\\d+").findAll(gregorianDate).take(3).map { it.value.toInt() }.toList()
            .takeIf { it.size == 3 } ?: return gregorianDate
        return JalaliCalendar(year, month, day).iranianDate
    }
}
