package app.util.format

/**
 * The code timer's text: the prefix ("00:" or "00:0") followed by the seconds left.
 */
object ComposeNodeUpdater {
    fun formatTime(seconds: Long, prefix: String): String = prefix + seconds
}
