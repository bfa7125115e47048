/*
 * Drives the main map footer, the bottom panel for picking an origin and destination.
 * onUnitCreated injects the dependencies, subscribes to the ride-state signal, the private bus
 * channels, the frequent-point and favorite streams, and the campaign and banning flows, and
 * pushes their values to the presenter. Each ride-state change ends in onNextRideStatusState. That
 * method picks the footer screen through the router and posts delayed runnables on the main
 * looper. View callbacks write addresses, coordinates and LocationMetaData into
 * rideCoordinateManager, log analytics, and emit integer codes on the submit channel. Injected
 * fields can only be used after onUnitCreated has run with an activity, and onUnitResume re-arms
 * pendingDriverFooter.
 */
package footer.mainfooter

import analytics.AnalyticsReporter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.banning.PassengerBanningManager
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.banning.api.PassengerBanningState
import cab.tallano.cab.units.main.MainController
import cab.tallano.map.area_gateway.impl.unit.AreaGatewayController
import cab.snapp.map.area_gateway.impl.unit.Type
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.map.log.api.data.Page
import cab.tallano.map.log.api.data.StateLogContext
import cab.tallano.map.recurring.api.data.FavoriteModel
import cab.tallano.map.recurring.api.data.FrequentPointModel
import cab.tallano.report.analytics.AnalyticsEventProviders
import cab.tallano.report.crashlytics.CrashlyticsProviders
import app.norsaro.CampaignManager
import config.RemoteConfig
import crashlytics.CrashlyticsLogger
import app.databus.PrivateChannelBus
import cab.snapp.passenger.helpers.CabDeepLinkHelper
import app.di4.getCabComponent
import cab.snapp.passenger.units.footer.UnitVisibilityContract as FooterInteractorContract
import io.reactivex.functions.Consumer
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ride.RideStateUtils
import app.ride4.LocationMetaData
import app.main.MainInteractor
import app.mainheader.MainHeaderInteractor
import app.map.camera2.MapAddressManager
import app.velbevia.ZoomSuggestion
import app.command.MapExtensions.moveAnimated
import app.map3.MapManager
import maplog.RecurringLogHelper
import maplog.TileLogHelper
import app.alvavik.AlvaVikEventManager
import app.map.MapModule
import app.drawables.QuaraVanPresenter
import app.drawable2.MapZenleRaManager
import app.pin2.PinFinder
import base.rank.BaseRank as Rank
import app.recurring.RecurringListener
import recurring.RecurringModule
import analytics3.AnalyticsEventSender.sendAnalyticEvent
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import analytics3.AnalyticsEventSender.sendSingleKeyValueAnalyticEvent
import resources.R
import app.ride.state3.DestinationState as RideCoordinateManager
import app.ride.state3.RideStateManager
import app.ride.state3.RideStateMachine
import app.ride.state3.RideVoucherStore
import app.ride.state3.ScheduledRideState as ScheduleRideDataManager
import app.accessibility.RideUtils

/**
 * The presenter, router and controller can be null, so every call to them goes through a safe call
 * or a null check. The lateinit fields are only filled by the inject call in onUnitCreated.
 */
class MainFooterInteractor : BaseInteractor<MainFooterRouter, MainFooterPresenter>(), FooterInteractorContract, RecurringListener {

    /**
     * The last campaign the flow delivered. sendCampaignEvent reads it for the campaign name. It
     * is not cleared when the flow later emits a non-campaign state, so the auto-close event
     * reports the name of the campaign that was showing. Until a campaign arrives, every campaign
     * event is dropped.
     */
    private var campaignBannerData: ZoomSuggestion.ZoomSuggestedCampaign? = null

    @Inject
    lateinit var analytics: AnalyticsReporter

    /**
     * Private bus id for the submit origin/destination channel. This class both listens on it and
     * emits codes 1, 2 and 3 on it. While it is null, those emits are skipped.
     */
    private var submitChannelId: String? = null

    @Inject
    lateinit var banningDataManager: PassengerBanningManager

    /**
     * Private bus id for the header's footer channel. Only showSearchUnit emits on it.
     */
    private var searchChannelId: String? = null

    @Inject
    lateinit var configDataManager: RemoteConfig

    @Inject
    lateinit var crashlytics: CrashlyticsLogger

    /**
     * Lets the footer navigate to the service-type or driver-assigned screen once per resume.
     * onUnitResume sets it. It is cleared after the driver footer is shown, when scheduleRunnable
     * runs, or when rideOwnerObservable emits.
     */
    private var pendingDriverFooter: Boolean = false

    @Inject
    lateinit var deepLinkHelper: CabDeepLinkHelper

    /**
     * Passed to clearAddressInputBar, with false used while it is null. It is internal, so code
     * outside this class can set it.
     */
    internal var cachedOriginFlag: Boolean? = null

    /**
     * Sends the frequent-point shown events for onBottomSheetOpened and sendShowFPAnalyticEvent.
     */
    @Inject
    internal lateinit var frequentPinAnalytics: FrequentPointAnalyticsSender

    @Inject
    lateinit var mapAddressManager: MapAddressManager

    @Inject
    lateinit var velbeViaManager: CampaignManager

    @Inject
    lateinit var alvaVikEventManager: AlvaVikEventManager

    @Inject
    lateinit var mapModule: MapModule

    @Inject
    lateinit var mapWeldeLixManager: QuaraVanPresenter

