/*
 * Holds a story call-to-action; ctaType turns the raw type string into an enum once, at
 * construction.
 */
package cab.tallano.superapp.story.api.domain.model

data class CtaEntity(
    val type: String?,
    val text: String?,
    val link: String?,
) {
    val ctaType: CtaType = CtaType.getStoryCtaTypeByKey(type)
}
