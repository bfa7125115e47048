/*
 * Banner section; data-class equality and copy ignore the inherited id and type.
 */
package sections

data class ProBannerDto(
    val image: String,
    val badge: String?,
    val description: String?,
    val title: String?,
) : HomeSectionDomainModel()