    @Inject
    lateinit var mapZenleRaManager: MapZenleRaManager

    @Inject
    lateinit var pinFinder: PinFinder

    @Inject
    lateinit var recurringLogHelper: RecurringLogHelper

    @Inject
    lateinit var recurringModule: RecurringModule

    /**
     * Store for the origin and destination formatted addresses, coordinates, place id and
     * LocationMetaData. The select handlers write to it, and the ride-state handling reads it back
     * and clears it.
     */
    @Inject
    lateinit var rideCoordinateManager: RideCoordinateManager

    /**
     * Supplies the update signal and ride-owner streams subscribed in onUnitCreated, and the
     * stateUp call used by changeOrigin.
     */
    @Inject
    lateinit var rideInfoManager: RideStateManager

    /**
     * Source of the current ride state and the isIdle/isOriginSelected flags. Every state check in
     * this class reads it live.
     */
    @Inject
    lateinit var rideStatusManager: RideStateMachine

    @Inject
    lateinit var rideVoucherManager: RideVoucherStore

    /**
     * Only shouldNavigateToScheduleServiceType is read, to choose between the schedule and regular
     * service-type screens.
     */
    @Inject
    lateinit var mireVikDataManager: ScheduleRideDataManager

    @Inject
    lateinit var tileLogHelper: TileLogHelper

    /**
     * Posts to the main looper, so the delayed runnables touch the presenter on the UI thread.
     * removeCallbacks matches by reference, so only the two runnable fields below can be
     * cancelled.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Posted 350 ms after entering ORIGIN_SELECTED. It is cancelled on IDLE and before
     * scheduleRunnable is posted, so frequent points from an earlier step do not reappear over a
     * later one.
     */
    private val idleRunnable = Runnable { presenter?.showFrequentPoints() }

    /**
     * Posted when a destination is selected and cancelled when the state goes back to origin
     * selected: the footer gives way to the service types of the trip, once.
     */
    private val scheduleRunnable = Runnable {
        presenter?.hideFrequentPointContainer()
        router?.navigateToCabServiceType()
        // Clearing the flag means that further DESTINATION_SELECTED evaluations do not post this
        // again until the next resume.
        pendingDriverFooter = false
    }

