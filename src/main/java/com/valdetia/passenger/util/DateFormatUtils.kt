package com.valdetia.passenger.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/** Dates of orders as the lists show them. */
object DateFormatUtils {
    /** The server's [date] (in [pattern]) as day and time; empty when it can't be read. */
    @JvmStatic
    fun getOrderListFormatedDate(date: String?, pattern: String): String {
        if (date.isNullOrBlank()) return ""
        return try {
            val parsed = SimpleDateFormat(pattern, Locale.US).parse(date) ?: return ""
            SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US).format(parsed)
        } catch (e: ParseException) {
            ""
        }
    }
}
