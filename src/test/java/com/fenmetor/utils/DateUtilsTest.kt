/*
 * Checks DateUtils' formatting under Robolectric: a Persian full date and a short day and month in
 * Persian digits, the HH:mm time of an ISO string, and a date's epoch value with its time of day
 * dropped.
 */
package com.fenmetor.utils

import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DateUtilsTest {

    @Test
    fun aFlightsDateIsShownWithItsPersianWeekDayMonthAndTime() {
        assertEquals("شنبه ۲۴ آذر ۱۴۰۳", DateUtils.completeDate(DateTime(2024, 12, 14, 12, 0)))
        assertEquals("۳۰ اسفند", DateUtils.shortDate(DateUtils.getPersianDate("2025-03-20T10:00:00")))
        assertEquals("14:30", DateUtils.prepareTime("2024-03-21T14:30:00"))
        // The 14:30 timestamp and the same day's midnight must give the same epoch value.
        assertEquals(DateUtils.dateLong("2024-03-21T00:00:00"), DateUtils.dateLongNoTime("2024-03-21T14:30:00"))
    }
}
