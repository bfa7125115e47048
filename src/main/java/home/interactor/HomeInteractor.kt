/*
 * Drives the home tab by tying injected use cases, analytics, routing and a shared content changer
 * to the unit's lifecycle. Creation injects the interactor and its router. Each resume enables the
 * content changer and installs its list provider once, and it starts the popup-state and tab
 * collectors unless they are already running. The first resume after creation declares passages
 * and starts long-lived collectors, while later resumes refetch home content or show a no-internet
 * dialog. Most work is handed to job objects built with this interactor and invoked in
 * viewModelScope, and stop cancels the resume-scoped jobs so the next resume restarts them.
 */
package home.interactor

import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import app.coachmark.CoachMarkState
import app.coachmark.RideRecommend
import app.coachmark.RideState
import app.coachmark.ServiceItem
import app.session.model.HomeContent
import app.dynamic.HomeDynamicCards
import app.home.factories.DynamicCardUseCase
import app.home.factories.HomeDataUseCase
import app.home.factories.RideRecommenderUseCase
import app.home.factories.RideStateUseCase
import app.home.mapper.HomeCardMapper
import app.home.mapper.RideSummaryMapper
import app.galmelor.GalmelorInitializer
import app.galmelor.PassageRepository
import app.buzzing2.BriteTecController
import app.nointernet2.NoInternetNavigator
import recommend.EmptyRecommend
import recommend.RecommendContent
import app.superapp.api.DeeplinkDispatcher
import app.superapp.api.PopupStateHolder
import app.superapp.api.SuperAppNavigator
import app.ui.extensions.NetworkUtils
import app.webview.UnitInterface
import argus.ArgusApi
import cab.tallano.arch.protocol.BaseInteractor
import cab.snapp.passenger.coachmark.CoachMarkCategory
import cab.tallano.report.crashlytics.CrashlyticsProviders
import coachmark.CoachMarkManager
import crashlytics.CrashlyticsLogger
import cab.tallano.passenger.R
import home.di.getHomeComponent
import home.sections.HomeDataCreator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import io.reactivex.disposables.Disposable
import smapp.SmappModule

class HomeInteractor : BaseInteractor<HomeRouter, HomePresenter>() {
    /**
     * Set only inside notifyScreenUsable and never reset here, so the usability event is sent at
     * most once per interactor.
     */
    private var screenUsableReported: Boolean = false
    /**
     * Set by contentRendered and never cleared in this class.
     */
    internal var contentReady: Boolean = false
    /**
     * Keeps the popup-state observer to one launch per resume cycle; onUnitStop clears it so the
     * following resume launches it again.
     */
    private var resumeInitialized: Boolean = false

    @Inject lateinit var superAppNavigator: SuperAppNavigator

    @Inject lateinit var galmelorApi: GalmelorInitializer

    @Inject lateinit var superAppPopupStateApi: PopupStateHolder

    @Inject lateinit var smappModule: SmappModule

    @Inject lateinit var homeDataCreator: HomeDataCreator

    @Inject lateinit var homeDataUseCase: HomeDataUseCase

    @Inject lateinit var rideStateUseCase: RideStateUseCase

    @Inject lateinit var dynamicCardUseCase: DynamicCardUseCase

    @Inject lateinit var analytics: HomeAnalyticsReporter

    @Inject lateinit var crashlytics: CrashlyticsLogger

    @Inject lateinit var rideStateMapper: RideSummaryMapper

    @Inject lateinit var homeDynamicCardMapper: HomeCardMapper

    @Inject lateinit var rideRecommenderUseCase: RideRecommenderUseCase

    @Inject lateinit var passageCreator: PassageRepository

    @Inject lateinit var briteTecManager: BriteTecController

    /**
     * Enabled on resume, disabled and cleared on controller stop, and cleared again on destroy.
     */
    @Inject lateinit var contentChanger: ContentChanger

    @Inject lateinit var superappDeeplinkStrategy: DeeplinkDispatcher

    @Inject lateinit var argusApi: ArgusApi

    @Inject lateinit var coachMarkManager: CoachMarkManager

    internal var enableRecommendLoading = true

    /**
     * Starts at 7, so isRideFinished(7) is false until another value has been stored here and a 7
     * then arrives.
     */
    internal var lastRideState: Int = 7

    /**
     * Tab collector job, cancelled on stop and relaunched by a resume only when it is missing or
     * no longer active.
     */
    private var resumeJob: Job? = null
    /**
     * Holds the latest passage subscription so a repeated declarePassage can dispose it before
     * subscribing again.
     */
    private var passageDisposable: Disposable? = null

