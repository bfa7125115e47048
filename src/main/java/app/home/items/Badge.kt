/*
 * Holds whether a badge is enabled, plus its optional, nullable text.
 */
package app.home.items

data class Badge(
    val enable: Boolean,
    val text: String?,
)
