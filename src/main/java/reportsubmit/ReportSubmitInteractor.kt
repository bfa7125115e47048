/*
 * Sets up the submit screen, sends the report, logs an analytics event named by the ride's stage,
 * then pops back to the reasons screen. onUnitCreated must run first: it injects the fields and
 * gives the router the navigation controller that close needs.
 */
package reportsubmit

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender
import androidx.lifecycle.viewModelScope
import app.chat.di.chatComponents
import app.resources6.NavIds
import app.ride.state3.RideStateMachine
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.chat.impl.gallaro.data.models.ReportReason
import chat.gallaro.models.ChatReportRequest
import kotlinx.coroutines.launch
import reports.ChatDataLayer
import result.NetworkResult
import javax.inject.Inject

/**
 * Sends the reason in "ARG_REASON" with the description the passenger wrote. Once sent, the reasons screen is
 * told through "REPORT_SUBMITTED_KEY" and shown again; a refusal keeps this screen open with its error.
 */
class ReportSubmitInteractor : BaseInteractor<ReportSubmitRouter, ReportSubmitPresenter>() {

    /**
     * Filled by chatComponents.inject in onUnitCreated; reading it before then throws.
     */
    @Inject
    lateinit var chatDataLayer: ChatDataLayer

    @Inject
    lateinit var rideStatusManager: RideStateMachine

    @Inject
    lateinit var analytics: AnalyticsReporter

    /**
     * Stays null if the argument is missing; submitReason then does nothing.
     */
    private var reportReason: ReportReason? = null

    override fun onUnitCreated() {
        super.onUnitCreated()
        activity.application.chatComponents.inject(this)
        router?.setNavigationController(controller?.overtheMapNavigationController)
        reportReason = arguments?.getParcelable("ARG_REASON")
        reportReason?.let { presenter?.setupTitle(it.title) }
    }

    fun submitReason(description: String) {
        val reason = reportReason ?: return
        // In viewModelScope, so it is cancelled with the interactor; a late reply is then dropped.
        viewModelScope.launch {
            val response = chatDataLayer.submitReport(ChatReportRequest(reason.index, description))
            if (response is NetworkResult.Success) {
                // The first true check wins: a ride both accepted and arrived is logged as
                // "driverAssigned".
                val state = when {
                    rideStatusManager.isRideAccepted -> "driverAssigned"
                    rideStatusManager.isDriverArrived -> "driverArrived"
                    rideStatusManager.cabStateIsPassengerBoarded -> "Boarded"
                    else -> null
                }
                state?.let {
                    // For a reason with index 3 the last part reads "SubmitReportMessage[index =
                    // 3]".
                    AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "Chat", it, "SubmitReportMessage[index = %s]".format(reason.index))
                }
                close(true)
            } else {
                presenter?.onReportSubmitFailed()
            }
        }
    }

    fun close(submitted: Boolean) {
        val navController = router?.navigationController ?: return
        if (submitted) {
            // Set before the pop so the reasons screen finds it on resuming; getBackStackEntry
            // throws if that screen isn't on the back stack.
            navController.getBackStackEntry(NavIds.gallaRoChatReportReasonsController).savedStateHandle["REPORT_SUBMITTED_KEY"] = true
            navController.popBackStack(NavIds.gallaRoChatReportReasonsController, false)
        } else {
            router?.navigateUp()
        }
    }
}
