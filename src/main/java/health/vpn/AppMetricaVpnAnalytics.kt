/*
 * Reports the VPN notification's lifecycle as nested analytics events, each sent through
 * sendAppMetricaNestedEvent under the "SuperApp" root with a path that starts with the
 * notification tag and the screen name. Shown and button-tap events end with a segment saying
 * whether Iran access was true. Dismissal maps a numeric code to a dismiss type and, for button
 * codes, first emits a separate tap event. Visibility time and the go-to-service action add their
 * own leaf segments. The screen-name constants are there for callers to pass as vpnScreenName.
 */
package health.vpn

import analytics.AnalyticsReporter
import metrica.sendAppMetricaNestedEvent
import cab.tallano.health_check.analytics.VpnNotificationAnalytics
import javax.inject.Inject

class AppMetricaVpnAnalytics @Inject constructor(
    private val analytics: AnalyticsReporter,
) : VpnNotificationAnalytics {

    override fun reportVpnShown(
        vpnScreenName: String,
        isIranAccess: Boolean,
    ) {
        // Only the last path segment differs between the two branches, e.g. true gives
        // [VPNNotification, screen, VPNShown, IsIranAccess].
        sendAppMetricaNestedEvent(
            analytics,
            "SuperApp",
            if (isIranAccess) {
                arrayOf(
                    VPN_NOTIFICATION,
                    vpnScreenName,
                    VPN_SHOWN,
                    IS_IRAN_ACCESS,
                )
            } else {
                arrayOf(
                    VPN_NOTIFICATION,
                    vpnScreenName,
                    VPN_SHOWN,
                    IS_NOT_IRAN_ACCESS,
                )
            }
        )
    }

    override fun reportVpnDismissed(
        vpnScreenName: String,
        dismissCode: Int,
        isIranAccess: Boolean,
    ) {
        // Dismiss codes: 0 swipe, 1 and 3 button taps, 2 timeout
        val vpnDismissType = when (dismissCode) {
            0 -> VpnNotificationAnalytics.VpnDismissType.SWIPE
            // Codes 1 and 3 each send two events: a tap event carrying the Iran flag, then the
            // dismissal event below.
            1 -> {
                reportVpnTapOnButton(
                    vpnScreenName,
                    isIranAccess,
                )
                VpnNotificationAnalytics.VpnDismissType.TAP_ON_BUTTON
            }

            2 -> VpnNotificationAnalytics.VpnDismissType.WAIT_FOR_5_SECONDS
            3 -> {
                reportVpnTapOnButton(
                    vpnScreenName,
                    isIranAccess,
                )
                VpnNotificationAnalytics.VpnDismissType.TAP_ON_BUTTON
            }

            else -> VpnNotificationAnalytics.VpnDismissType.UNKNOWN
        }
        // The dismissal path carries no Iran-access segment, and any code outside 0..3 is logged
        // with the UNKNOWN type's raw value.
        sendAppMetricaNestedEvent(analytics,
            "SuperApp",
            arrayOf(
                VPN_NOTIFICATION,
                vpnScreenName,
                VPN_DISMISSED,
                vpnDismissType.rawValue,
            ))
    }

    override fun reportVpnTapOnButton(
        vpnScreenName: String,
        isIranAccess: Boolean,
    ) {
        sendAppMetricaNestedEvent(
            analytics,
            "SuperApp",
            if (isIranAccess) {
                arrayOf(
                    VPN_NOTIFICATION,
                    vpnScreenName,
                    VPN_TAP_ON_BUTTON,
                    IS_IRAN_ACCESS,
                )
            } else {
                arrayOf(
                    VPN_NOTIFICATION,
                    vpnScreenName,
                    VPN_TAP_ON_BUTTON,
                    IS_NOT_IRAN_ACCESS,
                )
            }
        )
    }

    override fun reportVpnTimeVisible(
        vpnScreenName: String,
        time: Int,
    ) {
        // Time is sent as its decimal string, so 5 becomes the segment "5"; the unit is whatever
        // the caller passes.
        sendAppMetricaNestedEvent(
            analytics,
            "SuperApp",
            arrayOf(
                VPN_NOTIFICATION,
                vpnScreenName,
                VPN_TIME_VISIBLE,
                time.toString(),
            )
        )
    }

    /**
     * Not part of the interface; it reuses the VPNDismissed path with GotoService as the final
     * segment instead of a dismiss type.
     */
    fun reportVpnGotoService(vpnScreenName: String) {
        sendAppMetricaNestedEvent(analytics,
            "SuperApp",
            arrayOf(VPN_NOTIFICATION,
                vpnScreenName,
                VPN_DISMISSED,
                VPN_GOTO_SERVICE))
    }

    companion object {
        const val SPLASH_SCREEN_NAME = "SplashScreen"
        const val HOME_PAGER_SCREEN_NAME = "HomePagerScreen"
        const val VPN_NOTIFICATION = "VPNNotification"
        const val VPN_SHOWN = "VPNShown"
        const val VPN_DISMISSED = "VPNDismissed"
        const val VPN_TAP_ON_BUTTON = "VPNTapOnButton"
        const val VPN_TIME_VISIBLE = "VPNTimeVisible"
        const val VPN_GOTO_SERVICE = "GotoService"
        const val IS_IRAN_ACCESS = "IsIranAccess"
        const val IS_NOT_IRAN_ACCESS = "IsNotIranAccess"
    }
}
