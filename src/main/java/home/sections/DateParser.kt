/*
 * Parses UTC timestamps in ISO-8601 form with milliseconds and a literal Z into Date. Blank or
 * unparsable input yields null.
 */
package home.sections

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateParser {
    fun deserialize(date: String, onError: (() -> Unit)? = null): Date? {
        if (date.isBlank()) return null
        val timezone = TimeZone.getTimeZone("UTC")
        // A new formatter is built on each call because SimpleDateFormat instances are not
        // thread-safe to share.
        val iso8601: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        iso8601.timeZone = timezone
        return try {
            iso8601.parse(date)
        } catch (e: ParseException) {
            // The callback runs only on a parse failure, not on blank input.
            onError?.invoke()
            null
        }
    }
}
