package app.util.text

/**
 * The two strings one after the other.
 */
fun concat(first: String, second: String): String = first + second
