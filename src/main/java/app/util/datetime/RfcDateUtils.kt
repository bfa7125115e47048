/*
 * Extracts a trailing numeric offset such as "-05:00" from an RFC 3339 timestamp, returning null
 * for a "Z" suffix or when no offset is present.
 */
package app.util.datetime

fun extractTimezoneFromRfc3339(dateTime: String): String? = Regex("([-+])(\\d{2}):(\\d{2})$").find(dateTime)?.value
