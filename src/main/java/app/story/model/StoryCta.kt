/*
 * Describes what a story's call to action offers: sharing, a link with optional text, both, or an
 * unknown kind.
 */
package app.story.model

sealed class StoryCta {
    data object ShareCta : StoryCta()

    data class LinkCta(
        val text: String?,
        val link: String?
    ) : StoryCta()

    data class LinkAndShareCta(
        val shareCta: ShareCta?,
        val linkCta: LinkCta?
    ) : StoryCta()

    /**
     * Prints as UNKNOWN instead of the default data object name.
     */
    data object UnknownCta : StoryCta() {
        override fun toString(): String {
            return "UNKNOWN"
        }
    }
}
