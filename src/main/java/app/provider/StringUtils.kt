package app.provider

/** Text helpers for the views' input fields. */
object StringUtils {
    /** The text without its leading and trailing whitespace. */
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()
}
