/*
 * Drives a paged list of received codes: fetchPrileVia maps each paging emission into a
 * PrileViaReady content state, and the first mapped element also publishes filters and the
 * expiring-code message into their own state flows. Unit creation, refresh and filter taps all
 * check the connection before calling fetchPrileVia, which cancels any earlier collection first.
 * User taps are reported to analytics, and a target product link is resolved into a destination
 * type that chooses the router path. Observers start on resume and are cancelled on pause through
 * coroutineJob.
 */
package club.dorrotra

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.club.analytics.ClubAnalyticsReporter
import app.club.items.FilterItem
import app.club.items.ReceivedCodeVoucherProductItem
import app.club.mapper.PrileViaMapper
import app.club.usecase.ClubDeepLinkActionResolver
import app.club.usecase.FetchPrileViaUseCase
import app.connection.error.BaseInteractor2
import app.jsbridge.WebViewLauncher
import androidx.paging.flatMap
import app.prilevia.state.PrileViaState
import app.superapp.api.DeeplinkDispatcher
import app.ui.extensions.copyToClipboard
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.superapp.club.api.ClubApi
import club.quanerel.ClubDeeplinkManager
import deeplink7.DeeplinkData
import club.di.getClubComponent
import club.response.DestinationType
import cab.tallano.passenger.R.string as KitStrings
import crashlytics.CrashlyticsLogger
import illustration.IllustrationKeyRegistry
import illustration.IllustrationApi
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ClubPrileViaInteractor : BaseInteractor<ClubPrileViaRouter, ClubPrileViaPresenter>(),
    BaseInteractor2 {

    @Inject
    lateinit var fetchPrileViaUseCase: FetchPrileViaUseCase


    @Inject
    lateinit var prileViaPresentationMapper: PrileViaMapper

    @Inject
    lateinit var crashlytics: CrashlyticsLogger

    @Inject
    lateinit var illustrationApi: IllustrationApi

    @Inject
    lateinit var clubDeeplinkManager: ClubDeeplinkManager

    @Inject
    override lateinit var analytics: ClubAnalyticsReporter

    @Inject
    lateinit var clubApi: ClubApi

    @Inject
    lateinit var getDestinationTypeUseCase: ClubDeepLinkActionResolver

    @Inject
    lateinit var superAppDeeplinkStrategy: DeeplinkDispatcher

    /**
     * Counts elements mapped in the current collection. It is reset to 0 on flow start and on
     * refresh, and onUnitCreated fetches only while it is still 0.
     */
    private var pageCount = 0

    // filters
    val filtersState = MutableStateFlow<PrileViaState>(PrileViaState.Idle)
    val filtersStateFlow = filtersState.asStateFlow()

    // expiring message
    val expiringMessageState = MutableStateFlow<PrileViaState>(PrileViaState.Idle)
    val expiringMessageStateFlow = expiringMessageState.asStateFlow()

    // received codes list
    val contentState = MutableStateFlow<PrileViaState>(PrileViaState.Idle)
    val contentStateFlow = contentState.asStateFlow()

    // events
    val events = MutableSharedFlow<PrileViaState>().apply { resetReplayCache() }
    val eventsFlow = events.asSharedFlow()

    /**
     * Holds the observer job from onUnitResume. It is cancelled on pause and before each relaunch,
     * so only one observer job runs at a time.
     */
    private var coroutineJob: Job? = null

    private var fetchJob: Job? = null

    fun fetchPrileVia(filterId: Long?) {
        // Cancelling the earlier collection keeps an old filter's flow from still writing into
        // contentState and pageCount after a new fetch starts.
        fetchJob?.cancel()
        fetchJob = fetchPrileViaUseCase
            .execute(filterId)
            .cachedIn(viewModelScope)
            .onStart {
                pageCount = 0
            }
            .onEach { pagingData ->
                val codes = pagingData.flatMap {
                    // Incremented each time flatMap transforms an element. Only the element that
                    // brings it to 1 after a reset publishes filters and the expiring message.
                    pageCount++
                    val data = prileViaPresentationMapper.mapToPrileViaPresentationModel(it)
                    // Filters and the expiring message are only published for the first page
                    if (pageCount == 1) {
                        filtersState.emit(PrileViaState.FiltersListReady(data.filters, filterId))
                        // A nonzero count shows the message with its number, for example 3 gives
                        // ExpiringCount(true, count = 3). A count of 0 emits ExpiringCount(false).
                        if (data.expiringCodeCount != 0) {
                            expiringMessageState.emit(PrileViaState.ExpiringCount(true, count = data.expiringCodeCount))
                        } else {
                            expiringMessageState.emit(PrileViaState.ExpiringCount(false))
                        }
                    }
                    data.codes
                }
                contentState.emit(PrileViaState.PrileViaReady(codes))
                // Reports whatever pageCount holds when this emission is handled.
                reportPrileViaPage()
            }
            .launchIn(viewModelScope)
    }

    private fun reportPrileViaPage() {
        analytics.reportRedeemedPageEvent(pageCount)
    }

    fun backButtonClicked() {
        analytics.reportTapOnRedeemedBackEvent()
        router?.popBackStack()
    }


    fun getEmptyState(): PrileViaState.ReceivedCodeEmpty {
        return PrileViaState.ReceivedCodeEmpty(
            illustrationResource = illustrationApi.getIllustrationByKey(
                IllustrationKeyRegistry.getKey(KitStrings.super_app_club_dorrotra_codes_list_empty)
            )
        )
    }

    fun handleRouteToTargetProduct(targetProduct: String?) {
        // A missing target product does nothing.
        if (targetProduct == null) return

        when (val destinationType = getDestinationTypeUseCase.execute(DeeplinkData(deepLink = targetProduct))) {
            is DestinationType.Deeplink -> {
                val deepLink = destinationType.uri
                // The navigation is popped back to the received-code screen before the internal
                // deep link is dispatched.
                router?.popToClubReceivedCodeNavigation()
                superAppDeeplinkStrategy.dispatchInternalDeepLink(activity, deepLink)
            }

            is DestinationType.OpenInBrowser -> {
                val deepLink = destinationType.url
                // A link that no browser opens is handed to the club deep link manager.
                router?.openInBrowser(activity, deepLink) {
                    clubDeeplinkManager.handleDeeplink(DeeplinkData(deepLink = deepLink))
                }
            }

            is DestinationType.Unsupported -> {
                val deepLink = destinationType.deepLink
                // Unsupported links are opened through a web view launcher built from the current
                // activity.
                val webViewLauncher = WebViewLauncher.Builder(activity).build()
                router?.routeToPwa(webViewLauncher, deepLink)
            }

            // WebHostBack leaves the club for the super app home, while ClubHome only pops this
            // screen.
            DestinationType.WebHostBack -> router?.routeToSuperAppHome(activity)
            DestinationType.ClubHome -> {
                router?.popBackStack()
            }
            // A link the club's manager took, or none, is not routed here.
            DestinationType.Handled, DestinationType.NoDeepLink -> {}
        }
    }

    override val baseActivity get() = this.activity

    override val baseRouter get() = this.router

    /**
     * Resetting pageCount lets the first element of the new fetch publish filters and the expiring
     * message again. When there is no connection, it sets ConnectionError and does not fetch.
     */
    override fun onRefreshContent(filterId: Long?) {
        pageCount = 0
        if (hasNoConnection()) {
            contentState.update { PrileViaState.ConnectionError }
        } else {
            contentState.update { PrileViaState.ReloadingPrileVia }
            fetchPrileVia(filterId)
        }
    }

    fun onClickCopy(receivedCodeVoucherProductItem: ReceivedCodeVoucherProductItem) {
        analytics.reportTapOnRedeemedCopyEvent()
        activity.copyToClipboard(receivedCodeVoucherProductItem.baseReceivedCodeProductModel.code)
    }

    fun onUseCodeClicked(
        receivedCodeVoucherProductItem: ReceivedCodeVoucherProductItem,
        index: Int,
    ) {
        // Runs in viewModelScope, passing this interactor together with the item and its list
        // index.
        viewModelScope.launch { copyCodeAndShowNavigatingSnackBar(this@ClubPrileViaInteractor, receivedCodeVoucherProductItem, index) }
    }

    fun reportTapOnRedeemedCardEvent() {
        analytics.reportTapOnRedeemedCardEvent()
    }

    fun onClickFilter(filterItem: FilterItem) {
        analytics.reportTapOnRedeemedFilterEvent(filterItem.id)
        // The tapped filter's id is reported and then drives the refresh, so the new fetch and its
        // FiltersListReady state carry that id.
        onRefreshContent(filterItem.id)
    }


    fun reportTapOnRedeemedIconEvent() {
        analytics.reportTapOnRedeemedIconEvent()
    }

    fun onClickOnExpiringMessage(count: Int) {
        analytics.reportTapOnExpiringCodesMessage(count)
        clubDeeplinkManager.handleDeeplink(DeeplinkData(deepLink = ClubDeeplinkManager.CLUB_EXPIRING_CODES_UNIT_DEEPLINK))
    }

    fun reportSwipeRefresh(isNormal: Boolean) {
        if (isNormal) analytics.reportRedeemedNormalSwipeRefreshEvent()
        else analytics.reportRedeemedRetrySwipeRefreshEvent()
    }

    override fun onUnitCreated() {
        super.onUnitCreated()

        // Injection has to happen before the fetch below, which uses the injected use case, mapper
        // and analytics.
        activity.getClubComponent().inject(this)

        if (hasNoConnection()) {
            contentState.update { PrileViaState.ConnectionError }
        } else if (pageCount == 0) {
            fetchPrileVia(null)
        }
        router?.setNavigationController(controller?.getOvertheMapNavigationController())
        analytics.reportUserViewsClubRedeemPageEvent(clubApi.points)
    }

    override fun onUnitPause() {
        super.onUnitPause()
        coroutineJob?.cancel()
    }

    override fun onUnitResume() {
        super.onUnitResume()
        coroutineJob?.cancel()

        // A fresh observer job is launched on every resume, right after the previous one is
        // cancelled.
        coroutineJob = viewModelScope.launch { ClubPrileViaSetupObserversJob(this@ClubPrileViaInteractor).run() }
    }
}
