package com.fenmetor.utils

import com.fenmetor.ui.widgets.datepicker.util.persian.PersianCalendar
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import java.util.Calendar

/**
 * Dates of the travel servers, given as ISO local date-times ("2024-03-21T14:30:00").
 */
object DateUtils {

    /**
     * The moment of the given date-time in this device's zone, in epoch milliseconds; 0 for none.
     */
    @JvmStatic
    fun dateLong(dateTime: String?): Long =
        if (dateTime.isNullOrEmpty()) 0L else LocalDateTime.parse(dateTime).toDateTime().millis

    /**
     * The start of the given date-time's day, in epoch milliseconds.
     */
    @JvmStatic
    fun dateLongNoTime(dateTime: String): Long =
        LocalDateTime.parse(dateTime).toLocalDate().toDateTimeAtStartOfDay().millis

    /**
     * The time of day of the given date-time, as hours and minutes ("14:30").
     */
    @JvmStatic
    fun prepareTime(dateTime: String?): String =
        if (dateTime.isNullOrEmpty()) "" else LocalDateTime.parse(dateTime).toString("HH:mm")

    val persianMonths = arrayOf(
        "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
    )

    /**
     * The Persian date of the given ISO date-time (or date).
     */
    @JvmStatic
    fun getPersianDate(dateTime: String): PersianCalendar = PersianCalendar(dateLong(dateTime))

    /** The Persian date of the given time in milliseconds (a review's registered date). */
    @JvmStatic
    fun getPersianDate(millis: Long): PersianCalendar = PersianCalendar(millis)

    /**
     * The Persian name of a Calendar.DAY_OF_WEEK.
     */
    @JvmStatic
    fun getDayPersianNameString(dayOfWeek: Int): String = when (dayOfWeek) {
        Calendar.SATURDAY -> "شنبه"
        Calendar.SUNDAY -> "یکشنبه"
        Calendar.MONDAY -> "دوشنبه"
        Calendar.TUESDAY -> "سه‌شنبه"
        Calendar.WEDNESDAY -> "چهارشنبه"
        Calendar.THURSDAY -> "پنجشنبه"
        else -> "جمعه"
    }

    /**
     * Day and month name, in Persian digits ("۲۴ آذر").
     */
    @JvmStatic
    fun shortDate(date: PersianCalendar): String =
        TextUtils.toPersianNumber("${date.persianDay}") + " " + persianMonths[date.persianMonth - 1]

    @JvmStatic
    fun shortDate(date: DateTime): String = shortDate(PersianCalendar(date.millis))

    /**
     * Day and month name of an ISO (Gregorian) date-time, in Persian; empty for none.
     */
    @JvmStatic
    fun shortDateGere(dateTime: String?): String = if (dateTime.isNullOrEmpty()) "" else shortDate(getPersianDate(dateTime))

    /**
     * Day, month name and time of an ISO date-time, in Persian digits ("۲۴ آذر ۱۴:۳۰").
     */
    @JvmStatic
    fun shortDateTime(dateTime: String): String =
        shortDate(getPersianDate(dateTime)) + " " + TextUtils.toPersianNumber(prepareTime(dateTime))

    /**
     * Week day, day, month name and year, in Persian digits ("شنبه ۲۴ آذر ۱۴۰۳").
     */
    @JvmStatic
    fun completeDate(date: DateTime): String = completeDate(PersianCalendar(date.millis))

    @JvmStatic
    fun completeDate(persian: PersianCalendar): String {
        return getDayPersianNameString(persian.dayOfWeek) + " " + shortDate(persian) + " " +
            TextUtils.toPersianNumber("${persian.persianYear}")
    }
    /**
     * Week day, day and month name of the given ISO date, in Persian digits ("شنبه ۲۴ آذر").
     */
    @JvmStatic
    fun persianWeekDate(date: String): String = getPersianDate(date).let {
        getDayPersianNameString(it.dayOfWeek) + " " + shortDate(it)
    }

    /**
     * The start of today in this device's zone.
     */
    @JvmStatic
    fun getToday(): DateTime = DateTime.now().withTimeAtStartOfDay()

    /**
     * The ISO date of the day n days after today.
     */
    @JvmStatic
    fun nDaysAfterTodayGregorian(n: Int): String = getToday().plusDays(n).toString("yyyy-MM-dd")

    /**
     * The ISO date ("2024-03-21") of the given moment, which the travel servers take; null for none.
     */
    @JvmStatic
    fun toGregorianDate(date: DateTime?): String? = date?.toString("yyyy-MM-dd")

    /**
     * The start of the day of the given ISO date or date-time; null for none.
     */
    @JvmStatic
    fun toGregorianDateTime(date: String?): DateTime? =
        if (date.isNullOrEmpty()) null else LocalDateTime.parse(date).toLocalDate().toDateTimeAtStartOfDay()

    /**
     * The nights between two days: from the first's day to the second's.
     */
    @JvmStatic
    fun numberOfDays(from: PersianCalendar, to: PersianCalendar): Int =
        Days.daysBetween(LocalDate(from.timeInMillis), LocalDate(to.timeInMillis)).days

    @JvmName("shortDateOf")
    fun PersianCalendar.shortDate(): String = shortDate(this)

    @JvmName("numberOfDaysTo")
    fun PersianCalendar.numberOfDays(to: PersianCalendar): Int = numberOfDays(this, to)
}
