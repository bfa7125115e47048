package datepicker

import app.calendar.JalaliCalendar
import java.util.Locale

/**
 * The date picker's Jalali date back in the Gregorian calendar, as the profile is sent to the server.
 */
object DatePickerHelper {

    /**
     * "1369/2/31" gives "1990/05/21"; null for a date without a year, a month and a day.
     */
    @JvmStatic
    fun getDatePickerGregorianDate(jalaliDate: String): String? {
        val (year, month, day) = Regex("\\d+").findAll(jalaliDate).take(3).map { it.value.toInt() }.toList()
            .takeIf { it.size == 3 } ?: return null
        val calendar = JalaliCalendar().apply { setIranianDate(year, month, day) }
        return String.format(Locale.US, "%04d/%02d/%02d", calendar.gregorianYear, calendar.gregorianMonth, calendar.gregorianDay)
    }
}
