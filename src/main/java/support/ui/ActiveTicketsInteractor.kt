/*
 * Drives the active-tickets list. Once injected, it waits for the category map, initialises the
 * view with it and an empty-list illustration, then loads paged tickets for the selected category.
 * Category chip taps change categoryId and reload, ticket taps route to the detail screen and log
 * analytics, and detail-action signals also reload. Each getTickets call cancels the previous
 * load's job, and onDestroy cancels the last one.
 */
package support.ui

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import cab.tallano.passenger.PassengerStringResources
import app.support.tickets.TicketRepository
import app.support2.CategoryModel
import app.support2.TicketItem
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.support.api.TicketStatusType
import illustration.IllustrationKeyRegistry
import illustration.IllustrationApi
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import rxextensions.safeSubscription
import support.di.SupportComponentProvider

class ActiveTicketsInteractor : BaseInteractor<SupportRouter?, ActiveTicketsPresenter?>() {
    @Inject
    internal lateinit var dataManager: TicketRepository

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var illustrationApi: IllustrationApi

    // -1 fetches the active tickets of all categories
    var categoryId = -1
    /**
     * Holds the running collection so the next load can cancel it; otherwise collectors for
     * earlier categories would keep pushing PagingData to the presenter.
     */
    private var ticketsJob: Job? = null

    fun getTickets() {
        ticketsJob?.cancel()
        ticketsJob = viewModelScope.launch {
            // For example, after a tap on category 5, categoryId is 5 and the second branch
            // fetches only that category's tickets.
            if (categoryId == -1) {
                dataManager.fetchActiveTickets().collect { pagingData ->
                    presenter?.submitTicket(pagingData)
                }
            } else {
                dataManager.fetchActiveTickets(categoryId).collect { pagingData ->
                    presenter?.submitTicket(pagingData)
                }
            }
        }
    }

    fun observeToClickListeners() {
        // The 400 ms debounce keeps only the last of several quick chip taps, so there is one
        // reload instead of one per tap. debounce emits on RxJava's computation scheduler, so
        // observeOn moves the handler back to the main thread. If the presenter or its view is
        // null, no subscription is made.
        addDisposable(
            presenter?.onCategoryClicked()
                ?.debounce(400, TimeUnit.MILLISECONDS)
                ?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                ?.safeSubscription(
                    onNext = { categoryModel: CategoryModel ->
                        categoryId = categoryModel.id
                        getTickets()
                        sendAppMetricaNestedEvent(
                            analytics,
                            "Support",
                            "ActiveTickets",
                            "TapCategoryChip",
                            categoryModel.id.toString()
                        )
                    }
                )
        )

        // The detail screen receives the ticket id, the selected categoryId (-1 for all
        // categories) and true as the activity status flag.
        addDisposable(
            presenter?.onTicketClicked()
                ?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                ?.safeSubscription(
                    onNext = { ticketModel: TicketItem ->
                        val activeTicketBundle = Bundle()
                        activeTicketBundle.putString("ticket_id", ticketModel.id)
                        activeTicketBundle.putInt("ticket_category", categoryId)
                        activeTicketBundle.putBoolean("ticket_activity_status", true)
                        router?.routeToTicketDetail(activeTicketBundle)

                        val status = ticketModel.status
                        val statusValue = when (status) {
                            // Known status codes are logged by name, and any other status is
                            // logged as its toString text.
                            TicketStatusType.ANSWERED.type -> "ANSWERED"
                            TicketStatusType.UNANSWERED.type -> "UNANSWERED"
                            else -> status.toString()
                        }

                        if (dataManager.isGallaRo) {
                            // Taps during a ride carry an extra GallaRoSupport level in the event.
                            sendAppMetricaNestedEvent(
                                analytics,
                                "Support",
                                "ActiveTickets",
                                "TapActiveTicket",
                                statusValue,
                                "GallaRoSupport"
                            )
                        } else {
                            // Outside the isGallaRo case, the event has one level fewer.
                            sendAppMetricaNestedEvent(
                                analytics,
                                "Support",
                                "ActiveTickets",
                                "TapActiveTicket",
                                statusValue
                            )
                        }
                    }
                )
        )
    }

    /**
     * Each emission of the repository's ticket detail action stream restarts the ticket load, and
     * the emitted value is ignored.
     */
    fun observeToTicketDetailAction() {
        addDisposable(
            dataManager.observeToTicketDetailAction()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .safeSubscription(
                    onNext = {
                        getTickets()
                    }
                )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any ticket collection still running when the unit is destroyed.
        ticketsJob?.cancel()
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Injection must come before the subscriptions below, which read the lateinit dataManager
        // and illustrationApi; reading them earlier throws UninitializedPropertyAccessException.
        SupportComponentProvider.getSupportComponent(activity).inject(this)

        // Each emitted category map re-initialises the view and restarts the ticket load, so
        // tickets are first fetched only after categories arrive.
        addDisposable(
            dataManager.categoryMapBehaviorSubject
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .safeSubscription(
                    onNext = { categoryModels ->
                        presenter?.onInitialize(
                            categoryModels,
                            illustrationApi.getIllustrationByKey(
                                IllustrationKeyRegistry.getKey(PassengerStringResources.ss_support_empty_ticket_list)
                            )
                        )
                        getTickets()
                    }
                )
        )

        // The click streams come from the presenter's view; if the view is not yet set at this
        // point, these subscriptions are not made.
        observeToClickListeners()
        observeToTicketDetailAction()
    }
}
