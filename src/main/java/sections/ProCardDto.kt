/*
 * Card section whose title, description and icon are all required and non-null.
 */
package sections

data class ProCardDto(
    val title: String,
    val description: String,
    val icon: String,
) : HomeSectionDomainModel()
