/*
 * Content section with a required description and a call to action that may lack link or text.
 */
package sections

data class ProContentDto(
    val description: String,
    val cta: CtaModel,
) : HomeSectionDomainModel()
