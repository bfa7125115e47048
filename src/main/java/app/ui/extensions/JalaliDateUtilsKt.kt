/*
 * Converts Gregorian dates, held as Calendar, Duration or date strings, into JalaliCalendar values
 * and formats them for display. Most string helpers take the date part before a "T" or a space and
 * split it on "-". They pass the three numbers to the JalaliCalendar constructor and return null
 * or "" when parsing fails. The View and Context helpers build a fresh JalaliCalendar for the
 * current moment. Matching it picks a resource label such as today or current month; otherwise
 * they index resource arrays, subtracting 1 from the 1-based months.
 */
package app.ui.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.calendar.JalaliCalendar
import cab.tallano.passenger.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.time.Duration

/**
 * Calendar.MONTH is zero-based, so adding 1 gives the 1-based month the constructor receives
 * alongside YEAR and DATE.
 */
fun Calendar.getJalaliCalendar() = JalaliCalendar(
    get(Calendar.YEAR),
    get(Calendar.MONTH) + 1,
    get(Calendar.DATE)
)

/**
 * apply mutates and returns the same receiver, so the caller's calendar itself moves to day 1 of
 * its Iranian month.
 */
fun JalaliCalendar.getFirstDayOfIranianMonth() = this.apply { setIranianDate(iranianYear, iranianMonth, 1) }

/**
 * Parses the string with [pattern] into a [Calendar]; returns null for an empty string.
 */
@SuppressLint("SimpleDateFormat")
@Throws(ParseException::class)
@JvmOverloads
fun String.getJalaliCalendarDate(pattern: String = "yyyy-MM-dd"): Calendar? {
    if (this.isEmpty()) return null

    val calendar = Calendar.getInstance()
    // SimpleDateFormat.parse(String) throws ParseException instead of returning null, which is why
    // the function declares @Throws; only the empty string yields null.
    val parser = SimpleDateFormat(pattern).parse(this)

    parser?.let {
        calendar.time = it
    }

    return calendar
}

/**
 * return true if the receiver time stamp is on the same day as [calendar2]
 * @param calendar2 time stamp to compare with
 */
fun Duration.isTimeStampSameDayWith(calendar2: Duration): Boolean {
    // Both durations are read as epoch milliseconds in the default time zone; a match needs equal
    // YEAR and DAY_OF_YEAR, so the same day in different years is false.
    val calendar = Calendar.getInstance().apply { timeInMillis = this@isTimeStampSameDayWith.inWholeMilliseconds }
    val calendar01 = Calendar.getInstance().apply { timeInMillis = calendar2.inWholeMilliseconds }
    val sameYear = calendar.get(Calendar.YEAR) == calendar01.get(Calendar.YEAR)
    val sameDay = calendar.get(Calendar.DAY_OF_YEAR) == calendar01.get(Calendar.DAY_OF_YEAR)
    return sameYear && sameDay
}

@SuppressLint("SimpleDateFormat")
fun Calendar.getDateWithPattern(pattern: String) = SimpleDateFormat(pattern).format(time)

fun String.isDateToday(dateToCompare: JalaliCalendar?): Boolean {
    // A null dateToCompare means now; an unparseable receiver gives null and so false.
    val today = dateToCompare ?: JalaliCalendar()
    val jalaliCalendar = this.getJalaliDateCalendarTool()
    return jalaliCalendar != null && jalaliCalendar.iranianDate == today.iranianDate
}

