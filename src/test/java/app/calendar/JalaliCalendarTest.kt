package app.calendar

import org.junit.Assert.assertEquals
import org.junit.Test

class JalaliCalendarTest {

    @Test
    fun convertsBetweenGregorianAndPersianDates() {
        // Nowruz: 1 Farvardin 1403 fell on Wednesday, 20 March 2024
        val nowruz = JalaliCalendar(2024, 3, 20)
        assertEquals("1403/1/1", nowruz.iranianDate)
        assertEquals(2, nowruz.dayOfWeek)
        // the day before is the last of 1402, a common year: 29 Esfand
        nowruz.previousDay()
        assertEquals("1402/12/29", nowruz.iranianDate)

        // 1399 is leap: 30 Esfand 1399 is 20 March 2021
        val leap = JalaliCalendar().apply { setIranianDate(1399, 12, 30) }
        assertEquals("2021/3/20", leap.gregorianDate)
        // second half of the year: 1 Mehr 1402 is 23 September 2023
        assertEquals("1402/7/1", JalaliCalendar(2023, 9, 23).iranianDate)
        assertEquals("1402/6/31", JalaliCalendar(2023, 9, 22).iranianDate)
    }

    @Test
    fun givesEachGregorianMonthItsLength() {
        val calendar = JalaliCalendar()
        assertEquals(29, calendar.getLengthOfGregorianMonth(2, 2024))
        assertEquals(28, calendar.getLengthOfGregorianMonth(2, 1900))
        assertEquals(29, calendar.getLengthOfGregorianMonth(2, 2000))
        assertEquals(30, calendar.getLengthOfGregorianMonth(4, 2023))
        assertEquals(31, calendar.getLengthOfGregorianMonth(12, 2023))
    }
}