    /**
     * Set on unit creation and cleared by the first resume; it chooses between starting the
     * collectors and refetching content.
     */
    internal var firstLaunch = true

    /**
     * Popup-state observer job; it is cancelled before being replaced and again on stop.
     */
    internal var stateJob: Job? = null

    /**
     * Cleared on dialog dismiss; close and try-again act only while it is set.
     */
    internal var webViewUnitInterface: UnitInterface? = null
    /**
     * With no replay and no extra buffer, a state emitted while nothing collects is dropped, and
     * with collectors present emit suspends until each has taken it.
     */
    internal val mutableViewState: MutableSharedFlow<CoachMarkState> =
        MutableSharedFlow(replay = 0, onBufferOverflow = BufferOverflow.SUSPEND)
    internal val viewState: SharedFlow<CoachMarkState> = mutableViewState.asSharedFlow()

    /**
     * Runs the use case on the IO dispatcher and returns at once without waiting for the change.
     */
    fun changeRideRecommendExpansion(recommendContent: RecommendContent, isExpanded: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { rideRecommenderUseCase.changeRideRecommendExpansion(recommendContent, isExpanded) }
    }

    fun notifyScreenUsable() {
        if (!screenUsableReported) {
            screenUsableReported = true
            // The flag is already set, so if the activity, its decor view, the controller or its
            // class name is null, no report is sent and none is tried again.
            activity?.window?.decorView?.let { view -> controller?.javaClass?.name?.let { name -> argusApi.onScreenIsUsable(name, view) } }
        }
    }

    /**
     * Handles the click like a normal service tap (connectivity check included), then adds the
     * tap-on-more event keyed by the service's trackId.
     */
    fun bannerSeeMoreItemSelected(service: ServiceItem) {
        onHomeServiceClicked(service)
        reportTapOnMoreToAppMetrica(service.trackId)
    }

    fun contentRendered() {
        contentReady = true
        // Reports only after content has rendered and no popup is showing;
        // ObservePopupStateCoroutine covers the case where the popup closes last.
        if (!screenUsableReported && superAppPopupStateApi.isPopupShowing().value.not()) notifyScreenUsable()
    }

    /**
     * Without available content, passages are declared with no arguments and no subscription is
     * made.
     */
    fun declarePassage() {
        if (!homeDataUseCase.isContentAvailable()) {
            galmelorApi.declarePassage()
            return
        }
        // Disposing first keeps at most one passage subscription alive; each emitted array is
        // spread into declarePassage.
        passageDisposable?.dispose()
        passageDisposable = passageCreator.allPassagesOf("superapp_home_tab")
            .subscribe { passages -> galmelorApi.declarePassage(*passages) }
        // Also handed to addDisposable, so the base interactor's disposable handling covers it as
        // well.
        passageDisposable?.let { addDisposable(it) }
    }

    fun maybeReportRideRecommendV2ChipSelect(position: Int, data: RecommendContent.RideDestinationItem) {
        // Reports only when selectedRideId is set and matches a destination; a null id or one with
        // no match sends nothing.
        data.selectedRideId?.let { id -> data.destinations.firstOrNull { it.rideId == id }?.let { analytics.reportRideRecommendV2ChipSelect(position, data.originEnabled, it.ride_type) } }
    }

    fun onControllerStop() {
        // Disabled before clearing, so the content changer is off when its content is cleared.
        contentChanger.setEnable(false)
        contentChanger.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        contentChanger.clear()
    }

    fun onDynamicCardVisible(trackId: String) = analytics.reportDynamicCardShowOnce(trackId)

    fun onExpireSection(headerItemId: String) = contentChanger.expireSection(headerItemId)

    fun onFindVisibleDynamicCard(homeDynamicCards: HomeDynamicCards) {
        homeDynamicCards.state = 2
        // The lock covers only the launch call; the fetch itself runs later in the coroutine,
        // outside the lock.
        synchronized(this@HomeInteractor) { viewModelScope.launch { FetchDynamicCards(this@HomeInteractor, homeDynamicCards)() } }
    }

    fun onGoToTopClicked() = analytics.reportGoToTopClickToAppMetrica()

    fun onHomeServiceClicked(service: ServiceItem) {
        // The retry re-enters this same method, so connectivity is checked again on each retry.
        val onRetry: () -> Unit = { onHomeServiceClicked(service) }
        if (NetworkUtils.isUserConnectedToNetwork(activity).not()) {
            router?.let { NoInternetNavigator.navigateToNoInternetDialog(it, onRetry) }
        } else {
            reportTapOnService(service)
            superAppNavigator.navigateToService(activity, service, viewModelScope)
        }
    }

