/*
 * Builds and shows a cancelable no-internet dialog. Its positive button opens Wi-Fi settings, and
 * its negative button opens data roaming settings, falling back to Wi-Fi settings if that launch
 * fails. Both click subscriptions live in one CompositeDisposable, which is cleared after either
 * click and on dismissal, when the caller's dismissListener also runs. Failures to open a settings
 * screen are printed and reported as non-fatal to the AppMetrica and Firebase providers.
 */
package cab.tallano.core.helper.dialog

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import cab.tallano.core.R
import crashlytics.CrashlyticsProvider
import cab.tallano.report.crashlytics.CrashlyticsProviders
import cab.tallano.snappuikit.dialog.TallanoDialog2
import io.reactivex.disposables.CompositeDisposable

/**
 * Shows a "no internet connection" dialog that lets the user open the Wi-Fi or cellular settings.
 */
@JvmOverloads
fun ViewGroup.showNoInternetDialog(
    dismissListener: () -> Unit = {}
): TallanoDialog2 {
    // Holds both click subscriptions so either a click or a dismissal can drop them together.
    val disposable = CompositeDisposable()
    val context = context
    val dialog = TallanoDialog2.Builder(context).title(R.string.no_internet_connection)
        .positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
        .positiveBtnText(R.string.wifi)
        .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
        .negativeBtnText(R.string.cellular)
        .withCustomView()
        .view(LayoutInflater.from(this.context).inflate(R.layout.view_dialog_server_error, this, false))
        .showOnBuild(true)
        .cancelable(true)
        .build()
    // positiveClick may return null, and then no subscription is added.
    dialog.positiveClick()?.subscribe {
        onWifiClicked(dialog.context, dialog)
        disposable.clear()
    }
        ?.let { disposable.add(it) }
    dialog.negativeClick()?.subscribe {
        onCellularClicked(dialog.context, dialog)
        disposable.clear()
    }
        ?.let { disposable.add(it) }
    // Clearing here also covers dismissal by back press or outside tap, where no click handler
    // ran.
    dialog.setOnDismissListener {
        dismissListener()
        disposable.clear()
    }
    return dialog
}

private fun onWifiClicked(context: Context, dialog: TallanoDialog2) {
    try {
        // The dialog is closed before the settings screen starts; if the launch throws, the
        // exception is caught and logged instead of propagating.
        dialog.dismiss()
        dialog.cancel()
        context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    } catch (e: Exception) {
        e.printStackTrace()
        CrashlyticsProvider.crashlytics.logNonFatalException(
            e,
            CrashlyticsProviders.AppMetrica,
            CrashlyticsProviders.Firebase
        )
    }
}

private fun onCellularClicked(context: Context, dialog: TallanoDialog2) {
    try {
        dialog.dismiss()
        dialog.cancel()
        // If no activity handles this action, startActivity throws and the Wi-Fi screen is tried
        // instead.
        context.startActivity(Intent(Settings.ACTION_DATA_ROAMING_SETTINGS))
    } catch (e: Exception) {
        e.printStackTrace()
        CrashlyticsProvider.crashlytics.logNonFatalException(
            e,
            CrashlyticsProviders.AppMetrica,
            CrashlyticsProviders.Firebase
        )
        // fall back to the Wi-Fi settings
        try {
            // A failure of this fallback is only printed, not reported.
            context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
