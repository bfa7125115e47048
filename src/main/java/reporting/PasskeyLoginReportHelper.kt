package reporting

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent

/**
 * The passkey sign-in's analytics events, sent through the app's reporter under the sign-in's event.
 */
class PasskeyLoginReportHelper(private val analytics: AnalyticsReporter) {

    fun reportLoginByPasskeyFidoIntentNull() {
        analytics.sendAppMetricaNestedEvent(EVENT_LOGIN_BY_PASSKEY, EVENT_FIDO_INTENT_NULL)
    }

    /** [duration]: seconds on the screen before the click. */
    fun reportClickEditPhoneNumber(duration: Int) {
        analytics.sendAppMetricaNestedEvent(EVENT_LOGIN_BY_PASSKEY, EVENT_EDIT_PHONE_NUMBER, duration.toString())
    }

    private companion object {
        const val EVENT_LOGIN_BY_PASSKEY = "LoginByPasskey"
        const val EVENT_FIDO_INTENT_NULL = "FidoIntentNull"
        const val EVENT_EDIT_PHONE_NUMBER = "EditPhoneNumber"
    }
}
