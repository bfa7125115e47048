package com.fenmetor.utils

import org.joda.time.LocalDateTime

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
}
