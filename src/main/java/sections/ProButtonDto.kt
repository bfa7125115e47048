/*
 * Button section with only a title; equality ignores the inherited id and type.
 */
package sections

data class ProButtonDto(
    val title: String,
) : HomeSectionDomainModel()
