/*
 * Drives the support main screen. Once the unit is created, it injects its dependencies, reads
 * where the user came from, resumes support coach marks, initializes the presenter and starts
 * tracking unseen tickets. The unseen count is requested in a coroutine, while the presenter
 * receives counts from an Rx stream of the ticket repository, delivered on the main thread. The
 * report methods send nested analytics events and add a "GallaRoSupport" level whenever the
 * repository's isGallaRo flag is set. onDestroy pauses the coach marks that were resumed at
 * creation.
 */
package app.support

import android.app.Activity
import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import rxextensions.safeSubscription
import app.support.tickets.TicketRepository
import support.di.SupportComponentProvider
import cab.tallano.arch.protocol.BaseInteractor
import cab.snapp.passenger.coachmark.CoachMarkCategory
import cab.snapp.support.impl.units.support_main.SupportMainController
import coachmark.CoachMarkManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class SupportMainInteractor : BaseInteractor<SupportMainRouter, SupportMainPresenter>() {
    /**
     * The lateinit fields are filled only by the inject call in onUnitCreated, and touching any of
     * them before that throws.
     */
    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var coachMarkManager: CoachMarkManager

    @Inject
    internal lateinit var dataManager: TicketRepository

    /**
     * Set from the "support_page_origin" argument, and stays null when the arguments or that key
     * are missing.
     */
    var origin: String? = null

    /**
     * The result of the repository call is not used here; counts reach the presenter through
     * observeUnseenTicketCount.
     */
    fun getUnseenTicketCount() {
        viewModelScope.launch {
            dataManager.getUnseenTicketCount(false)
        }
    }

    fun observeUnseenTicketCount() {
        // Subscribes on the io scheduler, delivers on the main thread and registers the disposable
        // with the base interactor.
        addDisposable(
            dataManager.observeUnseenTicket()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscription(onNext = { presenter?.onUnseenTicketCountUpdated(it) })
        )
    }

    fun onBackPressed() {
        router?.navigateBack()
    }

    override fun onDestroy() {
        super.onDestroy()
        coachMarkManager.pauseCoachMarks(CoachMarkCategory.SUPPORT)
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        val activity: Activity = activity
        // Must run before the lines below, because they all use injected fields.
        SupportComponentProvider.getSupportComponent(activity).inject(this)

        origin = arguments?.getString("support_page_origin")
        coachMarkManager.resumeCoachMarks(CoachMarkCategory.SUPPORT)

        presenter?.onInitialize(controller as? SupportMainController)
        getUnseenTicketCount()
        observeUnseenTicketCount()
    }

    fun reportActiveTicketPageSeen() {
        // In a ride, the event gets a fourth level, "GallaRoSupport".
        if (dataManager.isGallaRo)
            sendAppMetricaNestedEvent(
                analytics,
                "Support",
                "ActiveTickets",
                "ActiveTicketsScreen",
                "GallaRoSupport"
            )
        else
            sendAppMetricaNestedEvent(
                analytics,
                "Support",
                "ActiveTickets",
                "ActiveTicketsScreen"
            )
    }

    fun reportHelpPageSeen() {
        // Only three origins map to an option. For example, origin "FINANCE" with isGallaRo true
        // sends Support, HelpScreen, FromFinancialHistory, GallaRoSupport, while any other origin
        // or a null one sends nothing.
        val option: String? = when (origin) {
            "RIDE_HISTORY" -> "FromRideHistory"
            "FINANCE" -> "FromFinancialHistory"
            "SIDE_MENU" -> "FromSideMenu"
            else -> null
        }

        if (option != null) {
            if (dataManager.isGallaRo)
                sendAppMetricaNestedEvent(
                    analytics,
                    "Support",
                    "HelpScreen",
                    option,
                    "GallaRoSupport"
                )
            else
                sendAppMetricaNestedEvent(
                    analytics,
                    "Support",
                    "HelpScreen",
                    option
                )
        }
    }

    fun reportHistoryPageSeen() {
        if (dataManager.isGallaRo)
            sendAppMetricaNestedEvent(
                analytics,
                "Support",
                "HistoryTickets",
                "HistoryTicketsScreen",
                "GallaRoSupport"
            )
        else
            sendAppMetricaNestedEvent(
                analytics,
                "Support",
                "HistoryTickets",
                "HistoryTicketsScreen"
            )
    }
}
