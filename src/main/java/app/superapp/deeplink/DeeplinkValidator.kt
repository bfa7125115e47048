package app.superapp.deeplink

import android.net.Uri
import cab.tallano.report.crashlytics.CrashlyticsProviders
import crashlytics.CrashlyticsLogger
import javax.inject.Inject

class DeeplinkValidator @Inject constructor() {
    fun isValidDeeplink(
        deeplinkRaw: String?,
        allowedUrls: List<String>?,
        crashlytics: CrashlyticsLogger
    ): Boolean {
        return try {
            return hostMatches(deeplinkRaw, allowedUrls)
        } catch (error: Exception) {
            crashlytics.logNonFatalException(error, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
            false
        }
    }

    private companion object {
        // A missing deeplink or an empty allow-list is accepted; otherwise an entry must be
        // the deeplink's host itself or a URL with the same host (case-insensitive).
        fun hostMatches(deeplinkRaw: String?, allowedUrls: List<String>?): Boolean {
            if (deeplinkRaw.isNullOrEmpty() || allowedUrls.isNullOrEmpty()) return true

            val deeplinkHost = Uri.parse(deeplinkRaw).host ?: return false
            return allowedUrls.any { url ->
                val uri = Uri.parse(url)
                url.equals(deeplinkHost, ignoreCase = true) || uri.host.equals(deeplinkHost, ignoreCase = true)
            }
        }
    }
}
