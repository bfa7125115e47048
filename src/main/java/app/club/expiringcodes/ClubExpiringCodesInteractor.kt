/*
 * Drives the expiring-codes page. The state it shows lives in viewState and reaches the presenter
 * only while the unit is resumed, through one collector that merges it with the one-off events.
 * Creation injects the dependencies, then either marks a connection error or starts a fetch; a
 * refresh does the same after it shows the reloading state. Each fetch result is mapped into items
 * and reported, or turned into a connection or content error. Taps report analytics, copy codes,
 * emit the snack bar event or resolve a code's link into a route.
 */
package app.club.expiringcodes

import androidx.lifecycle.viewModelScope
import app.club.analytics.ClubAnalyticsReporter
import app.club.items.ReceivedCodeVoucherProductItem
import app.club.mapper.PrileViaMapper
import app.club.usecase.ClubDeepLinkRouteResolver
import app.club.usecase.FetchExpiringCodesUseCase
import app.connection.error.BaseInteractor2
import app.jsbridge.WebViewLauncher
import app.superapp.api.DeeplinkDispatcher
import app.ui.extensions.copyToClipboard
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.report.crashlytics.CrashlyticsProviders
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import club.di.getClubComponent
import club.quanerel.ClubDeeplinkManager
import club.response.DestinationType
import codes.state.CodesState
import crashlytics.CrashlyticsLogger
import deeplink7.DeeplinkData
import illustration.IllustrationApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import result.NetworkResult

/**
 * The club's codes about to expire: fetched from the loyalty server as the page opens or is refreshed, a code
 * copied, and a code's use-code link followed once its snack bar goes (as the received codes do).
 */
class ClubExpiringCodesInteractor : BaseInteractor<ClubExpiringCodesRouter, ClubExpiringCodesPresenter>(), BaseInteractor2 {

    /**
     * These are set by the club component's inject call in onUnitCreated; reading any of them
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var getClubExpiringUseCase: FetchExpiringCodesUseCase
    lateinit var navigateToTargetProductUseCase: ClubDeepLinkRouteResolver
    lateinit var prileViaPresentationMapper: PrileViaMapper
    override lateinit var analytics: ClubAnalyticsReporter
    lateinit var crashlytics: CrashlyticsLogger
    lateinit var clubDeeplinkManager: ClubDeeplinkManager
    lateinit var superAppDeeplinkStrategy: DeeplinkDispatcher
    lateinit var illustrationApi: IllustrationApi

    /** The page's state, replayed to the presenter on each resume. */
    private val viewState = MutableStateFlow<CodesState>(CodesState.Idle)
    /** The one-off snack bars, not replayed. */
    private val events = MutableSharedFlow<CodesState>(extraBufferCapacity = 1)
    /**
     * Holds the current collector. It is cancelled on pause and before each resume's relaunch, so
     * the presenter never has two collectors receiving each state twice.
     */
    private var observeJob: Job? = null

    override val baseActivity get() = activity
    override val baseRouter get() = router

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Injection must come first, because the fetch below reads the use case, mapper and
        // analytics fields.
        activity.getClubComponent().inject(this)
        router?.navigationController = controller?.overtheMapNavigationController
        if (hasNoConnection()) viewState.value = CodesState.ConnectionError else fetchExpiringCodes()
    }

    override fun onUnitResume() {
        super.onUnitResume()
        observeJob?.cancel()
        // A StateFlow hands a new collector its current value, so each resume delivers the last
        // state again; events has no replay, so a snack bar emitted while paused reaches no one.
        observeJob = viewModelScope.launch { merge(viewState, events).collect { presenter?.onExpiringViewState(it) } }
    }

    override fun onUnitPause() {
        super.onUnitPause()
        observeJob?.cancel()
    }

    /**
     * The id is not used; without a connection no fetch starts.
     */
    override fun onRefreshContent(id: Long?) {
        if (hasNoConnection()) {
            viewState.value = CodesState.ConnectionError
        } else {
            // Set before fetching so the presenter shows the reload until the result replaces it.
            viewState.value = CodesState.ReloadingExpiringCodes
            fetchExpiringCodes()
        }
    }

    private fun fetchExpiringCodes() {
        // Each call launches its own collection and none cancels an earlier one, so with two
        // fetches in flight the state ends as whichever result is emitted last.
        viewModelScope.launch {
            getClubExpiringUseCase.execute().collect { result ->
                viewState.value = when (result) {
                    is NetworkResult.Success -> prileViaPresentationMapper.mapToReceivedCodeItems(result.data).let {
                        // The count reported is the mapped list's size: three mapped codes report
                        // 3 and show ExpiringCodesReady with those three.
                        analytics.reportExpiringCodesPageEvent(it.size)
                        CodesState.ExpiringCodesReady(it)
                    }
                    is NetworkResult.Failure ->
                        if (result.error is NetworkErrorException.ConnectionErrorException) CodesState.ConnectionError else CodesState.ContentError
                }
            }
        }
    }

    fun backButtonClicked() {
        analytics.reportTapOnExpiringRedeemedBackEvent()
        router?.popBackStack()
    }

    fun onClickCopy(receivedCodeVoucherProductItem: ReceivedCodeVoucherProductItem) {
        analytics.reportTapOnExpiringRedeemedCopyEvent()
        activity.copyToClipboard(receivedCodeVoucherProductItem.baseReceivedCodeProductModel.code)
    }

    fun onUseCodeClicked(receivedCodeVoucherProductItem: ReceivedCodeVoucherProductItem, position: Int) {
        // tryEmit does not suspend; the one-slot buffer lets it succeed while the collector is
        // still handling one event.
        events.tryEmit(CodesState.ShowNavigatingSnackBar(receivedCodeVoucherProductItem, position))
    }

    fun reportTapOnRedeemedIconEvent() = analytics.reportTapOnExpiringRedeemedIconEvent()

    fun reportTapOnRedeemedCardEvent() = analytics.reportTapOnExpiringRedeemedCardEvent()

    fun reportSwipeRefresh(isNormal: Boolean) {
        if (isNormal) analytics.reportExpiringRedeemedNormalSwipeRefreshEvent()
        else analytics.reportExpiringRedeemedRetrySwipeRefreshEvent()
    }

    /** Follows a code's link as the club's resolver places it; none is a no-op. */
    fun handleRouteToTargetProduct(targetProduct: String?) {
        if (targetProduct == null) return
        when (val destinationType = navigateToTargetProductUseCase.execute(DeeplinkData(deepLink = targetProduct))) {
            is DestinationType.Deeplink -> {
                // The stack is popped back to the received-code navigation before the deep link is
                // dispatched.
                router?.popToClubReceivedCodeNavigation()
                superAppDeeplinkStrategy.dispatchInternalDeepLink(activity, destinationType.uri)
            }
            is DestinationType.OpenInBrowser -> router?.openInBrowser(activity, destinationType.url) {
                // A failure to open the browser is logged as non-fatal to both providers rather
                // than thrown.
                crashlytics.logNonFatalException(it, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
            }
            is DestinationType.Unsupported -> router?.routeToPwa(WebViewLauncher.Builder(activity).build(), destinationType.deepLink)
            DestinationType.WebHostBack -> router?.routeToSuperAppHome(activity)
            DestinationType.ClubHome -> router?.popBackStack()
            DestinationType.Handled, DestinationType.NoDeepLink -> {}
        }
    }
}
