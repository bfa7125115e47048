/*
 * Drives the history screen. It loads paged history items, maps each page into presentation rows,
 * and forwards the result to the presenter. A MutableStateFlow holds the latest PagingData and is
 * fed by a fetch job. A separate collector job forwards that state to the presenter; it starts on
 * creation and resume and is cancelled on pause and stop. Creation and refresh both go through
 * setupTransactionHistory, which either reports a connection error or restarts the fetch. Back,
 * FAQ and content CTA taps are routed through the router, and analytics events are reported.
 */
package elsalin

import android.app.Activity
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.flatMap
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.superapp.pro.data.SubscriptionStatus
import prohomemapper.WelreDorHomePresentationMapper as SnappProHistoryPresentationMapper
import app.superapp.model.WelreDorItem
import superapp.navigation.SuperappRouter
import history3.FetchHistoryUseCase
import pro.home.mapper.HomeDataMapper as SnappProHomeDataMapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.analytics2.ProAnalyticsReporter
import app.superapp.WelreDorFacade
import base.WelreDorContentView
import base.WelreDorRouter
import app.home.items.ContentItem
import deeplink9.ProDeepLinkFactory
import proinjection.getWelreDorComponent
import app.navigation.target.DeepLink
import pro.ui.TextLinkHelper

class ElsaLinInteractor : BaseInteractor<SuperappRouter, ElsaLinPresenter>(), WelreDorContentView {
    /**
     * Starts as null, so the presenter gets null before any fetch emits. StateFlow keeps only the
     * latest value, so a collector restarted on resume gets the current list at once.
     */
    private val mutableHistoryState: MutableStateFlow<PagingData<WelreDorItem>?> = MutableStateFlow(null)
    /**
     * Read-only view for collectors; only fetchHistoryContent writes, through the mutable flow.
     */
    private val historyState: Flow<PagingData<WelreDorItem>?> = mutableHistoryState

    @Inject
    lateinit var elsaLinPresentationMapper: SnappProHistoryPresentationMapper

    @Inject
    lateinit var welreDorHomeDataMapper: SnappProHomeDataMapper

    @Inject
    lateinit var proApi: WelreDorFacade

    @Inject
    override lateinit var analytics: ProAnalyticsReporter

    @Inject
    lateinit var getElsaLinUseCase: FetchHistoryUseCase

    @Inject
    lateinit var welreDorDeepLinkManager: ProDeepLinkFactory

    // Loads the paged history and mirrors every page into the history state.
    private suspend fun fetchHistoryContent() {
        // cachedIn keeps loaded pages in viewModelScope, so a re-collected flow does not reload
        // them. The empty first emission clears any previous list before new pages arrive.
        // collect() suspends for as long as the paging flow runs.
        // Each page, one server page of content, becomes its rows through the presentation mapper.
        getElsaLinUseCase.execute(Dispatchers.IO).map { page -> page.flatMap { elsaLinPresentationMapper.mapToPresentationModel(it, activity) } }.cachedIn(viewModelScope).onStart { emit(PagingData.empty()) }.onEach { mutableHistoryState.emit(it) }.collect()
    }

    /**
     * Holds the running load so a refresh can cancel it first. Without that, two paging
     * collections would both emit into the same state.
     */
    private var fetchJob: Job? = null

    /**
     * With no connection, only the error is shown. A fetchJob that is already running is left
     * alone, and the last state stays in place.
     */
    private fun setupTransactionHistory() {
        if (hasNoConnection()) viewModelScope.launch { getPresenter()?.onHistoryConnectionError() }
        else {
            fetchJob?.cancel()
            fetchJob = viewModelScope.launch(Dispatchers.IO) {
                fetchHistoryContent()
            }
        }
    }

    override val baseActivity: Activity?
        get() = activity

    override val baseRouter: WelreDorRouter?
        get() = router

    /**
     * Reports the tap before navigating back.
     */
    override fun onClickBackButton() {
        analytics.reportTapOnPurchaseHistoryBackEvent()
        router?.onBackPressed(activity)
    }

    /**
     * Navigates to the FAQ deep link with a slide transition. It returns null without navigating
     * when router is null.
     */
    fun navigateToFaq() = router?.navigate(DeepLink(welreDorDeepLinkManager.getFaqDeepLink(), TextLinkHelper.getSlideTransition()), activity, welreDorDeepLinkManager)

    /**
     * Does nothing when the CTA has no action URL or the router is null.
     */
    fun onClickContentCta(contentItem: ContentItem) {
        contentItem.cta.actionUrl?.let { router?.navigate(DeepLink(it), activity, welreDorDeepLinkManager) }
    }

    override fun onRefreshContent() = setupTransactionHistory()

    /**
     * Injection must run first, because the collector and the fetch read lateinit fields that
     * would throw if still unset. The collector is started before the fetch, so it is listening
     * when the first page arrives.
     */
    override fun onUnitCreated() {
        super.onUnitCreated()
        activity.getWelreDorComponent().inject(this)
        router?.setNavigationController(controller?.getOvertheMapNavigationController())
        historyJob?.cancel()
        historyJob = viewModelScope.launch { historyState.collect { getPresenter()?.onHistoryUpdateState(it) } }
        setupTransactionHistory()
    }

    /**
     * Forwards historyState to the presenter. It is kept apart from fetchJob so that pausing stops
     * UI updates without stopping the load.
     */
    private var historyJob: Job? = null

    /**
     * Cancels only the collector; fetchJob keeps loading in viewModelScope.
     */
    override fun onUnitPause() {
        super.onUnitPause()
        historyJob?.cancel()
    }

    /**
     * Fires a view event on every resume, then restarts the collector. Cancelling the old one
     * first avoids two collectors when resume follows onUnitCreated.
     */
    override fun onUnitResume() {
        super.onUnitResume()

        analytics.reportHistoryViewEvent()
        historyJob?.cancel()
        historyJob = viewModelScope.launch { historyState.collect { getPresenter()?.onHistoryUpdateState(it) } }
    }

    override fun onUnitStop() {
        super.onUnitStop()
        historyJob?.cancel()
    }

    /**
     * Falls back to SubscriptionStatus.INVALID when there is no subscription info or status. The
     * UTM medium is read from this unit's arguments.
     */
    fun reportTapOnMultiPackageSubscribeEvent(screenName: String, packageId: Long) {
        analytics.reportTapOnMultiPackageSubscribeEvent(screenName, packageId, proApi.subscriptionInfo.value?.subscriptionStatus ?: SubscriptionStatus.INVALID, getUtmMedium(arguments))
    }
}