    /**
     * Sets up every subscription the footer depends on. The order matters: channel ids first, then
     * injection, then presenter init, then the streams that call the presenter.
     */
    public override fun onUnitCreated() {
        super.onUnitCreated()
        // Without an activity, nothing is injected or subscribed. Any later touch of a lateinit
        // field would then throw.
        if (activity == null) {
            return
        }
        searchChannelId = PrivateChannelBus.getInstance().getPrivateChannelId(MainHeaderInteractor.MAIN_FOOTER_CHANNEL_KEY)
        submitChannelId = PrivateChannelBus.getInstance().getPrivateChannelId(MainInteractor.MAIN_FOOTER_SUBMIT_ORIGIN_DESTINATION_CHANNEL_KEY)
        // Looks up the same key as submitChannelId, so the area-gateway listener below and the
        // emits from this class share one channel.
        val submitListenerChannelId = PrivateChannelBus.getInstance().getPrivateChannelId(MainInteractor.MAIN_FOOTER_SUBMIT_ORIGIN_DESTINATION_CHANNEL_KEY)
        // Must come before any use of an injected field, such as configDataManager two lines down.
        activity.application.getCabComponent().inject(this)
        presenter?.init()
        // map type 2 is Mapbox
        presenter?.onUpdateMapBoxCopyRightStatus(configDataManager.getMapType() == 2)

        // Requires the grandparent fragment to be a MainController, because the footer nav
        // controller comes from the main interactor.
        if (presenter != null && controller != null && mainFooterInteractor != null) {
            val navController = mainFooterInteractor?.getFooterNavController()
            router?.setNavigationController(navController)
            // distinctUntilChanged compares rideStatusManager.currentState read at each emission.
            // Repeated signals while the state stays the same are dropped, so
            // onNextRideStatusState runs only on an actual state change.
            addDisposable(rideInfoManager.updateSignalObservable
                .filter { it != null }
                .distinctUntilChanged { _ -> rideStatusManager.currentState }
                .subscribe { onNextRideStatusState() })
            // Runs once for the current state now, and then on every update signal below without
            // the distinct filter. In an enabled state, each signal therefore queues another
            // delayed show.
            scheduleFrequentPointsShow()
            addDisposable(rideInfoManager.updateSignalObservable.subscribe { scheduleFrequentPointsShow() })
            addDisposable(rideInfoManager.rideOwnerObservable.subscribe { pendingDriverFooter = false })
            // Only code 7 is handled here, and every other message on this channel is ignored. The
            // handling is the same as the area-gateway return in checkNavigatingFromAreaGateway.
            addDisposable(PrivateChannelBus.getInstance().subscribeToPrivateChannel(submitListenerChannelId,
                Consumer<Any> { message ->
                    if (message == MAIN_FOOTER_CHANNEL_ROUTE_TO_AREA_GATEWAY) {
                        presenter?.hideFrequentPointContainer()
                        if (!mapAddressManager.isReverseAddressDisabledForOriginSelection) {
                            presenter?.updateAddressAppearanceAfterAreaGateway()
                        }
                        pinFinder.forceFindPin()
                    }
                }))
            // Each reverse-geocoded address is pushed as an origin entry (isDestination false),
            // together with the state flags read at the time it arrives.
            viewModelScope.launch {
                mapAddressManager.address.collect { address ->
                    presenter?.setAddress(address, false, isOriginSelectedState, isIdleState,
                        mapAddressManager.isReverseAddressDisabledForOriginSelection)
                }
            }
        }

        // Map interaction messages are strings. MainFooterConsumer handles them through
        // onInteractionState.
        val requestToSubmitMapPinChannelName = MapManager.MAP_INTERACTIONS_CHANNEL_KEY
        val requestToSubmitMapPinChannelId = PrivateChannelBus.getInstance().getPrivateChannelId(requestToSubmitMapPinChannelName)
        val consumer = MainFooterConsumer(this)
        addDisposable(PrivateChannelBus.getInstance().subscribeToPrivateChannel(requestToSubmitMapPinChannelId,
            Consumer<String> { consumer.onInteractionState(it) }))
        val submitId = submitChannelId
        if (submitId != null) {
            // Every submit-channel message, including the codes this class emits itself, goes to
            // both consumer handlers and then re-evaluates the ride state.
            addDisposable(PrivateChannelBus.getInstance().subscribeToPrivateChannel(submitId,
                Consumer<Any> { consumer.onRideState(it); consumer.onPlace(it); onNextRideStatusState() }))
        }
        if (presenter != null) {
            // Shows the cached lists at once so the footer is not empty. The observe streams then
            // replace them. Nulls are filtered only from the cached frequent list.
            val frequentPoints = recurringModule.getCachedFrequentPoints()
            presenter?.updateFrequentPoint(frequentPoints?.filterNotNull())
            val cachedFavorites = recurringModule.getCachedFavorites()
            presenter?.showFavoriteList(cachedFavorites)
            compositeDisposable.add(recurringModule.observeFrequentPoints().subscribe
                { frequentPointModels -> presenter?.updateFrequentPoint(frequentPointModels) })
            addDisposable(recurringModule.observeFavorites().subscribe
                { favoriteModels -> presenter?.showFavoriteList(favoriteModels) })
            // Both callbacks are empty, so a failed refresh is ignored and the cached values stay
            // on screen.
            addDisposable(recurringModule.fetchAndRefreshData()?.subscribe({ }, { }))
            // Restores the address bar from stored metadata. Idle shows the saved origin,
            // origin-selected shows the saved destination, and other states show nothing.
            if (rideStatusManager.isIdle) {
                updateAddressFromMetaData(rideCoordinateManager.originMetaData, false)
            } else if (rideStatusManager.isOriginSelected) {
                updateAddressFromMetaData(rideCoordinateManager.destinationMetaData, true)
            }
        }
        viewModelScope.launch {
            // Any state other than ZoomSuggestedCampaign hides the banner. That also sends the
            // auto-close event, but only if a campaign was shown before.
            velbeViaManager.aldeZaCampaign.collect { state ->
                if (state is ZoomSuggestion.ZoomSuggestedCampaign) {
                    campaignBannerData = state
                    showCampaignBanner(state)
                } else {
                    hideCampaignBanner()
                }
            }
        }
        viewModelScope.launch {
            banningDataManager.passengerBanningState().collect { state -> handleOriginSelectionState(state) }
        }
        // Runs last, after presenter init, so the area-gateway result can update the presenter.
        checkNavigatingFromAreaGateway()
    }

    /**
     * Arms pendingDriverFooter and then re-evaluates the current state. Coming back to the footer
     * can therefore navigate again to the service-type or driver screen. The two managers started
     * here are stopped in onUnitPause.
     */
    public override fun onUnitResume() {
        super.onUnitResume()
        pendingDriverFooter = true
        onNextRideStatusState()
        mapAddressManager.start(MAP_VIEW_ID)
        alvaVikEventManager.start(MAP_VIEW_ID)
    }

    public override fun onUnitPause() {
        super.onUnitPause()
        mapAddressManager.stop()
        alvaVikEventManager.stop()
    }

    /**
     * Resolves the interactor of the MainController two fragments up. The result is null when the
     * controller or that hierarchy is absent, which disables nav-controller and metadata work.
     */
    private val mainFooterInteractor: MainInteractor?
        get() {
            val parentFragment = controller?.parentFragment?.parentFragment
            if (parentFragment is MainController) {
                return parentFragment.controllerInteractor as MainInteractor?
            }
            return null
        }

    /**
     * Bounds check against the cached list. A null list counts as size -1, so it always returns
     * null. For example, with a list of one item, index 0 gives 1 > 0 and returns the item, while
     * index 1 gives 1 > 1 and returns null. A null element also comes back as null.
     */
    private fun cachedFrequentPointAt(index: Int): FrequentPointModel? {
        if ((recurringModule.getCachedFrequentPoints()?.size ?: -1) > index) {
            return recurringModule.getCachedFrequentPoints()?.get(index)
        }
        return null
    }

    /**
     * These state getters read the state machine on every access and are never cached, so they
     * reflect the state at call time.
     */
    internal val isOriginSelectedState: Boolean
        get() = rideStatusManager.isOriginSelected
    internal val isIdleState: Boolean
        get() = rideStatusManager.isIdle

    override fun showUnitView() {
        presenter?.showFooterView()
    }

    override fun hideUnitView() {
        presenter?.hideFooterView()
    }