@Deprecated(
    "This function is deprecated as it is not presenting correct name and is douplicated in functionality",
    ReplaceWith("String.getJalaliDateCalendarTool()")
)
fun String.getJalaliCalendarDay(): JalaliCalendar? {
    val jalaliCalendar: JalaliCalendar?
    try {
        // Takes the first space-separated token and splits it on "-", e.g. "2024-05-01 10:00"
        // gives ["2024","05","01"]; too few parts or non-numbers throw and are caught as null.
        val s = this
            .split(" ".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()[0].split("-".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
        jalaliCalendar = JalaliCalendar(s[0].toInt(), s[1].toInt(), s[2].toInt())
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }

    return jalaliCalendar
}

@Deprecated(
    "This function is deprecated as it is not presenting correct name and is douplicated in functionality",
    ReplaceWith("String.getJalaliDateCalendarTool()")
)
fun String.getJalaliCalendarWeekRange(): JalaliCalendar? {
    val jalaliCalendar: JalaliCalendar?
    try {
        // Same parsing as getJalaliCalendarDay, with the same null on failure.
        val s = this.split(" ".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()[0]
            .split("-".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
        jalaliCalendar = JalaliCalendar(s[0].toInt(), s[1].toInt(), s[2].toInt())
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }

    return jalaliCalendar
}

@Deprecated(
    "This function is deprecated as it is not presenting correct name and is douplicated in functionality",
    ReplaceWith("String.getJalaliDateCalendarTool()")
)
fun String.getJalaliCalendarMonth(): JalaliCalendar? {
    val jalaliCalendar: JalaliCalendar?
    try {
        val s = this.split(" ".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()[0]
            .split("-".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
        jalaliCalendar = JalaliCalendar(s[0].toInt(), s[1].toInt(), s[2].toInt())
    } catch (e: Exception) {
        // Unlike the other parsers, this one returns null without printing the stack trace.
        return null
    }

    return jalaliCalendar
}

fun String.getJalaliDateCalendarTool(): JalaliCalendar? {
    return try {
        // A "T" separates ISO-style strings such as "2024-05-01T10:30:00"; otherwise a space is
        // used, and a string with neither keeps the whole text as the date part.
        var t = if ("T".toRegex().containsMatchIn(this))
            this.split("T".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
        else this.split(" ".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
        t = t[0].split("-".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
        JalaliCalendar(t[0].toInt(), t[1].toInt(), t[2].toInt())
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

@JvmOverloads
fun View.getJalaliDayStringValue(jalaliCalendar: JalaliCalendar?, dayLetterAbbrivation: Boolean = false): String {
    if (jalaliCalendar == null) return ""
    val today = JalaliCalendar()
    val yesterday = JalaliCalendar().apply { previousDay() }
    return when (jalaliCalendar.iranianDate) {
        today.iranianDate -> context.getString(R.string.today)
        yesterday.iranianDate -> context.getString(R.string.yesterday)
        else -> if (dayLetterAbbrivation)
            // dayOfWeek indexes iranian_week_days directly; the abbreviation is the first
            // character of that day name.
            context.resources.getStringArray(R.array.iranian_week_days)[jalaliCalendar.dayOfWeek][0].toString()
        else context.resources.getStringArray(R.array.iranian_week_days)[jalaliCalendar.dayOfWeek]
    }
}

fun View.getFormattedDateStringValue(locale: Locale, jalaliCalendar: JalaliCalendar?): String {
    // Any locale language containing "fa" gets the Iranian day, month name and year with Persian
    // digits; others get the Gregorian fields with gregorian_months.
    return if (jalaliCalendar == null) ""
    else if (locale.language.lowercase(Locale.ROOT).contains("fa")) {
        "${jalaliCalendar.iranianDay.toString().convertToPersianNumber()} ${
            context.resources.getStringArray(R.array.iranian_months)[jalaliCalendar.iranianMonth - 1]
        } ${jalaliCalendar.iranianYear.toString().convertToPersianNumber()}"
    } else {
        "${jalaliCalendar.gregorianDay} ${
            context.resources.getStringArray(R.array.gregorian_months)[jalaliCalendar.gregorianMonth - 1]
        } ${jalaliCalendar.gregorianYear}"
    }
}

fun View.getJalaliMonthStringValue(jalaliCalendarTool: JalaliCalendar, preventTranslation: Boolean = true): String {
    val currentMonth = JalaliCalendar()
    // The current month label is used only when both month and year match now and
    // preventTranslation is true; otherwise the month name is returned.
    return if (currentMonth.iranianMonth == jalaliCalendarTool.iranianMonth && jalaliCalendarTool.iranianYear == currentMonth.iranianYear && preventTranslation)
        context.getString(R.string.current_month)
    else context.resources.getStringArray(R.array.iranian_months)[jalaliCalendarTool.iranianMonth - 1]
}

fun Context.getJalaliMonthStringValue(jalaliCalendarTool: JalaliCalendar, preventTranslation: Boolean = true): String {
    val currentMonth = JalaliCalendar()
    return if (currentMonth.iranianMonth == jalaliCalendarTool.iranianMonth && jalaliCalendarTool.iranianYear == currentMonth.iranianYear && preventTranslation)
        this.applicationContext.getString(R.string.current_month)
    else
        this.applicationContext.resources.getStringArray(R.array.iranian_months)[jalaliCalendarTool.iranianMonth - 1]
}

fun Context.getJalaliNextMonthName(georgianDate: String): String {
    val currentDate = georgianDate.getJalaliDateCalendarTool() ?: JalaliCalendar()
    // Month 12 wraps to 1, so the lookup uses index 0; a string that fails to parse falls back to
    // the current month.
    val index = if (currentDate.iranianMonth == 12) 1 else currentDate.iranianMonth + 1
    return resources.getStringArray(R.array.iranian_months)[index - 1]
}

fun View.getJalaliWeekRangeStringValue(jalaliCalendar: JalaliCalendar?): String {
    if (jalaliCalendar == null) return ""
    val today = JalaliCalendar()
    val lastWeek = JalaliCalendar()
    // lastWeek steps back from today: when dayOfWeek is above 4 it goes back dayOfWeek - 4 days,
    // e.g. 6 goes back 2; otherwise dayOfWeek + 3, e.g. 2 goes back 5.
    if (today.dayOfWeek > 4) lastWeek.previousDay(today.dayOfWeek - 4)
    else lastWeek.previousDay(today.dayOfWeek + 3)
    return when (jalaliCalendar.iranianDate) {
        lastWeek.iranianDate -> context.getString(R.string.last_week)
        today.iranianDate -> context.getString(R.string.this_week)
        else -> {
            // Only dates whose dayOfWeek is 4 get a range. previousDay(6) mutates the caller's
            // calendar, and the result is "start - end" from the two iranianDate strings; other
            // dates give "".
            if (jalaliCalendar.dayOfWeek == 4) {
                val now = jalaliCalendar.iranianDate
                jalaliCalendar.previousDay(6)
                return "${jalaliCalendar.iranianDate} - $now"
            }
            ""
        }
    }
}

/**
 * Pads single-digit parts and joins with "-", e.g. "1402/1/5" becomes "1402-01-05"; an empty
 * string gives null.
 */
fun String.getStandardDateFormat(): String? {
    return takeIf { isNotEmpty() }
        ?.split("/")
        ?.joinToString(separator = "-", transform = { if (it.length == 1) "0$it" else it })
}

fun String.getGregorianDate(): String? {
    // Needs at least three slash-separated parts, read as Iranian year, month and day; a
    // non-numeric part throws NumberFormatException, which is not caught here.
    val iranianDate = takeIf { isNotEmpty() }
        ?.split("/")
        ?.takeIf { it.size > 2 }
        ?.map { it.toInt() }

    return iranianDate?.let {
        JalaliCalendar().apply {
            setIranianDate(it[0], it[1], it[2])
        }.gregorianDate
    }
}

@JvmOverloads
fun View.getJalaliDateStringValue(jalaliCalendar: JalaliCalendar?, replaceWithTitle: Boolean = true): String {
    if (jalaliCalendar == null) return ""
    val today = JalaliCalendar()
    val yesterday = JalaliCalendar().apply { previousDay() }
    // With replaceWithTitle false, the raw iranianDate string is always returned, even for today.
    return if (replaceWithTitle)
        when (jalaliCalendar.iranianDate) {
            today.iranianDate -> context.getString(R.string.today)
            yesterday.iranianDate -> context.getString(R.string.yesterday)
            else -> jalaliCalendar.iranianDate
        }
    else jalaliCalendar.iranianDate
}

fun String.getJalaliDayMonth(): String {
    return try {
        // The parser already catches its own errors and returns null, which becomes ""; month and
        // day are not padded, e.g. "2/9".
        this.getJalaliDateCalendarTool()?.let {
            "${it.iranianMonth}/${it.iranianDay}"
        } ?: ""
    } catch (ignore: Exception) {
        ignore.printStackTrace()
        ""
    }
}

fun String.getJalaliMonthYear(): String {
    return try {
        // Yields year/month, e.g. "1402/7", or "" when the date cannot be parsed.
        this.getJalaliDateCalendarTool()?.run { "$iranianYear/$iranianMonth" }
            ?: ""
    } catch (ignore: Exception) {
        ignore.printStackTrace()
        ""
    }
}

fun String.getJalaliTime(): String {
    return try {
        // In the "T" form the time part loses its last two characters before splitting; in the
        // space form the second token is used as is. Only hour and minute are kept, so "10:30:45"
        // gives "10:30".
        val timeFormat = if (this.contains("T".toRegex())) this.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
            .let {
                it.substring(0, it.length - 2)
            }
        else this.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]

        // Destructuring fails if there is no ":", and the catch below then returns "".
        val (hour, minute) = timeFormat.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        "$hour:$minute"
    } catch (ignore: Exception) {
        try {
            ignore.printStackTrace()
        } catch (ignore: Exception) {
        }
        ""
    }
}
