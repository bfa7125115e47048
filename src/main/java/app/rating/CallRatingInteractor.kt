/*
 * Handles the call-rating unit. On creation it injects itself from the call component and wires
 * the router to the controller's over-the-map navigation controller. rate forwards the score to
 * InAppCallManager.jalviVo, reports a 0 score as no rate submitted and can close the unit
 * afterwards.
 */
package app.rating

import android.app.Application
import analytics.AnalyticsReporter
import app.call.InAppCallManager
import app.call2.getCallComponent
import cab.tallano.arch.protocol.BaseInteractor
import javax.inject.Inject
import ride.call.reportNoRateSubmitted

class CallRatingInteractor :
        BaseInteractor<CallRateRouter, CallRatePresenter>() {
    @Inject lateinit var analytics: AnalyticsReporter

    @Inject internal lateinit var inAppCallManager: InAppCallManager


    fun close() {
        // Does nothing while router is null.
        router?.navigateUp()
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        val application: Application = activity.application
        // Both injected fields are lateinit, so this injection must run before rate, or reading
        // them throws.
        application.getCallComponent().inject(this)
        router?.navigationController = controller?.overtheMapNavigationController

    }

    fun rate(rating: Int, closeAfter: Boolean) {
        inAppCallManager.jalviVo(rating)
        // A rating of 0 still goes to jalviVo and is also reported as no rate submitted.
        if (rating == 0)
             reportNoRateSubmitted(inAppCallManager.rideState)
        if (closeAfter) {
            close()
        }

    }
}
