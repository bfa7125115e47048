/*
 * Turns callback-dialog lifecycle and callback-action outcomes into nested analytics events keyed
 * by the dialog uid. Each public method does nothing when the uid, or its extra argument, is null.
 * Otherwise it passes the uid and a label to reportEvent, which builds the path. For example,
 * reportCallbackFailed("d1", "timeout") sends the path d1 / CallBackActionFailed / timeout.
 */
package analytics.events

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import app.common.callbacks.GalmelorLogger
import javax.inject.Inject

class CallbackDialogReporter @Inject constructor(private val analytics: AnalyticsReporter) {

    /**
     * Every event is nested under "GalmeLor" with args as the path below it. Args are mirrored to
     * GalmelorLogger only while debug mode is on.
     */
    private fun reportEvent(vararg args: String) {
        analytics.sendAppMetricaNestedEvent("GalmeLor", *args)
        if (GalmelorLogger.debugMode) {
            GalmelorLogger.log("GalmeLor", args.asList().toString())
        }
    }


    fun reportDialogShowed(dialogUid: String?) {
        dialogUid?.let {
            reportEvent(it, "Show")
        }
    }

    fun reportDialogClosed(dialogUid: String?) {
        dialogUid?.let {
            reportEvent(it, "Close")
        }
    }

    /**
     * The button text itself becomes the label, so it sits at the same level as "Show" and
     * "Close".
     */
    fun reportDialogButtonClicked(dialogUid: String?, button: String?) {
        dialogUid?.let { uid ->
            button?.let {
                reportEvent(uid, it)
            }
        }
    }

    fun reportCallbackFailed(dialogUid: String?, reason: String?) {
        dialogUid?.let { uid ->
            reason?.let {
                reportEvent(uid, "CallBackActionFailed", it)
            }
        }
    }

    fun reportCallbackRetryFailed(dialogUid: String?) {
        dialogUid?.let { uid ->
            reportEvent(uid, "CallBackActionRetryFailed")
        }
    }

    fun reportCallbackRetryStarted(dialogUid: String?) {
        dialogUid?.let { uid ->
            reportEvent(uid, "CallBackActionRetryStarted")
        }
    }
}
