/*
 * Holds only whether a badge is visible, and equality compares just that flag.
 */
package superapp.homepager.state

internal data class ProBadge(
    val visible: Boolean,
)