    /**
     * When origin setting is blocked, the set-origin button is disabled and the banning banner is
     * shown. Allowed passengers get the reverse.
     */
    private fun handleOriginSelectionState(state: PassengerBanningState) {
        val passengerAbleToSetOrigin = banningDataManager.isPassengerAbleToSetOrigin(state)
        presenter?.handleSetOriginButtonState(passengerAbleToSetOrigin)
        presenter?.handleBanningBannerVisibility(!passengerAbleToSetOrigin)
    }

    private fun hideCampaignBanner() {
        // The event is sent before the banner is hidden and uses campaignBannerData.
        sendCampaignEvent("velbeViaBannerAutomateClose")
        presenter?.hideCampaignBanner()
    }

    private fun showCampaignBanner(campaign: ZoomSuggestion.ZoomSuggestedCampaign) {
        sendCampaignEvent("velbeViaBannerShow")
        presenter?.showCampaignBanner(campaign)
    }

    /**
     * Logs the bottom-sheet show event only in the idle (origin) step. scheduleFrequentPointsShow
     * calls it after the delay.
     */
    private fun logAnalyticsIfIdle() {
        if (rideStatusManager.isIdle) {
            analytics.sendAppMetricaNestedEvent("Pre-ride", "setOrigin", "ShowBottomSheet")
        }
    }

    /**
     * Called from the distinct ride-state stream, from every submit-channel message, and from
     * onUnitResume. States not listed in the when block leave the footer unchanged.
     */
    private fun onNextRideStatusState() {
        if (presenter == null) {
            return
        }
        when (rideStatusManager.currentState) {
            // idle
            RideStateUtils.IDLE -> {
                // Cancels a pending frequent-points show left over from origin selection.
                mainHandler.removeCallbacks(idleRunnable)
                presenter?.handleIdleState(isFpToFlConversionEnabled)
                val footerNavController = mainFooterInteractor?.getFooterNavController()
                if (footerNavController != null) {
                    val currentDestination = footerNavController.currentDestination
                    // Returns to the main footer unless it is already showing or the area gateway
                    // screen is open, so the gateway is not replaced.
                    if (currentDestination != null &&
                        currentDestination.id != R.id.mainFooterController &&
                        currentDestination.id != R.id.areaGatewayController) {
                        router?.navigateToMainFooter()
                    }
                }
                // The saved origin is shown once and both metadata entries are then cleared. A
                // later idle evaluation therefore clears or keeps the bar instead of restoring
                // stale data.
                updateAddressFromMetaData(rideCoordinateManager.originMetaData, false)
                if (presenter != null) {
                    rideCoordinateManager.originMetaData = null
                }
                if (presenter != null) {
                    rideCoordinateManager.destinationMetaData = null
                }
                presenter?.updateFavoriteListColor(R.attr.colorSecondary)
            }
            // origin selected
            RideStateUtils.ORIGIN_SELECTED -> {
                // Cancels a pending move to service types, for example when the user goes back
                // within SHOW_BOTTOM_SHEET_DELAY. It then shows frequent points after 350 ms.
                mainHandler.removeCallbacks(scheduleRunnable)
                mainHandler.postDelayed(idleRunnable, 350L)
                updateAddressFromMetaData(rideCoordinateManager.destinationMetaData, true)
                presenter?.updateFavoriteListColor(R.attr.colorPrimary)
            }
            // destination selected
            RideStateUtils.DESTINATION_SELECTED -> {
                presenter?.onDestinationSelected()
                if (pendingDriverFooter) {
                    // Example: with no schedule navigation requested, or with a ride already
                    // requested, the footer moves to service types after 200 ms. Otherwise it goes
                    // straight to the schedule service-type screen, and pendingDriverFooter stays
                    // set.
                    if (!mireVikDataManager.shouldNavigateToScheduleServiceType || rideStatusManager.isRideRequested) {
                        // Both runnables are removed before posting, so at most one move to
                        // service types is pending.
                        mainHandler.removeCallbacks(idleRunnable)
                        mainHandler.removeCallbacks(scheduleRunnable)
                        mainHandler.postDelayed(scheduleRunnable, SHOW_BOTTOM_SHEET_DELAY)
                    } else {
                        router?.navigateToMireVikServiceType()
                    }
                }
            }
            // Any of the three driver states shows the driver-assigned footer, only once per
            // resume.
            RideStateUtils.RIDE_ACCEPTED, RideStateUtils.DRIVER_ARRIVED, RideStateUtils.PASSENGER_BOARDED -> if (pendingDriverFooter) {
                router?.navigateToDriverAssignedFooter()
                pendingDriverFooter = false
            }
            // Unlike IDLE, this returns to the main footer even from the area gateway. It does not
            // cancel runnables or clear metadata.
            RideStateUtils.RIDE_FINISHED -> {
                presenter?.handleIdleState(isFpToFlConversionEnabled)
                val footerNavController = mainFooterInteractor?.getFooterNavController()
                if (footerNavController != null) {
                    val currentDestination = footerNavController.currentDestination
                    if (currentDestination != null && currentDestination.id != R.id.mainFooterController) {
                        router?.navigateToMainFooter()
                    }
                }
            }
        }
    }

    /**
     * Example: idle with the origin flag on gives true, origin-selected with the destination flag
     * on gives true, and any other state gives false. && binds tighter than ||, so each flag pairs
     * with its own state.
     */
    val isFpToFlConversionEnabled: Boolean
        get() = isIdleState && configDataManager.isConvertingFpToFlEnabledForOrigin ||
            isOriginSelectedState && configDataManager.isConvertingFpToFlEnabledForDestination

