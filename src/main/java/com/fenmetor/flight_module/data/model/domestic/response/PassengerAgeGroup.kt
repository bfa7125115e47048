package com.fenmetor.flight_module.data.model.domestic.response

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A passenger's fare group on a day (milliseconds): an infant (INF) under two, a child (CHD) under
 * twelve, else an adult (ADL). A birth date that isn't yyyy-MM-dd throws ParseException.
 */
@Throws(ParseException::class)
fun ageGroup(passenger: Passenger, dayMillis: Long): String {
    val birth = Calendar.getInstance().apply {
        time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(passenger.birthDate?.take(10) ?: "")
            ?: throw ParseException(passenger.birthDate, 0)
    }
    val day = Calendar.getInstance().apply { timeInMillis = dayMillis }
    var age = day.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
    if (day.get(Calendar.MONTH) < birth.get(Calendar.MONTH) ||
        (day.get(Calendar.MONTH) == birth.get(Calendar.MONTH) &&
            day.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) age--
    return when {
        age < 2 -> "INF"
        age < 12 -> "CHD"
        else -> "ADL"
    }
}
