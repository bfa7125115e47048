/*
 * Opens the system chooser to share plain text. The same string resource titles both the subject
 * and the chooser. Any exception during setup or launch is logged as non-fatal instead of being
 * thrown.
 */
package webview.bridge

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import cab.tallano.passenger.PassengerStringResources as ResourceStrings
import cab.tallano.report.crashlytics.CrashlyticsProviders
import crashlytics.CrashlyticsLogger

open class ShareRouter {
    fun routeToShareIntent(activity: Activity, text: String, crashlytics: CrashlyticsLogger) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.setType("text/plain")
            intent.putExtra(
                Intent.EXTRA_SUBJECT,
                activity.getString(ResourceStrings.webview_send_dialog_title)
            )
            intent.putExtra(Intent.EXTRA_TEXT, text)
            // createChooser makes the system show the app picker rather than sending the intent
            // straight to a default app.
            ContextCompat.startActivity(
                activity,
                Intent.createChooser(intent, activity.getString(ResourceStrings.webview_send_dialog_title)),
                null
            )
        } catch (ex: Exception) {
            // For example, when no app handles ACTION_SEND, the launch exception ends up here and
            // is reported to both providers.
            crashlytics.logNonFatalException(ex,CrashlyticsProviders.AppMetrica,CrashlyticsProviders.Firebase)
        }
    }

}
