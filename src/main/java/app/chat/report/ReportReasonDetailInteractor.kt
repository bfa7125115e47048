/*
 * Drives the report-reason detail screen. On creation it injects its dependencies, gives the
 * router the over-the-map navigation controller, reads the reason from the "ARG_REASON" argument
 * and shows it through the presenter. On submit, a reason that needs a description goes on to the
 * submit screen through the router. Any other reason is sent straight away; on success an
 * analytics event is logged and the screen pops back with a flag, and on failure the presenter is
 * told.
 */
package app.chat.report

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender
import androidx.lifecycle.viewModelScope
import app.chat.di.chatComponents
import app.ride.state3.RideStateMachine
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.chat.impl.gallaro.data.models.ReportReason
import chat.gallaro.models.ChatReportRequest
import kotlinx.coroutines.launch
import reports.ChatDataLayer
import result.NetworkResult
import javax.inject.Inject

class ReportReasonDetailInteractor : BaseInteractor<ReportReasonDetailRouter, ReportReasonDetailPresenter>() {

    /**
     * Stays null when the argument is absent, and then openBottomSheet and submitReason do
     * nothing.
     */
    var reportReason: ReportReason? = null

    @Inject
    lateinit var chatDataLayer: ChatDataLayer

    @Inject
    lateinit var rideStatusManager: RideStateMachine

    @Inject
    lateinit var analytics: AnalyticsReporter

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Must run before any injected field is read, since lateinit fields throw until they are
        // set.
        activity.application.chatComponents.inject(this)
        val navController = controller?.getOvertheMapNavigationController()

        if (navController != null) {
            router?.apply {
                setNavigationController(navController)
            }
        }

        if (arguments?.containsKey("ARG_REASON") == true) {
            reportReason = arguments?.getParcelable<ReportReason>("ARG_REASON")
        }

        // With no reason, the view is never given one.
        reportReason?.run {
            presenter?.setReason(this)
        }
    }

    fun openBottomSheet() {
        if (reportReason != null)
            router?.navigateToSubmitReason(reportReason!!)
    }

    fun submitReason() {
        val reason = reportReason
        if (reason != null) {
            // A reason needing a description is not sent from here but handed to the submit
            // screen.
            if (reason.descriptionRequired) {
                openBottomSheet()
            } else {
                // The request runs in viewModelScope, so it is cancelled if that scope is cleared
                // before it returns.
                viewModelScope.launch {
                    val response = chatDataLayer.submitReport(ChatReportRequest(reason.index))
                    // Any result other than Success, including errors, goes to
                    // onReportSubmitFailed; only the reason's index is sent.
                    if (response is NetworkResult.Success) {
                        sendSubmitReportMessageEvent(reason.index)
                        navigateUp(true)
                    } else {
                        presenter?.onReportSubmitFailed()
                    }
                }
            }
        }
    }

    // Reports the submitted reason under the current ride phase
    private fun sendSubmitReportMessageEvent(index: Int) {
        // The flags are checked in this order and only the first true one logs an event, for
        // example accepted wins over arrived; if none holds, no event is sent.
        if (rideStatusManager.isRideAccepted) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "Chat", "driverAssigned", "SubmitReportMessage[index = %s]".format(index))
        } else if (rideStatusManager.isDriverArrived) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "Chat", "driverArrived", "SubmitReportMessage[index = %s]".format(index))
        } else if (rideStatusManager.cabStateIsPassengerBoarded) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "Chat", "Boarded", "SubmitReportMessage[index = %s]".format(index))
        }
    }

    fun navigateUp(submitted: Boolean = false) {
        if (submitted)
            // The flag is set on the previous entry's saved state before popping, so that screen
            // can read it once shown again; with no previous entry it is silently skipped.
            router?.navigationController?.previousBackStackEntry?.savedStateHandle?.set("REPORT_SUBMITTED_KEY", true)

        router?.navigateUp()
    }
}