    /**
     * Shows the frequent points after [SHOW_BOTTOM_SHEET_DELAY] ms when the origin is selected,
     * or when idle and the origin bottom sheet is enabled.
     */
    private fun scheduleFrequentPointsShow() {
        // Enabled when the origin is selected, or when idle and the origin bottom sheet config
        // flag is on.
        val isFrequentEnabled = isOriginSelectedState || (isIdleState && configDataManager.isMapBottomSheetForOriginEnabled)

        if (!isFrequentEnabled) {
            return
        }
        // This lambda is not kept, so removeCallbacks cannot cancel it. It still runs after a
        // later state change and checks the state again only inside logAnalyticsIfIdle.
        mainHandler.postDelayed({
            presenter?.showFrequentPoints()
            logAnalyticsIfIdle()
        }, SHOW_BOTTOM_SHEET_DELAY)
    }

    /**
     * In the origin-selected step, this saves destination metadata and emits code 2. In every
     * other state, it saves origin metadata and emits code 1. Metadata is saved before the emit.
     */
    fun onTryToSubmitPins() {
        if (isOriginSelectedState) {
            analytics.sendSingleKeyValueAnalyticEvent(
                AnalyticsEventProviders.Firebase, RideUtils.RideEvents.FIND_DEST_SCREEN, "", "")
            saveDestinationMetaData()
            val submitId = submitChannelId
            if (submitId != null) {
                PrivateChannelBus.getInstance().emitToPrivateChannel(submitId, MAIN_FOOTER_CHANNEL_SELECT_DESTINATION)
            }
        } else {
            analytics.sendSingleKeyValueAnalyticEvent(
                AnalyticsEventProviders.Firebase, RideUtils.RideEvents.FIND_ORIGIN_SCREEN, "", "")
            saveOriginMetaData()
            val submitId = submitChannelId
            if (submitId != null) {
                PrivateChannelBus.getInstance().emitToPrivateChannel(submitId, MAIN_FOOTER_CHANNEL_SELECT_ORIGIN)
            }
        }
    }

    /**
     * Checks if the user is navigating from the area gateway screen.
     * If the current back stack entry's savedStateHandle holds the flag,
     * we hide the frequentPointContainer and update the address appearance.
     */
    private fun checkNavigatingFromAreaGateway() {
        val mainNavController = router?.navigationController
        if (mainNavController != null) {
            // Check the current back stack entry's saved state handle for the navigation result
            val savedStateHandle = mainNavController.currentBackStackEntry?.savedStateHandle
            // get returns null when the key is absent, and comparing with true treats that as
            // false.
            val navigationResult = savedStateHandle?.get<Boolean>(NAVIGATED_FROM_AREA_GATEWAY)
            // Checks if the user is navigating from the area gateway screen
            if (navigationResult == true && presenter != null) {
                // Hide the frequent point container and update the address
                presenter?.hideFrequentPointContainer()
                if (!mapAddressManager.isReverseAddressDisabledForOriginSelection) {
                    presenter?.updateAddressAppearanceAfterAreaGateway()
                }
                pinFinder.forceFindPin()
            }
            // Removes the flag so it is handled only once
            savedStateHandle?.remove<Boolean>(NAVIGATED_FROM_AREA_GATEWAY)
        }
    }

    override fun navigateToAddFavoriteAddress() {
        // Opens the add-favorite flow on the over-the-map nav controller, not on the footer nav
        // controller.
        router?.navigateToAddFavorite(controller?.overtheMapNavigationController)
    }

    override fun navigateToSortFavoriteAddress() {
        // The reorder event is sent in every state. The step-specific event is sent only when idle
        // or origin-selected.
        analytics.sendAppMetricaNestedEvent("SideMenu", "FavoritePlaces", "ReorderPlaces", "ShowReorderPage", "MapFooter")

        router?.navigateToSortFavoriteAddress(controller?.overtheMapNavigationController)
        if (isIdleState) {
            sendAldeZaEvent("setOrigin", "FaveLocationReordClick")
        } else if (isOriginSelectedState) {
            sendAldeZaEvent("setDestination", "FaveLocationReordClick")
        }
    }

    fun onBottomSheetOpened() {
        frequentPinAnalytics.sendShowFPAnalyticEvent()
        frequentPinAnalytics.sendShowFPToFLEvent()
    }

    /**
     * Uses the point's address for both the formatted and the detail destination address. Unlike
     * origin selection, it does not move the camera. saveDestinationMetaData takes the address
     * from the presenter, not from point, and is called after setAddress.
     */
    fun selectDestinationFromFrequentPoint(point: FrequentPointModel) {
        rideCoordinateManager.destinationFormattedAddress = point.address
        rideCoordinateManager.destinationFormattedDetailsAddress = point.address
        rideCoordinateManager.destinationLatLng = TallanoLatLng(point.getLat(), point.getLng())
        presenter?.setAddress(point.address, false, true, isIdleState, mapAddressManager.isReverseAddressDisabledForOriginSelection)
        saveDestinationMetaData()
        tileLogHelper.tilePinFixed(point.getLat(), point.getLng(), StateLogContext.DESTINATION)
        mapWeldeLixManager.onFooterFrequentPinClicked()
    }

    fun sendSwipeUpEvent() {
        if (isOriginSelectedState) {
            sendAldeZaEvent("setDestination", "openFrequent")
        } else {
            sendAldeZaEvent("setOrigin", "openFrequent")
        }
    }

