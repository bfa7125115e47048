/*
 * Holds a call to action's link and text, either of which may be null.
 */
package sections

data class CtaModel(
    val actionUrl: String?,
    val text: String?,
)