    fun onRideRecommendCloseClicked(data: RecommendContent.RideDestinationItem) {
        // The close event reads data.isExpanded as passed in, before the collapse is launched.
        reportRideRecommendV2ClosClicked(data)
        rideRecommenderUseCase.setShouldShowRideRecommenderV2(false)
        changeRideRecommendExpansion(data, false)
        // Recommender V2 is switched off and the recommend slot replaced with EmptyRecommend, so
        // the card goes away without waiting for the collapse coroutine.
        contentChanger.updateRecommendItem(EmptyRecommend)
    }

    fun onRideRecommendConfirmClicked(data: RecommendContent.RideRecommendItem) {
        reportRideRecommendAccepted(data.response.rideType)
        // The accept event is sent even when response.ride is null, but routing happens only with
        // a ride.
        data.response.ride?.let { ride ->
            router?.routeToRecommendedRide(activity, ride.originLat, ride.originLong, ride.destinationLat, ride.destinationLong)
        }
    }

    fun onRideRecommendNotConfirmClicked(data: RecommendContent.RideRecommendItem) {
        reportRideRecommendRejected(data.response.rideType)
        changeRideRecommendExpansion(data, false)
    }

    fun onRideRecommendSeeDetailClicked(data: RecommendContent.RideRecommendItem) = changeRideRecommendExpansion(data, true)

    fun onRideRecommendV2DestinationClicked(position: Int, data: RecommendContent.RideDestinationItem) {
        // The chip event is sent only for a matching selected destination; the item is expanded in
        // every case.
        maybeReportRideRecommendV2ChipSelect(position, data)
        changeRideRecommendExpansion(data, true)
    }

    fun onRideRecommenderSeeFareClicked(data: RecommendContent.RideDestinationItem) {
        reportRideRecommendV2CTAClick(data.originEnabled)
        // The CTA event is always sent; routing happens only when selectedRideId matches one of
        // the destinations.
        data.selectedRideId?.let { id ->
            data.destinations.firstOrNull { it.rideId == id }?.let { destination -> router?.routeToRecommendedRide(activity, destination.lat, destination.lng) }
        }
    }

    /**
     * Routes user to the payment page or the driver call picker when the ride state asks for it,
     * otherwise to the cab activity.
     */
    fun onRideStateActionButtonClicked() {
        // Payment is checked first, so it wins when both payment and a driver call apply; the
        // action-button event is reported after whichever branch ran, and the fallback branch also
        // reports the cab-route event.
        when {
            rideStateUseCase.shouldRouteToPayment() -> router?.routeToPaymentUnitInCabActivity(activity)
            rideStateUseCase.shouldCallDriver() -> router?.routeToCabMelvoRa(activity)
            else -> onRideStateCardClicked()
        }.also { rideStateUseCase.reportRideStateActionButtonEvent() }
    }

    /**
     * Routes user to the cab activity.
     */
    fun onRideStateCardClicked() {
        router?.routeToCabActivity(activity, null)
        rideStateUseCase.reportRideStateCabRouteEvent()
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Reset on each creation so the next resume takes the first-launch path.
        firstLaunch = true
        controller?.overtheMapNavigationController?.let { router?.setNavigationController(it) }
        // Needs a non-null activity; otherwise the lateinit fields stay unset and the first read
        // of one throws.
        activity?.let(::getHomeComponent)?.inject(this)
        // The router is injected from the same home component as the interactor.
        router?.let { homeRouter -> activity?.let(::getHomeComponent)?.inject(homeRouter) }
    }

    override fun onUnitPause() {
        super.onUnitPause()
        coachMarkManager.pauseCoachMarks(CoachMarkCategory.SUPER_APP)
        // Emitted from a launched coroutine; with no collector at that moment the Paused state is
        // dropped.
        viewModelScope.launch { mutableViewState.emit(CoachMarkState.Paused) }
    }

