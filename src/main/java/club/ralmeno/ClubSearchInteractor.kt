/*
 * Drives the club's product search page. Typed text goes to searchProducts, which trims it and
 * cancels any running job, then shows one of three things: the recent searches for under two
 * characters, a connection error, or a loading state followed by the search use case's result.
 * Lasting page states go to primaryFlow, while one-off commands to the field, such as clearing it
 * or hiding the keyboard, go through secondaryFlow. A keyword of at least two characters is saved
 * to history on the editor action or when a product is opened. Observation of the UI state runs
 * from each resume until the next pause.
 */
package club.ralmeno

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.club.analytics.ClubAnalyticsReporter
import app.club.usecase.SearchHistoryUseCase
import app.connection.error.BaseInteractor2
import app.search.state.SearchState
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.passenger.R
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import club.di.getClubComponent
import club.soldanex.ClubContentMapper
import illustration.IllustrationApi
import illustration.IllustrationKeyRegistry
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import result.NetworkResult

/**
 * The club's product search: the recent searches while the field holds no keyword, the loyalty server's products
 * for a keyword of at least two letters, and a product's page on a tap (its keyword kept among the recent ones).
 */
class ClubSearchInteractor : BaseInteractor<ClubSearchRouter, ClubSearchPresenter>(), BaseInteractor2 {

    /**
     * These lateinit fields hold nothing until assigned; onUnitCreated calls inject before the
     * first history load, and reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var searchUseCase: SearchHistoryUseCase

    internal lateinit var clubContentPresentationMapper: ClubContentMapper

    override lateinit var analytics: ClubAnalyticsReporter

    lateinit var illustrationApi: IllustrationApi

    /** The page's lasting state; [secondaryFlow] carries the one-off commands to the field. */
    internal val primaryFlow = MutableStateFlow<SearchState>(SearchState.Idle)
    /**
     * With no replay, a command emitted while nothing collects is lost. The one-slot buffer lets
     * tryEmit hand one command to a collector that has not yet taken it; a further one is refused.
     */
    internal val secondaryFlow = MutableSharedFlow<SearchState>(extraBufferCapacity = 1)

    /**
     * The trimmed text of the last search, reused by onRefreshContent and saved by keepKeyword; it
     * is empty while history is shown.
     */
    private var keyword = ""
    /**
     * The one running search or history load. Each new one cancels it, so a late result cannot
     * overwrite a newer state.
     */
    private var searchJob: Job? = null
    private var observeJob: Job? = null

    override val baseActivity: Activity
        get() = activity

    override val baseRouter: ClubSearchRouter?
        get() = router

    override fun onUnitCreated() {
        super.onUnitCreated()
        activity.getClubComponent().inject(this)
        router?.setNavigationController(controller?.overtheMapNavigationController)
        // Opens the page on the recent searches before anything is typed.
        clearSearchBar()
    }

    override fun onUnitResume() {
        super.onUnitResume()
        // The previous observer is cancelled first, so repeated resumes never leave two running.
        observeJob?.cancel()
        observeJob = viewModelScope.launch { observeUiState() }
    }

    override fun onUnitPause() {
        super.onUnitPause()
        observeJob?.cancel()
    }

    /**
     * A retry repeats the last keyword, and with an empty keyword it reloads the history.
     */
    override fun onRefreshContent(id: Long?) = searchProducts(keyword)

    fun searchProducts(text: String) {
        // Example: "  a " trims to "a", whose length 1 is under 2, so history is shown and no
        // request is sent; "ab" goes on to the request.
        keyword = text.trim()
        searchJob?.cancel()
        if (keyword.length < MIN_SEARCH_KEYWORD_LENGTH) return clearSearchBar()
        if (hasNoConnection()) {
            primaryFlow.value = SearchState.ConnectionError
            return
        }
        primaryFlow.value = SearchState.SearchLoading
        searchJob = viewModelScope.launch {
            // Each result replaces the page state. A success is mapped to products, or to the
            // empty state with its illustration when none match. A connection failure is told
            // apart from every other error.
            searchUseCase.search(keyword).collect { result ->
                primaryFlow.value = when (result) {
                    is NetworkResult.Success -> clubContentPresentationMapper.mapToClubCodes(result.data).let { products ->
                        if (products.isEmpty()) {
                            analytics.reportSearchEmptyEvent()
                            SearchState.SearchResultEmpty(
                                illustrationApi.getIllustrationByKey(IllustrationKeyRegistry.getKey(R.string.super_app_club_ralmeno_list_empty)),
                            )
                        } else {
                            analytics.reportSearchResultEvent()
                            SearchState.SearchResult(products)
                        }
                    }
                    is NetworkResult.Failure ->
                        if (result.error is NetworkErrorException.ConnectionErrorException) SearchState.ConnectionError else SearchState.SearchError
                }
            }
        }
    }

    /** With no keyword the page lists the recent searches. */
    fun clearSearchBar() {
        keyword = ""
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // The history read suspends, so the state is set inside the job. A search started
            // meanwhile cancels the job, and the stale history never lands.
            primaryFlow.value = SearchState.SearchHistoryKeyword(searchUseCase.getSearchHistory())
        }
    }

    fun onClickClearSearch() {
        analytics.reportTapOnSearchClearActionEvent()
        // Clearing is a command to the field rather than a page state, so primaryFlow is left as
        // it is.
        secondaryFlow.tryEmit(SearchState.UpdateSearchKeywordInSearchBar(""))
    }

    fun onClickSearchEditorAction() {
        analytics.reportTapOnSearchEditorActionEvent()
        // The keyword is saved before the keyboard is hidden; one under two characters is not
        // saved.
        keepKeyword()
        secondaryFlow.tryEmit(SearchState.HideSoftKeyboard)
    }

    fun onClickSearchHistoryItem() = analytics.reportTapOnSearchHistoryItemEvent()

    fun removeSearchHistoryItem(text: String) {
        viewModelScope.launch { searchUseCase.removeSearchHistoryItem(text) }
    }

    fun onClickClubCode(clubCode: Long, title: String) {
        analytics.reportTapOnSearchProductEvent(clubCode)
        openProduct(clubCode)
    }

    fun onClickClubCodeCta(clubCode: Long, title: String) {
        analytics.reportTapOnSearchProductCtaEvent(clubCode)
        openProduct(clubCode)
    }

    fun backButtonClicked() {
        analytics.reportTapOnSearchBackEvent()
        router?.popBackStack()
    }

    private fun openProduct(clubCode: Long) {
        // Saving first means a product opened from the results puts its search into history.
        keepKeyword()
        router?.routeToDescriptionUnit(bundleOf("product" to clubCode.toString()))
    }

    private fun keepKeyword() {
        if (keyword.length < MIN_SEARCH_KEYWORD_LENGTH) return
        // Copied to a local so the launched save keeps this keyword even if keyword changes before
        // the save runs.
        val kept = keyword
        viewModelScope.launch { searchUseCase.addSearchHistoryItem(kept) }
    }

    private companion object {
        const val MIN_SEARCH_KEYWORD_LENGTH = 2
    }
}
