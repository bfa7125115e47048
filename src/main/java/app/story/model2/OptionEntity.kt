/*
 * One selectable option with a required id and a nullable title.
 */
package app.story.model2

data class OptionEntity(
    val id: String,
    val title: String?,
)
