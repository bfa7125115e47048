/*
 * Sends notification-permission analytics events through sendAppMetricaNestedEvent. Each call
 * passes the injected reporter and a fixed three-level path: "SuperApp", then the dialog name,
 * then the action label. Three methods record the buttons of the in-app notification access
 * dialog. One records the answer to the system permission prompt.
 */
package notification.permission

import analytics.AnalyticsReporter
import metrica.sendAppMetricaNestedEvent
import javax.inject.Inject

class NotificationAnalytics @Inject constructor(private val analytics: AnalyticsReporter) {

    /**
     * Knowledge Dialog for Notification access
     */
    fun knowledgeDialogOnEnable() {
        sendAppMetricaNestedEvent(
            analytics,
            "SuperApp",
            "Notification access Dialog",
            "Enable"
        )
    }

    /**
     * Knowledge Dialog for Notification access
     */
    fun knowledgeDialogOnNeverShow() {
        sendAppMetricaNestedEvent(
            analytics,
            "SuperApp",
            "Notification access Dialog",
            "Don't Show Again"
        )
    }

    /**
     * Knowledge Dialog for Notification access
     */
    fun knowledgeDialogOnSkip() {
        sendAppMetricaNestedEvent(
            analytics,
            "SuperApp",
            "Notification access Dialog",
            "close"
        )
    }

    /**
     * Systemic Notification access
     */
    fun osPermissionAsked(granted: Boolean) {
        // The system prompt's answer picks the label: true sends "Allow" and false sends "Don't
        // Allow", both under "Systemic Notification access".
        if (granted) {
            sendAppMetricaNestedEvent(
                analytics,
                "SuperApp",
                "Systemic Notification access",
                "Allow"
            )
        } else {
            sendAppMetricaNestedEvent(
                analytics,
                "SuperApp",
                "Systemic Notification access",
                "Don't Allow"
            )
        }
    }
}
