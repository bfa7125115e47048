package cab.tallano.snappuikit.badge

/**
 * An interface for view to enable them to set badge on them.
 *
 */
interface Badgable {
    /**
     * Sets a badge on the view.
     * @param placement The placement of the badge.
     * @param text The text of the badge.
     */
    fun setBadge(placement: Int = TallanoBadgeDrawable.NO_PLACEMENT, text: String? = null)

    /**
     * Sets whether the badge is visible or not.
     * @param visible The visibility of the badge.
     */
    fun setBadgeVisible(visible: Boolean)
}
