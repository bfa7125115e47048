package app.badge

/**
 * setBadge gets badgeCount 500 and null text and colors when callers omit them.
 */
interface BadgeView {

    /**
     * a method to update the Badge
     */
    fun setBadge(
            badgeCount: Int = 500,
            text: String? = null,
            textColor: Int? = null,
            backgroundColor: Int? = null
    )

    /**
     *  set visibility of the Badge
     */
    fun setBadgeVisible(visible: Boolean)
}
