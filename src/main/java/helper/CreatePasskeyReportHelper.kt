package helper

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent

/**
 * The passkey creation page's analytics events (opened from the settings), sent through the app's reporter
 * under the page's event; the success carries the seconds since the page was opened.
 */
class CreatePasskeyReportHelper(private val analytics: AnalyticsReporter) {

    fun reportCreatePasskeyOpen() = report(OPEN)

    fun reportCreatePasskeyLearnMoreClick() = report(LEARN_MORE_CLICK)

    fun reportPasskeySetupSkipped() = report(SKIPPED)

    fun reportCreatePasskeyActivationClick() = report(ACTIVATION_CLICK)

    fun reportCreatePasskeyActivationRetry() = report(RETRY_CLICK)

    fun reportCreatePasskeyActivationRetrySkipped() = report(RETRY_SKIP_CLICK)

    /** [reason]: where it failed (ClientSetupError, ServerError). */
    fun reportCreatePasskeyPopUpFailed(reason: String) = report(POP_UP_FAILED, reason)

    /** [deviceDetails]: the device, its Android version and Play services' version, for diagnosis. */
    fun reportTechnicalEventCreatePasskeyPopUpFailed(deviceDetails: String) =
        analytics.sendAppMetricaNestedEvent(TECHNICAL_EVENT, POP_UP_FAILED, deviceDetails)

    fun reportCreatePasskeySuccessFull(duration: Int) = report(SUCCESS, duration.toString())

    private fun report(vararg nestedEvents: String) = analytics.sendAppMetricaNestedEvent(EVENT_CREATE_PASSKEY, *nestedEvents)

    private companion object {
        const val EVENT_CREATE_PASSKEY = "CreatePasskey"
        const val TECHNICAL_EVENT = "PasskeyTechnical"
        const val OPEN = "Open"
        const val LEARN_MORE_CLICK = "LearnMoreClick"
        const val SKIPPED = "SetupSkipped"
        const val ACTIVATION_CLICK = "ActivationClick"
        const val RETRY_CLICK = "RetryClick"
        const val RETRY_SKIP_CLICK = "RetrySkipClick"
        const val POP_UP_FAILED = "PopUpFailed"
        const val SUCCESS = "Success"
    }
}
