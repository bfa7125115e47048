package app.util.text

/**
 * Builds keys and labels that carry a number after their prefix.
 */
object StringFormatter {

    /** The prefix followed by the number, as in "favorite_places_sort_hint1". */
    @JvmStatic
    fun format(number: Int, prefix: String): String = prefix + number
}
