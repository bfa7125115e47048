/*
 * Holds a separator's name and title, with an optional subtitle and description.
 */
package app.option

data class SeparatorData(
    val name: String,
    val title: String,
    val subTitle: String? = null,
    val description: String? = null,
)
