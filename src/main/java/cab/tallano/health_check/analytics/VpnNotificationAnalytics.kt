package cab.tallano.health_check.analytics

/**
 * Reports of the VPN notification: shown, dismissed (and how), its button tapped, how long it
 * was visible.
 */
interface VpnNotificationAnalytics {
    fun reportVpnShown(vpnScreenName: String, isIranAccess: Boolean)

    fun reportVpnDismissed(vpnScreenName: String, dismissCode: Int, isIranAccess: Boolean)

    fun reportVpnTapOnButton(vpnScreenName: String, isIranAccess: Boolean)

    fun reportVpnTimeVisible(vpnScreenName: String, time: Int)

    enum class VpnDismissType(val rawValue: String) {
        SWIPE("Swipe"),
        TAP_ON_BUTTON("TapOnButton"),
        WAIT_FOR_5_SECONDS("WaitFor5Seconds"),
        UNKNOWN("Unknown"),
    }
}
