/*
 * Carries one visibility flag, shaped like ProBadge but a separate type.
 */
package superapp.homepager.state

internal data class SideMenuBadge(
    val visible: Boolean,
)