    override fun onUnitResume() {
        super.onUnitResume()
        contentChanger.setEnable(true)
        analytics.resetReport()
        // Installed only while no provider is set; the provider asks the presenter for its current
        // home items.
        if (contentChanger.currentListProvider == null) {
            contentChanger.currentListProvider = this::contentProcessorSetup
            viewModelScope.launch { ContentProcessorSetupJob(this@HomeInteractor)() }
        }
        if (resumeInitialized.not()) {
            resumeInitialized = true
            // Any leftover observer is cancelled before the new one is stored.
            stateJob?.cancel()
            stateJob = viewModelScope.launch { ObservePopupStateCoroutine(this@HomeInteractor).invoke() }
        }
        // The view's states are collected again on a resume after onUnitStop cancelled their collector.
        if (resumeJob?.isActive != true) resumeJob = viewModelScope.launch { OnTabInitializedJob(this@HomeInteractor)() }
        // Example: after onUnitCreated firstLaunch is true, so the first resume starts the
        // collectors; a later resume finds it false and refetches.
        if (firstLaunch) {
            firstLaunch = false
            declarePassage()
            rideRecommenderUseCase.setShouldShowRideRecommenderV2(true)
            viewModelScope.launch { CollectHomeContentUpdate(this@HomeInteractor)() }
            viewModelScope.launch { ObserveRideInfoCoroutine(this@HomeInteractor).invoke() }
            viewModelScope.launch { CollectRouteToIconInIcon(this@HomeInteractor)() }
            viewModelScope.launch { CollectRouteToBannerInIcon(this@HomeInteractor)() }
            viewModelScope.launch { CollectPwaRouteError(this@HomeInteractor)() }
        } else {
            // Retrying from the dialog launches the fetch without checking the network again.
            val onRetry: () -> Unit = { viewModelScope.launch { FetchHomeContentCoroutine(this@HomeInteractor).invoke() } }
            if (!NetworkUtils.isUserConnectedToNetwork(activity)) {
                router?.let { NoInternetNavigator.navigateToNoInternetDialog(it, onRetry) }
            } else {
                viewModelScope.launch { FetchHomeContentCoroutine(this@HomeInteractor).invoke() }
            }
        }
        // Runs on every resume, on either branch above.
        briteTecManager.checkForStoppingForegroundService()
    }

    override fun onUnitStop() {
        super.onUnitStop()
        // Cancelling both jobs and clearing resumeInitialized lets the next onUnitResume launch
        // fresh collectors.
        resumeJob?.cancel()
        stateJob?.cancel()
        resumeInitialized = false
    }

    fun onVisibleRideRecommend(data: RideRecommend) {
        if (data.shouldRefresh) {
            // The flag is cleared before launching, so repeated visibility of the same object
            // fetches only once until something sets it again.
            data.shouldRefresh = false
            viewModelScope.launch { FetchRideRecommendCoroutine(this@HomeInteractor, data).invoke() }
        }
    }

    /**
     * Yields Unit when no web view interface is held.
     */
    fun onWebViewErrorDialogClose() = webViewUnitInterface?.closeWebViewUnit() ?: Unit

    fun onWebViewErrorDialogDismiss() {
        webViewUnitInterface = null
    }

    fun onWebViewErrorDialogTryAgain() {
        // ViewNothing is emitted before the reload starts.
        viewModelScope.launch { mutableViewState.emit(CoachMarkState.ViewNothing) }
        webViewUnitInterface?.reloadInitialUrl()
    }

    /**
     * These image-failure reporters pass their arguments unchanged to the analytics reporter.
     */
    fun reportBannerInsideIconImageLoadFailed(superappId: String?, imageUrl: String?, exception: String) =
        analytics.reportBannerInsideIconImageLoadFailed(superappId, imageUrl, exception)

    fun reportBannerListImageLoadFailed(superappId: String?, imageUrl: String?, exception: String) =
        analytics.reportBannerListImageLoadFailed(superappId, imageUrl, exception)

    fun reportDynamicCardImageLoadFailed(superappId: String?, imageUrl: String?, exception: String) =
        analytics.reportDynamicCardImageLoadFailed(superappId, imageUrl, exception)

    fun reportIconInsideIconImageLoadFailed(superappId: String?, imageUrl: String?, exception: String) =
        analytics.reportIconInsideIconImageLoadFailed(superappId, imageUrl, exception)

    fun reportRideRecommendAccepted(rideType: String?) = analytics.reportRideRecommendAccepted(rideType)

    fun reportRideRecommendRejected(rideType: String?) = analytics.reportRideRecommendRejected(rideType)

    fun reportRideRecommendV2CTAClick(originEnabled: Boolean) = analytics.reportRideRecommendV2CTAClick(originEnabled)

    fun reportRideRecommendV2ClosClicked(data: RecommendContent.RideDestinationItem) {
        analytics.reportRideRecommendV2CloseClicked(data.originEnabled, data.isExpanded)
    }

