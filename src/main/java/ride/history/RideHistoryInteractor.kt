/*
 * Drives the ride history screen's lifecycle. On creation it injects its dependencies, has the
 * presenter inject itself and set up the tabs, gives the router the navigation controller, reports
 * the screen name, and resumes ride history coach marks, which are paused again on destroy. On
 * each resume it checks a one-shot argument flag, and only when it is true has the presenter swipe
 * to a particular page. The flag is then removed, so the swipe happens at most once per argument
 * bundle.
 */
package ride.history

import analytics.AnalyticsReporter
import app.di.component.rideHistoryComponent
import app.ridehistory.RideHistoryPagingSources
import cab.tallano.arch.protocol.BaseInteractor
import cab.snapp.passenger.coachmark.CoachMarkCategory
import config.RemoteConfig
import coachmark.CoachMarkManager
import illustration.reportScreenNameToFirebaseAndWebEngage
import javax.inject.Inject

class RideHistoryInteractor : BaseInteractor<RideHistoryRouter, RideHistoryPresenter>() {

    @Inject
    lateinit var rideHistoryRepository: RideHistoryPagingSources

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var coachMarkManager: CoachMarkManager

    @Inject
    lateinit var configDataManager: RemoteConfig

    fun finish() {
        if (activity != null) activity.onBackPressed()
    }

    fun contactSupport() {
        router?.routeToSupportController()
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Must run before analytics and coachMarkManager are used below, since they are lateinit
        // and filled by this injection.
        activity.application.rideHistoryComponent.inject(this)
        presenter?.setupInjections()
        controller?.childFragmentManager?.let { presenter?.initTabs(it) }
        router?.setNavigationController(controller?.overtheMapNavigationController)
        analytics.reportScreenNameToFirebaseAndWebEngage(activity, "Ride History Screen")

        /**
         * Any time when user gets navigated to RideHistory page the coinciding coachMarks
         * in RideHistory, should be enable to show.
         */
        coachMarkManager.resumeCoachMarks(CoachMarkCategory.RIDE_HISTORY)
    }

    override fun onDestroy() {
        super.onDestroy()
        coachMarkManager.pauseCoachMarks(CoachMarkCategory.RIDE_HISTORY)
    }

    override fun onUnitResume() {
        super.onUnitResume()
        arguments?.getBoolean("KEY_IS_ROUTED_TO_RIDE_HISTORY_FROM_SCHEDULE_RIDE_INFO")?.takeIf { it }?.let {
            presenter?.swipeToMimeTroPage()
        }
        // Removed even when false or absent, so a later resume does not repeat the swipe.
        arguments?.remove("KEY_IS_ROUTED_TO_RIDE_HISTORY_FROM_SCHEDULE_RIDE_INFO")
    }
}
