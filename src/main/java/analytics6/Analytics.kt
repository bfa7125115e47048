/*
 * Sends settings and language analytics events through the injected AnalyticsReporter, using
 * extension functions from two sender objects. Locale changes go out as a WebEngage event with a
 * parameter map. Settings actions go out as nested AppMetrica events whose first argument is
 * always "SuperApp".
 */
package analytics6

import analytics.AnalyticsReporter
import analytics3.AnalyticsEventSender.sendAnalyticEvent
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import cab.tallano.report.analytics.AnalyticsEventProviders
import javax.inject.Inject

class Analytics @Inject constructor(
    private val analytics: AnalyticsReporter
) {

    /**
     * Only codes 10 and 20 map to a language name. Any other code, such as 30, is still sent, with
     * an empty string as the language value.
     */
    fun reportAppLocaleChange(localCode: Int) {
        val language = when (localCode) {
            10 -> LANGUAGE_PERSIAN_VALUE
            20 -> LANGUAGE_ENGLISH_VALUE
            else -> ""
        }
        analytics.sendAnalyticEvent(
            AnalyticsEventProviders.WebEngage,
            "appLanguage",
            hashMapOf(LANGUAGE_KEY to language)
        )
    }

    /**
     * The two values are passed in the order written, so this event puts Deeplink before Settings,
     * while reportTapOnAccountSafety puts Settings first.
     */
    fun reportOpenSettingThroughDeeplink() {
        analytics.sendAppMetricaNestedEvent(
            "SuperApp",
            VALUE_DEEPLINK, VALUE_SETTINGS
        )
    }

    fun reportPasskeyClicked() {
        analytics.sendAppMetricaNestedEvent(
            "SuperApp",
            VALUE_PASSKEY_CLICK, VALUE_SETTINGS
        )
    }

    fun reportTapOnAccountSafety() {
        analytics.sendAppMetricaNestedEvent(
            "SuperApp",
            VALUE_SETTINGS, "TapOnAccountSafety"
        )
    }

    private companion object {
        const val LANGUAGE_KEY = "language"
        const val LANGUAGE_ENGLISH_VALUE = "English"
        const val LANGUAGE_PERSIAN_VALUE = "Persian"
        const val VALUE_DEEPLINK = "Deeplink"
        const val VALUE_SETTINGS = "Settings"
        const val VALUE_PASSKEY_CLICK = "PassKeyClick"
    }
}