    fun reportServiceIconSectionImageLoadFailed(id: String?, imageUrl: String?, exception: String) =
        analytics.reportServiceIconSectionImageLoadFailed(id, imageUrl, exception)

    fun reportSingleBannerImageLoadFailed(id: String?, imageUrl: String?, exception: String) =
        analytics.reportSingleBannerImageLoadFailed(id, imageUrl, exception)

    fun reportSliderImageLoadFailed(id: String?, imageUrl: String?, exception: String) =
        analytics.reportSliderImageLoadFailed(id, imageUrl, exception)

    fun reportSmallDynamicCardImageLoadFailed(id: String?, imageUrl: String?, exception: String) =
        analytics.reportSmallDynamicCardImageLoadFailed(id, imageUrl, exception)

    fun reportTapOnMoreToAppMetrica(trackId: String?) = analytics.reportTapOnMoreToAppMetrica(trackId)

    fun reportTapOnService(service: ServiceItem) = analytics.reportTapOnService(service)

    fun saveRideRecommenderV2ScrollState(parcelable: Parcelable?) {
        // A null state is ignored, leaving any previously saved scroll state in place.
        if (parcelable == null) return
        rideRecommenderUseCase.saveRideRecommenderV2ScrollState(parcelable)
    }

    fun sendBottomServiceIconImageLoadFailedReport(superappId: String?, imageUrl: String?, exception: String) =
        analytics.reportBottomServiceIconImageLoadFailed(superappId, imageUrl, exception)

    internal fun finishSuperApp(throwable: Throwable) {
        // Logs to both crash providers first, then routes to the cab activity and drops the
        // pending deeplink.
        crashlytics.logNonFatalException(throwable, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
        router?.finishSuperAppAndRouteToCabActivity(activity)
        superappDeeplinkStrategy.removeDeeplink()
    }

    // True only when the state changes to 7
    internal fun isRideFinished(rideState: Int): Boolean = rideState != lastRideState && rideState == 7

    internal fun onDynamicCardFetchResult(homeDynamicCards: HomeDynamicCards) {
        // State 4 removes the card set by its id; any other state updates it in place.
        if (homeDynamicCards.state == 4) {
            contentChanger.removeDynamicCards(homeDynamicCards.id)
            return
        }
        contentChanger.updateDynamicCard(homeDynamicCards)
    }

    internal fun onHomeContentIsReady(content: HomeContent) {
        // Nothing is shown when the activity is gone or createHomeData returns null.
        if (activity != null) {
            val homeData = homeDataCreator.createHomeData(activity, content)
            if (homeData != null) {
                // Bottom bar services are published in their own coroutine, while the sections are
                // pushed to the content changer straight away.
                viewModelScope.launch { PublishBottomBarServicesCoroutine(this@HomeInteractor, homeData).invoke() }
                contentChanger.updateHomeContent(homeData.sections)
                val currentDestination = controller?.overtheMapNavigationController?.currentDestination
                // The home-show event and coach marks run only with no current destination or when
                // the home host is current.
                if (currentDestination == null || currentDestination.id == R.id.homeNavHost) {
                    analytics.reportHomeShowToAppMetrica()
                    viewModelScope.launch {
                        PublishCoachMarkCoroutine(this@HomeInteractor).invoke()
                        // Coach marks resume only after the publish call has returned, since both
                        // run in sequence in one coroutine.
                        coachMarkManager.resumeCoachMarks(CoachMarkCategory.SUPER_APP)
                    }
                }
            }
        }
    }

    internal fun removeRideRecommender() {
        // Same effect as the close action on the recommend slot, but without analytics or a change
        // to the V2 flag.
        contentChanger.updateRecommendItem(EmptyRecommend)
    }

    internal fun reportRideRecommendShow(recommendContent: RecommendContent) {
        // Only these two item types are reported; the first also sends its ride type and expansion
        // state.
        when (recommendContent) {
            is RecommendContent.RideRecommendItem ->
                analytics.reportRideRecommendShow(recommendContent.response.rideType, recommendContent.isExpanded)
            is RecommendContent.RideDestinationItem -> analytics.reportRideRecommendV2Show()
        }
    }

    /** Each ride state is applied before the next is taken, so the list ends on the last one. */
    internal suspend fun setRideState(rideState: RideState?) {
        // A null state is skipped; otherwise the update job runs to completion before this suspend
        // call returns.
        if (rideState != null) RideStateUpdateJob(this, rideState)()
    }

    /**
     * Returns null when no presenter is attached.
     */
    private fun contentProcessorSetup() = presenter?.getHomeItems()

    companion object
}
