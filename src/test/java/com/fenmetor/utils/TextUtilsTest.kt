/*
 * Checks TextUtils in two ways. It converts epoch-millisecond strings to a Persian year, month and
 * day on both sides of the 1403 leap-year boundary. It also checks the national-code validator and
 * the English-letters-and-digits check.
 */
package com.fenmetor.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class TextUtilsTest {

    /**
     * Gives local noon of a Gregorian date as an epoch-millisecond string. GregorianCalendar
     * counts months from zero, hence month - 1. Noon leaves twelve hours on either side before the
     * day changes.
     */
    private fun noon(year: Int, month: Int, day: Int) =
        GregorianCalendar(year, month - 1, day, 12, 0).timeInMillis.toString()

    @Test
    fun datesAreShownInThePersianCalendarAcrossLeapYears() {
        assertEquals("1403 9 24", TextUtils.persianCompleteDate(noon(2024, 12, 14)))
        // 1403 is a leap year: its Esfand has 30 days, and 1404 begins a day later
        assertEquals("1403 12 30", TextUtils.persianCompleteDate(noon(2025, 3, 20)))
        assertEquals("1404 1 1", TextUtils.persianCompleteDate(noon(2025, 3, 21)))
        assertEquals("1376 1 1", TextUtils.persianCompleteDate(noon(1997, 3, 21)))
        assertEquals("1409 1 1", TextUtils.persianCompleteDate(noon(2030, 3, 21)))
        // An empty input gives an empty string and no date.
        assertEquals("", TextUtils.persianCompleteDate(""))
    }

    @Test
    fun aNationalCodeOfOneRepeatedDigitAndTextWithAPipeAreRejected() {
        // "1111111111" passes the check digit rule (54 % 11 = 10, and 11 - 10 = 1) but is no one's code
        assertEquals(false, TextUtils.nationalCodeValidator("1111111111"))
        // Unlike the repeated-digit code above, this one passes both the check-digit rule and the
        // repeated-digit rule.
        assertEquals(true, TextUtils.nationalCodeValidator("0013542419"))
        assertEquals(false, TextUtils.isOnlyEnglishLetterOrNumber("ab|1"))
    }
}
