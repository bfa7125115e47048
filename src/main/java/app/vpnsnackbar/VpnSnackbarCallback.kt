/*
 * Builds a bottom-bar callback that reports the VPN notification when shown, reports its dismiss
 * event and whole seconds visible when it goes, then runs the caller's onDismissed.
 */
package app.vpnsnackbar

import android.os.SystemClock
import cab.tallano.health_check.analytics.VpnNotificationAnalytics
import com.google.android.material.snackbar.BaseTransientBottomBar
import javax.inject.Inject

class VpnSnackbarCallback<T : BaseTransientBottomBar<T>> @Inject constructor(
    private val analytics: VpnNotificationAnalytics,
) : VpnSnackbarCallbackProvider<T> {

    override fun createCallBack(
        vpnScreenName: String,
        isIranAccess: Boolean,
        onDismissed: () -> Unit,
    ): BaseTransientBottomBar.BaseCallback<T> = object : BaseTransientBottomBar.BaseCallback<T>() {
        // Zero until onShown, so a dismissal without a show measures from elapsed-realtime zero.
        private var shownAt = 0L

        override fun onShown(transientBottomBar: T) {
            shownAt = SystemClock.elapsedRealtime()
            analytics.reportVpnShown(vpnScreenName, isIranAccess)
        }

        override fun onDismissed(transientBottomBar: T, event: Int) {
            analytics.reportVpnDismissed(vpnScreenName, event, isIranAccess)
            // Elapsed milliseconds over 1000, truncated: 2,999 ms visible reports 2 seconds.
            analytics.reportVpnTimeVisible(vpnScreenName, ((SystemClock.elapsedRealtime() - shownAt) / 1000).toInt())
            // Runs after both reports are sent.
            onDismissed()
        }
    }
}
