package passkey.helper

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent

/**
 * The passkey offer's analytics events (the offer page, its failure page), sent through the app's reporter
 * under the offer's event; durations are the seconds since the page was opened.
 */
class OfferCreatePasskeyReportHelper(private val analytics: AnalyticsReporter) {

    fun reportPasskeySetupPage() = report(SETUP_PAGE)

    fun reportCreatePasskeyActivationClick() = report(ACTIVATION_CLICK)

    fun reportCreatePasskeyIgnoreClick(duration: Int) = report(IGNORE_CLICK, duration.toString())

    fun reportCreatePasskeyCancelClick(duration: Int) = report(CANCEL_CLICK, duration.toString())

    fun reportCreatePasskeyLearnMoreClick() = report(LEARN_MORE_CLICK)

    /** [reason]: where it failed (ClientSetupError, ServerError). */
    fun reportCreatePasskeyFailed(reason: String) = report(FAILED, reason)

    /** [deviceDetails]: the device, its Android version and Play services' version, for diagnosis. */
    fun reportTechnicalEventCreatePasskeyFailed(deviceDetails: String) =
        analytics.sendAppMetricaNestedEvent(TECHNICAL_EVENT, FAILED, deviceDetails)

    fun reportCreatePasskeyActivationRetry() = report(RETRY_CLICK)

    fun reportCreatePasskeyActivationRetrySkipped() = report(RETRY_SKIP_CLICK)

    private fun report(vararg nestedEvents: String) = analytics.sendAppMetricaNestedEvent(EVENT_OFFER_CREATE_PASSKEY, *nestedEvents)

    private companion object {
        const val EVENT_OFFER_CREATE_PASSKEY = "OfferCreatePasskey"
        const val TECHNICAL_EVENT = "PasskeyTechnical"
        const val SETUP_PAGE = "SetupPage"
        const val ACTIVATION_CLICK = "ActivationClick"
        const val IGNORE_CLICK = "IgnoreClick"
        const val CANCEL_CLICK = "CancelClick"
        const val LEARN_MORE_CLICK = "LearnMoreClick"
        const val FAILED = "CreatePasskeyFailed"
        const val RETRY_CLICK = "RetryClick"
        const val RETRY_SKIP_CLICK = "RetrySkipClick"
    }
}