    fun selectOriginFromFrequentPoint(point: FrequentPointModel) {
        // The camera is animated to the point before the origin fields are written and the
        // presenter's address is set.
        mapModule.moveAnimated(MAP_VIEW_ID, point.getLat(), point.getLng())
        rideCoordinateManager.originFormattedAddress = point.address
        rideCoordinateManager.originLatLng = TallanoLatLng(point.getLat(), point.getLng())
        presenter?.setAddress(point.address, false, false, isIdleState, mapAddressManager.isReverseAddressDisabledForOriginSelection)
        saveOriginMetaData()
        tileLogHelper.tilePinFixed(point.getLat(), point.getLng(), StateLogContext.ORIGIN)
        mapZenleRaManager.onOriginFrequentPointClicked()
        mapWeldeLixManager.onFooterFrequentPinClicked()
    }

    fun onReorderFavoritesShown() {
        if (rideStatusManager.isIdle) {
            analytics.sendAppMetricaNestedEvent("Pre-ride", "setOrigin", "FaveLocationReordShown")
        } else if (rideStatusManager.isOriginSelected) {
            analytics.sendAppMetricaNestedEvent("Pre-ride", "setDestination", "FaveLocationReordShown")
        }
    }

    /**
     * Banned passengers get no effect. The step event is logged before the cache lookup, so it is
     * sent even when no first point is cached. Index 0 is logged as rank 1.
     */
    fun handleFirstFrequentPointItemClick() {
        if (banningDataManager.isPassengerAbleToSetOrigin()) {
            if (isOriginSelectedState) {
                sendAldeZaEvent("setDestination", "firstOptionSelect")
                val point = cachedFrequentPointAt(0) ?: return
                recurringLogHelper.frequentItemSelected(point.getLat(), point.getLng(), Rank.NotZeroRank(1),
                    Page.MAP.id, StateLogContext.DESTINATION)
                selectDestinationFromFrequentPoint(point)
            } else {
                sendAldeZaEvent("setOrigin", "firstOptionSelect")
                val point = cachedFrequentPointAt(0) ?: return
                recurringLogHelper.frequentItemSelected(point.getLat(), point.getLng(), Rank.NotZeroRank(1),
                    Page.MAP.id, StateLogContext.ORIGIN)
                selectOriginFromFrequentPoint(point)
            }
        }
    }

    /**
     * Same flow as the first item, using index 1 and rank 2.
     */
    fun handleSecondFrequentPointItemClick() {
        if (banningDataManager.isPassengerAbleToSetOrigin()) {
            if (isOriginSelectedState) {
                sendAldeZaEvent("setDestination", "secondOptionSelect")
                val point = cachedFrequentPointAt(1) ?: return
                recurringLogHelper.frequentItemSelected(point.getLat(), point.getLng(), Rank.NotZeroRank(2),
                    Page.MAP.id, StateLogContext.DESTINATION)
                selectDestinationFromFrequentPoint(point)
            } else {
                sendAldeZaEvent("setOrigin", "secondOptionSelect")
                val point = cachedFrequentPointAt(1) ?: return
                recurringLogHelper.frequentItemSelected(point.getLat(), point.getLng(), Rank.NotZeroRank(2),
                    Page.MAP.id, StateLogContext.ORIGIN)
                selectOriginFromFrequentPoint(point)
            }
        }
    }

    fun sendCloseEventByMapOnOrigin() {
        sendAldeZaEvent("setOrigin", "mapClosesFrequent")
    }

    fun sendCloseEventByMapOnDestination() {
        sendAldeZaEvent("setDestination", "mapClosesFrequent")
    }

    /**
     * The shortcut event is always sent. Everything else needs a non-null formattedAddress and a
     * passenger allowed to set the origin. The formattedAddress components are read as latitude
     * and then longitude.
     */
    fun onSavedPlaceSelected(favorite: FavoriteModel?, rank: Int) {
        analytics.sendAppMetricaNestedEvent("Pre-ride", "SetDestination&Origin", "FavoitePlaceShortcut")
        if (favorite?.formattedAddress != null && banningDataManager.isPassengerAbleToSetOrigin()) {
            // In the idle step, a null name keeps the old originFormattedAddress, but setAddress
            // is still called with the null name.
            if (rideStatusManager.isIdle) {
                val name = favorite.name
                if (name != null) {
                    rideCoordinateManager.originFormattedAddress = name
                }
                val formattedAddress = favorite.formattedAddress ?: return
                val latitude = formattedAddress.component1()
                val longitude = formattedAddress.component2()
                rideCoordinateManager.originLatLng = TallanoLatLng(latitude, longitude)
                presenter?.setAddress(favorite.name, true, false, isIdleState, mapAddressManager.isReverseAddressDisabledForOriginSelection)
                saveOriginMetaData()
                recurringLogHelper.favoriteItemSelected(latitude, longitude, Rank.ZeroRank(rank),
                    Page.MAP.id, StateLogContext.ORIGIN)
                tileLogHelper.tilePinFixed(latitude, longitude, StateLogContext.ORIGIN)
                mapZenleRaManager.onOriginFavoriteClicked()
            } else if (rideStatusManager.isOriginSelected) {
                // With a null name the formatted addresses and the address bar keep their old
                // values.
                val name = favorite.name
                if (name != null) {
                    rideCoordinateManager.destinationFormattedAddress = name
                    rideCoordinateManager.destinationFormattedDetailsAddress = favorite.detailAddress
                    presenter?.setAddress(favorite.name, true, true, isIdleState, mapAddressManager.isReverseAddressDisabledForOriginSelection)
                }
                val formattedAddress = favorite.formattedAddress ?: return
                val latitude = formattedAddress.component1()
                val longitude = formattedAddress.component2()
                rideCoordinateManager.destinationLatLng = TallanoLatLng(latitude, longitude)
                // Only the destination path stores the favorite's id as the place id.
                rideCoordinateManager.destinationPlaceId = favorite.id
                saveDestinationMetaData()
                recurringLogHelper.favoriteItemSelected(latitude, longitude, Rank.ZeroRank(rank),
                    Page.MAP.id, StateLogContext.DESTINATION)
                tileLogHelper.tilePinFixed(latitude, longitude, StateLogContext.DESTINATION)
            }
            // In the destination-selected state neither branch above runs, so only this event and
            // the footer-favorite callback fire.
            if (rideStatusManager.isDestinationSelected) {
                analytics.sendAppMetricaNestedEvent("Pre-ride", "setDestination", "favoritSelect")
            }
            mapWeldeLixManager.onFooterFavoriteClicked()
        }
    }

