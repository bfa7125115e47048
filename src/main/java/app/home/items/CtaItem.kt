/*
 * Describes a call to action where only text is required and loading can be changed later.
 */
package app.home.items

data class CtaItem(
    val actionUrl: String? = null,
    val text: String,
    val textColor: Int? = null,
    var loading: Boolean = false
)
