package app.autoupdate

import android.app.AlertDialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import res.R
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import com.google.android.material.snackbar.BaseTransientBottomBar
import download.notification.NotificationConfig

/**
 * Creates the installation progress dialog.
 * This dialog is displayed during the installation of an update.
 *
 * @param context The context used to build the dialog.
 * @return AlertDialog A non-cancelable installation progress dialog.
 */
fun getInstallProgressDialog(context: Context): AlertDialog {
    val builder = AlertDialog.Builder(context)
    val inflater = LayoutInflater.from(context)
    // The view is inflated with a null root because the dialog supplies its parent. Layout params
    // on the root element are therefore ignored.
    val popupView = inflater.inflate(R.layout.common_app_update_install_progress, null)
    builder.setView(popupView)
    // Back presses and outside taps cannot dismiss this dialog, so the caller must dismiss it in
    // code.
    return builder.setCancelable(false).create()
}

/**
 * Creates the notification configuration.
 * This configuration is used for displaying notifications during the update process.
 *
 * @param context The context used to build the configuration.
 * @return NotificationConfig The notification configuration.
 */
fun getAutoUpdateNotificationConfig(context: Context): NotificationConfig {
    // FLAG_IMMUTABLE states the mutability that Android 12 and later require. With
    // FLAG_UPDATE_CURRENT, request code 1000 and the same intent reuse one PendingIntent instead
    // of creating a new one.
    val pendingIntent = PendingIntent.getActivity(
        context,
        1000,
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("example://open.example/update")
        ),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
    // Arguments are positional and must follow the NotificationConfig constructor order. The same
    // pendingIntent fills both intent slots, so either one opens the update link.
    return NotificationConfig(
        null,
        null,
        null,
        context.getString(R.string.auto_update_install_notification_title),
        context.getString(R.string.auto_update_download_notification_title),
        pendingIntent,
        context.getString(R.string.auto_update_download_completed_notification_title),
        null,
        pendingIntent,
        R.drawable.common_ic_notification
    )
}

/**
 * Creates the install snack bar.
 * This snack bar is displayed when an update is ready for installation.
 *
 * @param view The view to be used for the snack bar.
 * @param onPositiveClick The action to be performed when the install button is clicked.
 * @param onNegativeClick The action to be performed when the close button is clicked.
 * @return TallanoSnackbar An install snack bar.
 */
fun getInstallSnackBar(
    view: View,
    onPositiveClick: (TallanoSnackbar) -> Unit,
    onNegativeClick: (TallanoSnackbar) -> Unit
): TallanoSnackbar {
    // onPositiveClick is bound to the secondary action and onNegativeClick to the primary one, so
    // Install is secondary and Close is primary.
    return TallanoSnackbar.make(
        view,
        R.string.auto_update_install_snackbar_desc,
        TallanoSnackbar.LENGTH_LONG_CUSTOM
    )
        .setType(TallanoSnackbar.TYPE_NEUTRAL)
        .setSecondaryAction(R.string.auto_update_install, onPositiveClick)
        .setPrimaryAction(R.string.close, block = onNegativeClick)
        .setIcon(R.drawable.uikit_ic_info_outline_24)
        .setGravity(Gravity.TOP)
}

/**
 * Creates a snack bar showing the given message with an 'okay' action.
 *
 * @param view The view to be used for the snack bar.
 * @param topOffset The offset from the top of the screen; 0 leaves it unset.
 * @param stringRes The string resource for the message.
 * @param dismissCallback The callback to be executed when the snack bar is dismissed.
 * @return TallanoSnackbar A configured snack bar.
 */
fun createSnackBar(
    view: View, topOffset: Int, stringRes: Int, dismissCallback: ((TallanoSnackbar) -> Unit)?
): TallanoSnackbar {
    val snackbar =
        TallanoSnackbar.make(view, stringRes, TallanoSnackbar.LENGTH_SHORT_CUSTOM)
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setPrimaryAction(R.string.okay) { it.dismiss() }
            .setIcon(R.drawable.uikit_ic_info_outline_24)
    // With a topOffset of 0, TallanoSnackbar keeps its own default offset.
    if (topOffset != 0) snackbar.setTopOffset(topOffset)
    // onDismissed runs for every dismissal, whether by the okay action, timeout or swipe.
    snackbar.addCallback(object :
        BaseTransientBottomBar.BaseCallback<TallanoSnackbar>() {
        override fun onDismissed(transientBottomBar: TallanoSnackbar?, event: Int) {
            super.onDismissed(transientBottomBar, event)
            // The outer snackbar is passed instead of the nullable transientBottomBar, so the
            // callback always gets a non-null instance.
            dismissCallback?.invoke(snackbar)
        }
    })
    return snackbar.setGravity(Gravity.TOP)
}

/**
 * Creates the install error snack bar.
 * This snack bar is displayed when there is an error during the installation of an update.
 *
 * @param view The view to be used for the snack bar.
 * @param topOffset The offset from the top of the screen.
 * @param dismissCallback The callback to be executed when the snack bar is dismissed.
 * @return TallanoSnackbar An install error snack bar.
 */
fun getInstallErrorSnackBar(
    view: View,
    topOffset: Int = 0,
    dismissCallback: ((TallanoSnackbar) -> Unit)? = null
): TallanoSnackbar {
    // The three error snack bars share timing, type and actions and differ only in their message.
    return createSnackBar(view, topOffset, R.string.auto_update_install_error, dismissCallback)
}

/**
 * Creates the download error snack bar.
 * This snack bar is displayed when there is an error during the download of an update.
 *
 * @param view The view to be used for the snack bar.
 * @param topOffset The offset from the top of the screen.
 * @param dismissCallback The callback to be executed when the snack bar is dismissed.
 * @return TallanoSnackbar A download error snack bar.
 */
fun getDownloadErrorSnackBar(
    view: View,
    topOffset: Int = 0,
    dismissCallback: ((TallanoSnackbar) -> Unit)? = null
): TallanoSnackbar {
    return createSnackBar(view, topOffset, R.string.auto_update_download_error, dismissCallback)
}

/**
 * Creates the memory error snack bar.
 * This snack bar is displayed when there is not enough memory for downloading an update.
 *
 * @param view The view to be used for the snack bar.
 * @param topOffset The offset from the top of the screen.
 * @param dismissCallback The callback to be executed when the snack bar is dismissed.
 * @return TallanoSnackbar A memory error snack bar.
 */
fun getMemoryErrorSnackBar(
    view: View,
    topOffset: Int = 0,
    dismissCallback: ((TallanoSnackbar) -> Unit)? = null
): TallanoSnackbar {
    return createSnackBar(view, topOffset, R.string.auto_update_not_sufficient_memory, dismissCallback)
}
