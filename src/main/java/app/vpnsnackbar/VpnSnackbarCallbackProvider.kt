package app.vpnsnackbar

import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * The callback of a VPN notification shown on a screen: it reports the notification and runs
 * [onDismissed] when it goes.
 */
interface VpnSnackbarCallbackProvider<T : BaseTransientBottomBar<T>> {
    fun createCallBack(
        vpnScreenName: String,
        isIranAccess: Boolean,
        onDismissed: () -> Unit = {},
    ): BaseTransientBottomBar.BaseCallback<T>
}