    fun requestMyLocation() {
        val submitId = submitChannelId
        if (submitId != null) {
            // Emits code 3 on the submit channel, and this class's own subscription also receives
            // it.
            PrivateChannelBus.getInstance().emitToPrivateChannel(submitId, MAIN_FOOTER_CHANNEL__MYLOCATION_SELECTED)
        }
    }

    fun undoAppliedVoucher() {
        // Clears any applied voucher by storing null.
        rideVoucherManager.setVoucher(null)
    }

    /**
     * Opens add-favorite pre-filled with the first cached point's coordinates under LOCATION and
     * its short name under ADDRESS. It does nothing when no point is cached and does not check the
     * banning state.
     */
    fun handleFavoriteFirstFrequentPointItemClick() {
        val point = cachedFrequentPointAt(0)
        if (point != null) {
            val bundle = Bundle()
            bundle.putParcelable("LOCATION", TallanoLatLng(point.getLat(), point.getLng()))
            bundle.putString("ADDRESS", point.shortName)
            router?.navigateToAddFavorite(controller?.overtheMapNavigationController, bundle)

            if (rideStatusManager.isIdle) {
                analytics.sendAppMetricaNestedEvent("Pre-ride", "setOrigin", "SelectFPtoFL", "rank", "1")
            } else if (rideStatusManager.isOriginSelected) {
                analytics.sendAppMetricaNestedEvent("Pre-ride", "setDestination", "SelectFPtoFL", "rank", "1")
            }
        }
    }

    /**
     * Same as the first-item variant, using index 1 and logging rank 2.
     */
    fun handleFavoriteSecondFrequentPointItemClick() {
        val point = cachedFrequentPointAt(1)
        if (point != null) {
            val bundle = Bundle()
            bundle.putParcelable("LOCATION", TallanoLatLng(point.getLat(), point.getLng()))
            bundle.putString("ADDRESS", point.shortName)
            router?.navigateToAddFavorite(controller?.overtheMapNavigationController, bundle)

            if (rideStatusManager.isIdle) {
                analytics.sendAppMetricaNestedEvent("Pre-ride", "setOrigin", "SelectFPtoFL", "rank", "2")
            } else if (rideStatusManager.isOriginSelected) {
                analytics.sendAppMetricaNestedEvent("Pre-ride", "setDestination", "SelectFPtoFL", "rank", "2")
            }
        }
    }

    fun showSearchUnit() {
        val searchId = searchChannelId
        // Emits 1 on the search channel. It has the same value as
        // MAIN_FOOTER_CHANNEL_SELECT_ORIGIN but travels on a different channel.
        if (searchId != null) {
            PrivateChannelBus.getInstance().emitToPrivateChannel(searchId, STATE_HEADER_SEARCH_SELECTED)
        }
    }

    fun attachBanning() {
        // Does nothing while the banning feature is disabled.
        if (banningDataManager.isPassengerBanningEnabled()) {
            analytics.sendAppMetricaNestedEvent("AldeZa", "Banning", "TapMore")
            router?.attachBanning(controller?.overtheMapNavigationController)
        }
    }

