/*
 * Loads the FAQ list through the use case, turns each result into a FaqState held in a
 * MutableStateFlow, and passes those states to the presenter while the unit is resumed.
 * onUnitCreated injects dependencies, then either records a connection error or starts the fetch.
 * onUnitResume starts collecting and onUnitPause cancels it. onRefreshContent sets the state back
 * to Initial so the fetch guard lets a new request through.
 */
package lordario

import android.app.Activity
import app.club.analytics.ClubAnalyticsReporter
import app.club.usecase.FetchLordaRioUseCase
import app.connection.error.BaseInteractor2
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import club.di.getClubComponent
import state.FaqState
import faq.mapping.FaqItemMapper
import faq2.FaqDomainModel
import result.NetworkResult
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FaqInteractor : BaseInteractor<NavigationRouter, FaqPresenter>(), BaseInteractor2 {

    @Inject
    lateinit var fetchFaqListUseCase: FetchLordaRioUseCase

    @Inject
    override lateinit var analytics: ClubAnalyticsReporter

    @Inject
    lateinit var faqPresentationMapper: FaqItemMapper

    /**
     * Starts as Initial, the only state in which fetchFaqList starts a request.
     */
    private val stateFlow = MutableStateFlow<FaqState>(FaqState.Initial)
    private val faqState: Flow<FaqState> = stateFlow

    /**
     * Collector job: cancelled on pause and replaced on resume, so this field holds at most one
     * collector that forwards to the presenter.
     */
    private var job: Job? = null

    override val baseActivity: Activity
        get() = activity

    override val baseRouter: NavigationRouter?
        get() = router

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Must run before fetchFaqList, because the lateinit use case and mapper are read there.
        activity.getClubComponent().inject(this)

        if (hasNoConnection()) {
            stateFlow.update { FaqState.Error(NetworkErrorException.ConnectionErrorException()) }
        } else {
            fetchFaqList()
        }
        router?.setNavigationController(controller?.overtheMapNavigationController)
    }

    override fun onUnitPause() {
        super.onUnitPause()
        job?.cancel()
    }

    override fun onUnitResume() {
        super.onUnitResume()
        job?.cancel()
        // A StateFlow hands its current value to a new collector, so on resume the presenter gets
        // the latest state at once.
        job = viewModelScope.launch {
            faqState.collect {
                presenter?.onFaqUpdateState(it)
            }
        }
    }

    override fun onRefreshContent(retryDelay: Long?) {
        when (!hasNoConnection()) {
            true -> {
                stateFlow.update { FaqState.Idle }
                // The final Initial reopens the guard in fetchFaqList, so a refresh after Data or
                // Error fetches again.
                stateFlow.update { FaqState.Initial }
                fetchFaqList()
            }

            false -> stateFlow.update { FaqState.Error(NetworkErrorException.ConnectionErrorException()) }
        }
    }

    private fun fetchFaqList() {
        // A second call while Loading, Data or Error returns without fetching.
        if (stateFlow.value != FaqState.Initial) return
        fetchFaqListUseCase.execute(2).onStart {
            stateFlow.emit(FaqState.Loading)
        }.onEach {
            // The error of a Failure is cast to NetworkErrorException; any exception thrown here
            // or upstream reaches catch, which emits UnknownErrorException.
            when (it) {
                is NetworkResult.Failure -> stateFlow.emit(FaqState.Error(it.error as NetworkErrorException))
                is NetworkResult.Success -> handleSuccessFaqResponse(it.data as List<FaqDomainModel>)
            }
        }.catch {
            stateFlow.emit(FaqState.Error(NetworkErrorException.UnknownErrorException()))
        }.launchIn(viewModelScope)
    }

    private suspend fun handleSuccessFaqResponse(data: List<FaqDomainModel>) {
        // A "faq" argument that is not numeric gives null, so no item is selected; clearing the
        // arguments keeps a later refresh from selecting and scrolling again.
        val selectedFaqId = arguments?.getString("faq")?.toIntOrNull()
        arguments?.clear()
        // Position of the matching id in the list, e.g. an id found at the third item gives 2;
        // null when no id matches.
        val selectedIndex = data.withIndex().find { it.value.id == selectedFaqId }?.index
        stateFlow.emit(
            FaqState.Data(
                data = faqPresentationMapper.mapToPresentationModel(
                    data,
                    selectedIndex
                )
            )
        )
        // Scrolling is emitted after the data, so the list is already delivered.
        if (selectedIndex != null) {
            stateFlow.emit(FaqState.ScrollToPosition(selectedIndex))
        }
    }

    /**
     * Pops back to the previous screen.
     */
    fun backButtonClicked() {
        analytics.reportTapOnFaqBackEvent()
        router?.popBackStack()
    }

    fun reportTapOnFaqItemEvent(index: Int) {
        analytics.reportTapOnFaqItemEvent(index)
    }
}
