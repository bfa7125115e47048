package app.util.text

/**
 * The two strings one after the other.
 */
fun concat(first: String, second: String): String = first + second

/** The text with [space] after it (an empty text for null). */
fun String?.appendSpace(space: String): String = orEmpty() + space