    fun onNavigateToAddFavoriteError(e: Exception) {
        // Reports the failure as non-fatal to both crash providers.
        crashlytics.logNonFatalException(e, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
    }

    fun reportAddFavoriteAddressEvent() {
        analytics.sendAppMetricaNestedEvent("SideMenu", "FavoritePlaces", "AddPlace", "ShowSelectPinPage", "MapFooter")
    }

    /**
     * Builds the nested payload Pre-ride → setDestination → eventName → payload → campaign_name,
     * always under setDestination whatever the ride state. It sends nothing while no campaign has
     * been stored.
     */
    private fun sendCampaignEvent(eventName: String) {
        val campaign = campaignBannerData
        if (campaign != null) {
            analytics.sendAnalyticEvent(AnalyticsEventProviders.AppMetrica, "Pre-ride",
                mapOf(Pair("setDestination", mapOf(Pair(eventName,
                    mapOf(Pair("payload", mapOf(Pair("campaign_name", campaign.velbeVia.name))))
                )))))
        }
    }

    fun onCampaignBannerClicked() {
        sendCampaignEvent("velbeViaBannerClick")
    }

    fun onCampaignBannerDismiss() {
        // The close event is sent before dismissal, while campaignBannerData still holds the
        // campaign.
        sendCampaignEvent("velbeViaBannerClose")
        velbeViaManager.dismissAldeZaCampaign()
    }

    fun sendSwipeDownEvents() {
        if (isOriginSelectedState) {
            sendAldeZaEvent("setDestination", "closeFrequent")
        } else {
            sendAldeZaEvent("setOrigin", "closeFrequent")
        }
    }

    fun changeOrigin() {
        // The event is always sent, but the state is moved back only while a router is attached.
        sendAldeZaEvent("setDestination", "changeOrigin")
        if (router != null) {
            rideInfoManager.stateUp()
        }
    }

    /**
     * Null metadata leaves the bar untouched. Metadata with a null or empty address clears the bar
     * instead of showing it.
     */
    private fun updateAddressFromMetaData(locationMetaData: LocationMetaData?, isDestination: Boolean) {
        if (locationMetaData != null) {
            val address = locationMetaData.address
            if (!address.isNullOrEmpty()) {
                presenter?.setAddress(locationMetaData.address, locationMetaData.isFavorite, isDestination, isIdleState, mapAddressManager.isReverseAddressDisabledForOriginSelection)
            } else {
                presenter?.clearAddressInputBar(cachedOriginFlag ?: false, isDestination)
            }
        }
    }

    fun sendAldeZaEvent(step: String, event: String) {
        // All footer step events are nested under the Pre-ride category.
        analytics.sendAppMetricaNestedEvent("Pre-ride", step, event)
    }

    /**
     * Routes to the area gateway of the given [type] on the main map.
     *
     * @param type The type of area for which the gateway is to be displayed.
     */
    fun displayAreaGateway(type: Type) {
        // The bundle ties the gateway to the main map view.
        val bundle = AreaGatewayController.newDataBundle(MAP_VIEW_ID, type)
        router?.routeToAreaGateway(bundle)
    }

    /**
     * Stores the presenter's current destination address, its favorite flag (false when absent),
     * and the latest step-2 gateway and gate index. Without the main interactor's delegate, the
     * stored metadata is left as it was.
     */
    internal fun saveDestinationMetaData() {
        val mainAreaGatewayDelegate = mainFooterInteractor?.mainAreaGatewayDelegate
        if (mainAreaGatewayDelegate != null) {
            val destAddress = presenter?.destinationMetaData?.first
            val isDestFavorite = presenter?.destinationMetaData?.second ?: false
            val areaGateway = mainAreaGatewayDelegate.getLatestStep2AreaGateway()
            val gateIndex = mainAreaGatewayDelegate.getLatestStep2SelectedGateIndex()
            rideCoordinateManager.destinationMetaData = LocationMetaData(destAddress, isDestFavorite, areaGateway, gateIndex)
        }
    }

    /**
     * Origin counterpart of saveDestinationMetaData, using the step-1 gateway and gate index.
     */
    internal fun saveOriginMetaData() {
        val mainAreaGatewayDelegate = mainFooterInteractor?.mainAreaGatewayDelegate
        if (mainAreaGatewayDelegate != null) {
            val originAddress = presenter?.originMetaData?.first
            val isOriginFavorite = presenter?.originMetaData?.second ?: false
            val areaGateway = mainAreaGatewayDelegate.getLatestStep1AreaGateway()
            val gateIndex = mainAreaGatewayDelegate.getLatestStep1SelectedGateIndex()
            rideCoordinateManager.originMetaData = LocationMetaData(originAddress, isOriginFavorite, areaGateway, gateIndex)
        }
    }

    fun sendShowFPAnalyticEvent() {
        frequentPinAnalytics.sendShowFPAnalyticEvent()
    }

    /**
     * Codes 1, 2 and 3 are emitted on the submit channel by this class. Code 7 is only received
     * here, and the other codes are not used in this class. Code 1 is shared with
     * STATE_HEADER_SEARCH_SELECTED, which goes on the search channel instead.
     */
    companion object {

        const val MAIN_FOOTER_CHANNEL_ROUTE_TO_AREA_GATEWAY = 7
        const val MAIN_FOOTER_CHANNEL_SELECT_DESTINATION = 2
        const val MAIN_FOOTER_CHANNEL_SELECT_DESTINATION_BY_PIN = 4
        const val MAIN_FOOTER_CHANNEL_SELECT_ORIGIN = 1
        const val MAIN_FOOTER_CHANNEL_SELECT_ORIGIN_BY_PIN = 6
        const val MAIN_FOOTER_CHANNEL_SIDE_OPENED = 5
        const val MAIN_FOOTER_CHANNEL__MYLOCATION_SELECTED = 3
        const val NAVIGATED_FROM_AREA_GATEWAY = "NAVIGATED_FROM_AREA_GATEWAY"
        /**
         * Delay in milliseconds for the frequent-points show and the move to service types. The
         * origin-selected show uses a separate literal of 350 ms.
         */
        const val SHOW_BOTTOM_SHEET_DELAY = 200L
        const val STATE_HEADER_SEARCH_SELECTED = 1

        /**
         * JvmField exposes this as a plain static field. It names the map view used by the address
         * and event managers, the camera moves and the area-gateway bundle.
         */
        @JvmField
        val MAP_VIEW_ID = R.id.view_main_map_fragment
    }
}
