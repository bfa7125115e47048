/*
 * Opens an app store's update or details page for the running app, chosen by the redirect type.
 * redirectToStoreUpdate builds a VIEW intent carrying this app's package name, asks
 * isIntentAvailable whether any activity resolves it, and starts it only then. Failures in either
 * step are logged to the given crash logger as non-fatal and reported as false, so callers get a
 * Boolean, not an exception.
 */
package app.update2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import crashlytics.CrashlyticsLogger
import locale.ApiCompat

object StoreRedirector {
    /**
     * Returns true only when an activity was started; false means nothing resolved the intent or
     * starting it threw.
     */
    fun redirectToStoreUpdate(
        context: Context,
        updateType: PaymentItem.StoreRedirect,
        crashlytics: CrashlyticsLogger
    ): Boolean {
        val packageName = context.packageName
        when (updateType) {
            PaymentItem.StoreRedirect.StoreRedirectMyket -> {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("myket://check-update?id=$packageName")
                )
                return if (isIntentAvailable(intent, context, crashlytics)) {
                    try {
                        context.startActivity(intent)
                        true
                    } catch (e: Exception) {
                        crashlytics.logNonFatalException(Exception("redirectToStoreUpdate failed", e))
                        false
                    }
                } else {
                    false
                }
            }
            PaymentItem.StoreRedirect.StoreRedirectCafeBazaar -> {
                // Setting the package limits resolution to that store's own app, and the new-task
                // flag lets the start succeed from a non-activity context.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("bazaar://details/modal?id=" + context.packageName)).apply {
                    setPackage("com.farsitel.bazaar")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                return if (isIntentAvailable(intent, context, crashlytics)) {
                    try {
                        context.startActivity(intent)
                        true
                    } catch (e: Exception) {
                        crashlytics.logNonFatalException(Exception("redirectToStoreUpdate failed", e))
                        false
                    }
                } else {
                    false
                }
            }
        }
    }

    @JvmStatic
    fun isIntentAvailable(
        intent: Intent,
        context: Context,
        crashlytics: CrashlyticsLogger
    ): Boolean {
        try {
            val packageManager = context.packageManager
            // API 33 and later use the overload taking a flags object from ApiCompat; older
            // releases pass MATCH_DEFAULT_ONLY as a plain int.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return packageManager.queryIntentActivities(intent, ApiCompat.defaultResolveInfoFlags())
                    .isNotEmpty()
            }
            return packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                .isNotEmpty()
        } catch (e: Exception) {
            // A failing query counts as unavailable: it is logged, then control falls through to
            // return false.
            crashlytics.logNonFatalException(Exception("Intent.isAvailable failed", e))
        }
        return false
    }

}
