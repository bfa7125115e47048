/*
 * Each public method names one step of the revoke flow and hands it to report. report spreads its
 * varargs after the page's event into sendAppMetricaNestedEvent, so every event here sits under
 * the same page event with exactly one nested step.
 */
package passkey.report

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent

/** The passkey management page's analytics events, sent through the app's reporter under the page's event. */
class PasskeyManagementReportHelper(private val analytics: AnalyticsReporter) {

    fun reportRevokePasskeyClicked() = report(REVOKE_CLICK)

    fun reportConfirmRevokePasskeyClicked() = report(REVOKE_CONFIRM_CLICK)

    fun reportSkipRevokePasskeyClicked() = report(REVOKE_SKIP_CLICK)

    fun reportRevokePasskeySuccess() = report(REVOKE_SUCCESS)

    /**
     * Adding a step means adding a constant below and a one-line method above that calls this.
     */
    private fun report(vararg nestedEvents: String) = analytics.sendAppMetricaNestedEvent(EVENT_PASSKEY_MANAGEMENT, *nestedEvents)

    private companion object {
        const val EVENT_PASSKEY_MANAGEMENT = "PasskeyManagement"
        const val REVOKE_CLICK = "RevokeClick"
        const val REVOKE_CONFIRM_CLICK = "RevokeConfirmClick"
        const val REVOKE_SKIP_CLICK = "RevokeSkipClick"
        const val REVOKE_SUCCESS = "RevokeSuccess"
    }
}
