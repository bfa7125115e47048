/*
 * Loads a paged transaction list, turns it into TransactionState values and passes them to the
 * presenter. fetchTransactionList maps each domain item through the presentation mapper and writes
 * header, filter, empty and ready states into one StateFlow. onUnitResume starts a collector that
 * forwards states to the presenter, and onUnitPause stops it. Refreshes and filter taps check
 * connectivity first, then either publish ConnectionError or restart the fetch with the given id.
 */
package club.ixlavel

import android.annotation.SuppressLint
import android.app.Activity

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.flatMap

import app.club.analytics.ClubAnalyticsReporter
import app.club.items.FilterItem
import app.club.usecase.FetchTransactionsUseCase
import app.connection.error.BaseInteractor2

import cab.tallano.arch.protocol.BaseInteractor

import cab.tallano.superapp.club.api.ClubApi
import club.di.getClubComponent
import club.soldanex.TransactionPresentationMapper

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import transactions.TransactionState

/**
 * Interactor for Transactions page
 */
class ClubTransactionsInteractor : BaseInteractor<SuperappRouter, ClubTransactionsPresenter>(),
    BaseInteractor2 {

    @Inject
    override lateinit var analytics: ClubAnalyticsReporter

    @Inject
    lateinit var clubApi: ClubApi

    @Inject
    lateinit var fetchTransactionsUseCase: FetchTransactionsUseCase

    @Inject
    lateinit var transactionPresentationMapper: TransactionPresentationMapper

    /**
     * Starts as Idle. As a StateFlow it holds only the latest state, so a collector that falls
     * behind sees only the most recent of several quick emits.
     */
    private val mutableViewState = MutableStateFlow<TransactionState>(TransactionState.Idle)
    val viewState = mutableViewState.asStateFlow()

    private var fetchJob: Job? = null
    private var listJob: Job? = null
    /**
     * Counts domain items mapped since the last reset. The value 1 marks the first item, and only
     * that item triggers the header, filter and empty states.
     */
    private var pageCount: Int = 0

    override val baseActivity: Activity? get() = activity
    override val baseRouter: SuperappRouter? get() = router

    @SuppressLint("MissingPermission")
    override fun hasNoConnection(): Boolean {
        return super.hasNoConnection()
    }

    fun fetchTransactionList(id: Long?) {
        // Cancelling the previous collection stops an older query, such as one for another filter
        // id, from emitting any more states.
        listJob?.cancel()
        listJob = fetchTransactionsUseCase.execute(id)
            .cachedIn(viewModelScope)
            .onStart {
                // Reset here as well as in onRefreshContent, so each new collection treats its
                // first mapped item as the first again.
                pageCount = 0
            }
            .onEach { pagingData ->
                val mappedPagingData = pagingData.flatMap { domainModel ->
                    pageCount += 1
                    val presentationModel = transactionPresentationMapper.mapToPresentationModel(domainModel)
                    // Only the first item publishes the header, the filters (tagged with the
                    // requested id) and the empty state. Later items add only their transactions.
                    if (pageCount == 1) {
                        mutableViewState.emit(TransactionState.TransactionsHeader(presentationModel.pointItem))
                        delay(100)
                        mutableViewState.emit(TransactionState.FiltersState(presentationModel.filters, id))
                        mutableViewState.emit(TransactionState.TransactionEmpty(presentationModel.emptyState))
                        presentationModel.transactions
                    } else {
                        presentationModel.transactions
                    }
                }
                mutableViewState.emit(TransactionState.TransactionReady(mappedPagingData))
            }
            .catch {
                // errors are dropped
            }
            .launchIn(viewModelScope)
    }

    fun backButtonClicked() {
        analytics.reportTapOnTransactionsBackEvent()
        router?.popBackStack()
    }

    fun onClickFilter(filterItem: FilterItem) {
        analytics.reportTapOnTransactionsFilterEvent(filterId = filterItem.id)
        onRefreshContent(filterItem.id)
    }

    /**
     * Filter taps arrive here with the filter id. pageCount is reset so that the next load
     * publishes the header and filters again.
     */
    override fun onRefreshContent(referredId: Long?) {
        pageCount = 0
        if (hasNoConnection()) {
            mutableViewState.value = TransactionState.ConnectionError
        } else {
            mutableViewState.value = TransactionState.ReloadingTransaction
            fetchTransactionList(referredId)
        }
    }

    override fun onRetryFetchingDataClicked() {
        super.onRetryFetchingDataClicked()
    }

    override fun onRetryConnectionClicked() {
        super.onRetryConnectionClicked()
    }

    override fun onRoamingClicked() {
        super.onRoamingClicked()
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Injection must come first, because fetchTransactionList and the analytics call below use
        // injected fields.
        activity.getClubComponent().inject(this)
        if (hasNoConnection()) {
            mutableViewState.value = TransactionState.ConnectionError
        } else {
            // The first load uses no id.
            fetchTransactionList(null)
        }
        router?.navigationController = controller?.overtheMapNavigationController
        analytics.reportUserViewsClubTransactionsPageEvent(clubApi.getPoints())
    }

    override fun onUnitResume() {
        super.onUnitResume()
        fetchJob?.cancel()
        // StateFlow replays its current value, so on resume the presenter gets the latest state
        // even if it changed while paused.
        fetchJob = viewModelScope.launch {
            viewState.collect {
                presenter?.onTransactionViewState(it)
            }
        }
    }

    override fun onUnitPause() {
        super.onUnitPause()
        // States produced while paused are still stored in mutableViewState; they are just not
        // forwarded.
        fetchJob?.cancel()
    }

    override fun onWifiClicked() {
        super.onWifiClicked()
    }

    fun reportSwipeRefresh(isNormalState: Boolean) {
        if (isNormalState) analytics.reportTransactionsNormalSwipeRefreshEvent()
        else analytics.reportTransactionsRetrySwipeRefreshEvent()
    }

    override fun reportShowConnectionError() {
        super.reportShowConnectionError()
    }

    override fun reportShowServerError() {
        super.reportShowServerError()
    }
}
