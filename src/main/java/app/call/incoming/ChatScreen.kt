/*
 * Sets up the incoming call screen when it is created. It injects itself, wires the router to the
 * over-the-map navigation controller, shows the driver from the manager's ride info, and can
 * answer at once. answer and reject each tell the manager first and then move the router.
 */
package app.call.incoming

import analytics.AnalyticsReporter
import app.call.InAppCallManager
import app.call2.getCallComponent
import cab.tallano.arch.protocol.BaseInteractor
import javax.inject.Inject
import ride.call.reportAnswerIncomingCallFromNotification

/**
 * The incoming call's interactor: the driver's call rings here; answering it (also straight from the
 * notification, with the ANSWER_CALL argument) opens the in-call screen.
 */
class ChatScreen : BaseInteractor<IncomingCallRouter, IncomingCallPresenter>() {
    @Inject lateinit var analytics: AnalyticsReporter

    @Inject internal lateinit var inAppCallManager: InAppCallManager

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Injection has to come first, because inAppCallManager is lateinit and is read two lines
        // below.
        activity.application.getCallComponent().inject(this)
        router?.navigationController = controller?.overtheMapNavigationController
        val rideInfo = inAppCallManager.rideInfo
        presenter?.setCalleeName(rideInfo.driverName)
        presenter?.setCalleeImage(rideInfo.driverImageUrl)
        if (arguments?.getBoolean("ANSWER_CALL") == true) {
            // The answer is reported before answer() runs, so the report reads the ride state as
            // it was before answering.
            reportAnswerIncomingCallFromNotification(inAppCallManager.rideState)
            answer()
        }
    }

    fun answer() {
        inAppCallManager.answer()
        // The manager answers before the router moves to the in-call screen.
        router?.navigateToInCall()
    }

    fun reject() {
        inAppCallManager.reject()
        // Goes back from the incoming screen after the manager has rejected the call.
        router?.navigateUp()
    }
}
