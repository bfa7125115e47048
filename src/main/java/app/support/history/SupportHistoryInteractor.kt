/*
 * Loads the support ticket history and keeps it in step with category selection. On creation it
 * injects its dependencies, then subscribes to the repository's category map, to ticket-detail
 * actions and to the view's click streams. Every emission is routed through a
 * SupportHistoryCallback on the main thread. Ticket pages are collected in a coroutine whose job
 * is replaced on each reload, so only the latest filter feeds the presenter.
 */
package app.support.history

import analytics.AnalyticsReporter
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.support.tickets.TicketRepository
import app.support2.TicketItem
import cab.tallano.arch.protocol.BaseInteractor
import support.di.SupportComponentProvider
import illustration.IllustrationApi
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import locale.LocaleManager
import rxextensions.safeSubscription
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class SupportHistoryInteractor :
    BaseInteractor<SupportHistoryRouter, SupportHistoryPresenter>() {

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    internal lateinit var dataManager: TicketRepository

    @Inject
    lateinit var illustrationApi: IllustrationApi

    @Inject
    lateinit var localeManager: LocaleManager

    // -1 means no category filter is selected
    var categoryId = -1
    private var ticketsJob: Job? = null

    override fun onUnitCreated() {
        super.onUnitCreated()

        // Injection must run first, because the subscriptions below read lateinit fields that
        // would throw if still unset.
        SupportComponentProvider.getSupportComponent(activity).inject(this)
        val callback = SupportHistoryCallback(this, 0)
        val completable: Disposable =
            dataManager.categoryMapBehaviorSubject
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .safeSubscription(onNext = { callback(it) })
        addDisposable(completable)

        observeToClickListeners()
        observeToTicketDetailAction()
    }

    fun observeToClickListeners() {
        val categoryCallback = SupportHistoryCallback(this, 2)
        // The 400 ms debounce drops rapid chip taps: taps at 0 and 300 ms deliver only the second
        // one, at 700 ms.
        val onCategoryClicked: Disposable? =
            presenter?.onCategoryClicked()
                ?.debounce(400, TimeUnit.MILLISECONDS)
                ?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                ?.safeSubscription(onNext = { categoryCallback(it) })
        addDisposable(onCategoryClicked)
        val ticketCallback = SupportHistoryCallback(this, 3)
        val onTicketClicked: Disposable? =
            presenter?.onTicketClicked()
                ?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                ?.safeSubscription(onNext = { ticketCallback(it) })
        addDisposable(onTicketClicked)
    }

    fun observeToTicketDetailAction() {
        val callback = SupportHistoryCallback(this, 1)
        val newTicket: Disposable =
            dataManager.observeToTicketDetailAction()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .safeSubscription(onNext = { callback(it) })
        addDisposable(newTicket)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job stops paging collection once the unit is gone.
        ticketsJob?.let {
            it.cancel()
        }
    }

    fun getTickets() {
        // Cancelling the previous collection first keeps pages from an older filter from reaching
        // the presenter after the newer ones.
        ticketsJob?.cancel()
        ticketsJob = viewModelScope.launch {
            // -1 fetches every ticket; any other value fetches only that category's history.
            if (categoryId == -1) {
                dataManager.fetchHistoryTickets().collect(AllTicketsCollector())
            } else {
                dataManager.fetchHistoryTickets(categoryId).collect(CategoryTicketsCollector())
            }
        }
    }

    /**
     * Both collectors forward each PagingData snapshot unchanged, and nothing is sent if the
     * presenter is detached.
     */
    private inner class AllTicketsCollector : FlowCollector<PagingData<TicketItem>> {
        override suspend fun emit(value: PagingData<TicketItem>): Unit {
            presenter?.submitTicket(value)
        }
    }

    private inner class CategoryTicketsCollector : FlowCollector<PagingData<TicketItem>> {
        override suspend fun emit(value: PagingData<TicketItem>): Unit {
            presenter?.submitTicket(value)
        }
    }
}
