/*
 * Runs the main map screen. On first creation it injects its dependencies, starts the map, pin,
 * vehicle, marker and campaign managers, and sends their Rx streams and coroutine flows to the
 * presenter; a flag makes a recreated unit only set up its new presenter again. Resume and pause
 * start and stop traffic, ride-state, scheduled-ride, waiting and campaign subscriptions, and each
 * ride-state change goes through onRideStateChanged, which updates the map and presenter and may
 * open the rating screen. Confirming a pin writes origin or destination into rideCoordinateManager
 * and emits on the footer submit private channel. Deep links arrive through routeToTarget and go
 * to router routes chosen by path.
 */
package app.main

import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.accessibility.DevConfig
import area.gateway2.Gate
import app.areagateway.AreaGatewayListener
import app.areagateway.MainAreaGatewayDelegate
import app.banning.PassengerBanningManager
import app.buzzing2.BriteTecController
import app.cab.pricing.CabPriceRepository
import app.call.CallUnitsListener
import tallano.call.state.ongoing
import coachmark.CoachMarkManager
import app.command.MapExtensions.changeCenter
import app.databus.PrivateChannelBus
import cab.tallano.cab.deeplink.CabDeepLinkStrategy
import cab.snapp.passenger.helpers.CabDeepLinkHelper
import app.deeplink.DeepLinkRouteListener
import app.deeplink4.SideMenuNavigator
import app.di4.getCabComponent
import app.drawable2.MapZenleRaManager
import app.drawable2.MarkerCommand
import app.drawables.QuaraVanPresenter
import drawcommand.DrawCommandSource
import footer.mainfooter.MainFooterInteractor
import cab.snapp.extensions.changeNumbersBasedOnCurrentLocale
import app.area.GateConstants
import app.galmelor.GalmelorInitializer
import app.galmelor.PassageRepository
import app.location.LocationPermissionView
import app.location.asLocationRetrieverActivity
import jallelin.api.JalleLinManager
import app.mainheader.MainHeaderInteractor
import app.map.MapModule
import app.map.camera2.MapRideManager
import app.map.camera2.MapTrafficManager
import map.layer.state.SearchPoiHighlighter
import map.weldelix.MapCommand
import app.map3.MapManager
import geo.place.GeoPlaceEntity
import app.mapsearch.ui.SearchModuleBinding
import app.navigation.Destination
import cab.tallano.core.navigation.TallanoNavigator
import app.navigation.screen.Screen.MainScreen
import app.navigation.screen.ScreenStack2
import config.RemoteConfig
import app.network2.RideService
import passkey.usecase.IsPasskeyCreatedForUserUseCase
import app.pin.shouldShowCenterOfTehranDialog
import app.pin2.PinFinder
import app.pin2.PinListenerRegistry
import jalranor.MapVehiclesManager
import jalranor.VehicleAction
import app.resources11.ViewIds
import app.resources2.MapMarkerController
import app.ride.RideStateUtils
import app.ride.deeplink.RideDeepLinkStrategy
import app.ride.payment.RidePaymentRepository
import app.ride.safety.RideSharer
import safety.api.SafetyDataManager
import app.safety.model.ShareRideSuggestionModel
import app.ride.state3.DestinationState
import app.ride.state3.RideStateMachine
import app.ride.state3.RideStateManager
import app.ride.state3.RideVoucherStore
import app.ride.state3.ScheduledRideState
import app.ride.type.MapRideAdapter
import app.ride3.RideStartedBus
import app.ride4.LocationMetaData
import app.norsaro.CampaignManager
import app.dravedor.DraveDorStateListener
import app.superapp.WelreDorFacade
import app.support2.TicketStatusStore
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import voucherapi.VoucherPlatformApiContract
import app.waiting.WaitingStateController
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.banning.api.BanningCommand
import cab.tallano.cab.activities.RootActivity
import cab.tallano.cab.units.main.MainController
import cab.tallano.call.api.manager.InAppCallDeepLinkEvent
import cab.tallano.call.api.model.InAppCallInfo
import cab.tallano.core.data.model.PlaceLatLng
import cab.tallano.core.data.model.RideInformation
import cab.snapp.core.infra.location.LocationRequestType
import cab.snapp.core.infra.location.LocationService
import cab.snapp.map.area_gateway.impl.unit.Type
import cab.tallano.map.latlng.TallanoLatLng
import cab.snapp.passenger.coachmark.CoachMarkCategory
import cab.tallano.evvelix.domain.GlobalEvveLix
import dagger.Lazy
import app.events.MapEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Besides the BaseInteractor lifecycle hooks, this interactor receives deep-link routes and area
 * gateway callbacks through the two listener interfaces it implements. Many of its injected
 * managers are started in onUnitCreated and stopped in onDestroy, so a manager added to one of
 * those methods usually needs a matching call in the other.
 */
class MainInteractor :
    BaseInteractor<MainRouter, MainPresenter>(),
    DeepLinkRouteListener,
    AreaGatewayListener {
    /**
     * Takes the map events and location responses forwarded from mapModule, and shows or hides the
     * user location indicator on resume and pause.
     */
    @Inject lateinit var mapModuleWrapper: MapManager
    /**
     * Provides the raw map event stream subscribed in onUnitCreated, and the changeCenter
     * extension used when a search result arrives.
     */
    @Inject lateinit var mapModule: MapModule
    @Inject lateinit var rideVoucherManager: RideVoucherStore
    @Inject internal lateinit var mainAnalytics: MapRideReporter
    @Inject lateinit var cabDeepLinkStrategy: CabDeepLinkStrategy
    @Inject lateinit var deepLinkHelper: CabDeepLinkHelper

    @Inject lateinit var tallanoLocationManager: LocationService
    @Inject lateinit var mapRideMarkerManager: MapMarkerController

    @Inject lateinit var sideMenuHelper: SideMenuNavigator

    @Inject lateinit var rideStatusManager: RideStateMachine
    @Inject lateinit var rideInfoManager: RideStateManager

    @Inject lateinit var financeRideApi: RidePaymentRepository
    @Inject lateinit var rideDeepLinkStrategy: RideDeepLinkStrategy

    @Inject lateinit var tallanoDataLayer: RideService
    @Inject lateinit var configDataManager: RemoteConfig

    @Inject lateinit var supportDataManager: TicketStatusStore
    /**
     * Supplies mireVikSignal, subscribed both for the unit's whole life and per resume, and the
     * timeStamp that navigateToWaiting checks.
     */
    @Inject lateinit var mireVikDataManager: ScheduledRideState
    /**
     * Supplies the scheduledRideInfo flow shown by the presenter and the scheduledRideId that
     * navigateToWaiting checks.
     */
    @Inject lateinit var mireVikManager: ScheduledRideState
    /**
     * Started on each resume inside a coroutine, stopped on pause, terminated on destroy; while
     * resumed it also gets every mireVik signal.
     */
    @Inject lateinit var mapRideWaiting: WaitingStateController
    @Inject lateinit var banningDataManager: PassengerBanningManager
    @Inject lateinit var mainAreaGatewayDelegate: MainAreaGatewayDelegate
    @Inject lateinit var searchModule: SearchModuleBinding
    @Inject lateinit var cabPriceDataManager: CabPriceRepository
    @Inject lateinit var safetyDataManager: SafetyDataManager

    @Inject lateinit var rideCoordinateManager: DestinationState

    @Inject lateinit var passageCreator: PassageRepository
    @Inject lateinit var galmelor: GalmelorInitializer

    @Inject lateinit var mapRideManager: MapRideManager
    @Inject lateinit var coachMarkManager: CoachMarkManager

    @Inject lateinit var voucherPlatformApiContract: VoucherPlatformApiContract

    @Inject lateinit var shareRideHelper: RideSharer

    @Inject lateinit var jalleLinManager: JalleLinManager

    @Inject lateinit var briteTecManager: BriteTecController

    @Inject lateinit var mapTrafficContract: MapTrafficManager
    @Inject lateinit var globalEvveLix: GlobalEvveLix

    @Inject lateinit var mapPricingEtaManager: DrawCommandSource
    @Inject lateinit var mapVehiclesManager: MapVehiclesManager
    @Inject lateinit var pinFinder: PinFinder
    @Inject lateinit var pinObservable: PinListenerRegistry
    @Inject lateinit var isPasskeyCreatedForUserUseCase: IsPasskeyCreatedForUserUseCase
    @Inject lateinit var zenleRaManager: MapZenleRaManager
    @Inject lateinit var weldeLixManager: QuaraVanPresenter
    @Inject lateinit var mapRideAdapter: MapRideAdapter
    @Inject lateinit var proApi: WelreDorFacade
    @Inject lateinit var velbeViaManager: CampaignManager
    @Inject lateinit var mapScreenStack: ScreenStack2

    @Inject lateinit var tallanoNavigator: TallanoNavigator

    /**
     * A dagger Lazy, so the call manager is created on the first get(); get() is called when the
     * call info is collected, in deep-link handling, on the call strip, and when a ride reaches
     * state 7.
     */
    @Inject lateinit var inAppCallManager: Lazy<CallUnitsListener>
    @Inject lateinit var searchResultPoiHighlighter: SearchPoiHighlighter

    @Inject lateinit var draveDorManager: DraveDorStateListener

    /**
     * Runs the delayed area gateway routes on the main looper, so that attachAreaGatewayUnit can
     * cancel a pending one before posting another.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Keeps the main coach marks in step with the over-the-map navigation. It does nothing while a
     * presenter exists and the side menu is in the back stack. Reaching the empty over-the-map
     * destination resumes the coach marks and sets up the area gateway again; any other
     * destination pauses them.
     */
    private val destinationListener: NavController.OnDestinationChangedListener =
        NavController.OnDestinationChangedListener { navController, destination, _ ->
            if (presenter != null && sideMenuHelper.isInBackStack(navController)) {
                return@OnDestinationChangedListener
            }
            if (destination.id == ViewIds.overTheMapEmptyController) {
                coachMarkManager.resumeCoachMarks(CoachMarkCategory.MAIN)
                setupAreaGateway()
                return@OnDestinationChangedListener
            }
            coachMarkManager.pauseCoachMarks(CoachMarkCategory.MAIN)
        }

    /**
     * Passes every destination id to the presenter so the in-app call strip can react; it is
     * registered only when isInAppCallAvailable returns true.
     */
    private val inAppCallDestinationListener: NavController.OnDestinationChangedListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            presenter?.onInAppCallDestinationChanged(destination.id)
        }

    /**
     * Kept as a field so that mainHandler.removeCallbacks can find and cancel this exact Runnable
     * when it is still pending.
     */
    private val originRunnable: Runnable =
        Runnable {
            router?.routeToAreaGateway(Type.ORIGIN)
        }

    /**
     * Same pattern as originRunnable, for the destination step of the area gateway.
     */
    private val destinationRunnable: Runnable =
        Runnable {
            router?.routeToAreaGateway(Type.DESTINATION)
        }

    // null until the location permission dialog state is known
    private val isLocationPermissionDialogClosed: MutableStateFlow<Boolean?> = MutableStateFlow<Boolean?>(null)

    /**
     * Makes sure the WAIT_FOR_RATING banning subscription is added at most once for this instance.
     */
    private var hasSeenRatingPrompt = false
    /**
     * Set to true at the end of onUnitCreated; afterwards onUnitCreated skips the block that
     * pushes the screen and starts the managers, and only sets up the presenter.
     */
    private var isMapInitialized = false
    /**
     * The first deep-link location refresh asks refreshLocation for a forced refresh; after that
     * the flag is true and the flag passed is false.
     */
    private var isLocationRefreshedForDeepLink = false

    /**
     * Non-null after the first requestMyLocation; later calls only refresh the location, so they
     * never add a second subscription.
     */
    private var locationDisposable: Disposable? = null
    /**
     * Holds the location subscription made on the first idle resume of this instance; it is also
     * added to the shared disposables.
     */
    private var resumeLocationDisposable: Disposable? = null
    /**
     * Created again on every resume and disposed on pause, so ride updates are handled only while
     * the unit is resumed.
     */
    private var updateSignalDisposable: Disposable? = null
    /**
     * Subscribed once during first creation and disposed explicitly in onDestroy.
     */
    private var zenleRaDisposable: Disposable? = null
    /**
     * Created on every onUnitCreated call, including recreations, and disposed explicitly in
     * onDestroy.
     */
    private var weldeLixDisposable: Disposable? = null
    private var pricingEtaDisposable: Disposable? = null
    /**
     * Replaced each time setupAreaGateway runs; the old subscription is disposed first, so only
     * one area gateway submit listener stays active.
     */
    private var areaGatewaySubmitDisposable: Disposable? = null
    /**
     * Both scheduled-ride disposables are replaced on each resume and disposed on pause.
     */
    private var mireVikPresenterDisposable: Disposable? = null
    private var mireVikWaitingDisposable: Disposable? = null

    /**
     * Makes the idle-state location subscription and the permission-flag reset in onUnitResume
     * happen only on the first qualifying resume.
     */
    private var firstLocationRefresh = false
    /**
     * The place last picked in search; handleLocationSelected reports it with the pin-fixed event
     * and then clears it.
     */
    private var pinnedAddress: GeoPlaceEntity? = null
    /**
     * Assigned in onUnitCreated; handleLocationSelected and the search observer fall back to an
     * empty id if it is still null.
     */
    private var submitChannelId: String? = null
    /**
     * The coroutine that collects new tile campaigns; refreshMapCampaigns replaces it and
     * cancelMapCampaignsJob cancels it.
     */
    private var launchedJob: Job? = null

    /**
     * Turns each vehicle action from mapVehiclesManager into one presenter call; a missing
     * presenter makes every branch a no-op.
     */
    private fun handleMapVehicles(cmd: VehicleAction) {
        when (cmd) {
            is VehicleAction.AddAll -> presenter?.addVehicles(cmd.vehicles, cmd.vehiclesZoomInfo)
            is VehicleAction.RemoveAll -> presenter?.removeAllMapVehicles()
            is VehicleAction.ShowAll -> presenter?.showAllMapVehicles()
            VehicleAction.StartFadeInOutVehicles -> presenter?.startFadeInOutVehicles()
        }
    }

    /**
     * Turns each pickup marker command into a presenter call. NullCommand is removed by the filter
     * in onUnitCreated, so its branch does nothing.
     */
    private fun handlePickupSuggestions(command: MarkerCommand) {
        when (command) {
            is MarkerCommand.SelectMarker -> presenter?.selectZenleRa(
                command.zenleRa
            )
            is MarkerCommand.UnselectMarker -> presenter?.unselectZenleRa()
            is MarkerCommand.CollapseMarkers -> presenter?.showCollapsedZenleRaMarkers(
                command.pickupSuggestions,
                command.zoomLevel
            )
            is MarkerCommand.ExpandMarkers -> presenter?.showExpandedZenleRaMarkers(
                command.pickupSuggestions,
                command.zoomLevel
            )
            is MarkerCommand.RemoveMarkers -> presenter?.removeZenleRaMarkers(
                command.pickupSuggestions
            )
            is MarkerCommand.HideMarker -> presenter?.hideZenleRa()
            MarkerCommand.NullCommand -> {}
        }
    }

    /**
     * Turns each personalized-place map command into a presenter call. Only SelectMarker has a
     * second step: pinFinder.forceFindPin, whose pin result is what getFormattedPinAddress reads.
     */
    private fun handleWeldeLix(command: MapCommand) {
        when (command) {
            is MapCommand.SelectMarker -> {
                presenter?.selectPersonalizedPlace(command.selectedPlace, command.selectionType)
                pinFinder.forceFindPin()
            }

            is MapCommand.ShowExpandedMarkers -> presenter
                ?.showExpandedWeldeLix(command.places, command.selectionType)
            is MapCommand.RemoveMarkers -> presenter?.removeWeldeLix(command.places)
            is MapCommand.UnSelectMarker -> presenter
                ?.unselectPersonalizedPlace(command.selectedPlace, command.selectionType)
            is MapCommand.NullCommand -> {}
            is MapCommand.ShowCollapsedMarkers -> presenter
                ?.showCollapsedWeldeLix(command.places, command.selectionType)
            is MapCommand.ShowWeldeLixPinSelector -> presenter
                ?.showPersonalizedPlacePinSelector(command.selectionType)
            is MapCommand.HideWeldeLixPinSelector -> presenter
                ?.hidePersonalizedPlacePinSelector(command.selectionType)
            is MapCommand.ShowPinSelector -> presenter?.showOriginalPinSelector(command.selectionType)
            is MapCommand.HidePinSelector -> presenter?.hideOriginalPinSelector(command.selectionType)
            is MapCommand.HideAllWeldeLixPinSelector -> {
                presenter?.hideAllPersonalizedPlacePinSelector()
            }
        }
    }

    /**
     * A successful suggestion is shown and reported; a failed one is only reported, and the user
     * sees nothing.
     */
    private fun handleShareRideSuggestion(shareRideSuggestionModel: ShareRideSuggestionModel) {
        when (shareRideSuggestionModel) {
            is ShareRideSuggestionModel.ShareSuggestionSuccess -> {
                presenter?.showShareRideSuggestion(shareRideSuggestionModel)
                mainAnalytics.reportShareRideSuggestionEvent(shareRideSuggestionModel)
            }

            is ShareRideSuggestionModel.ShareSuggestionFailure -> {
                mainAnalytics.reportShareRideSuggestionFailedEvent(shareRideSuggestionModel)
            }
        }
    }

    /**
     * Passes the over-the-map navigation controller, which may be null, to the router; it is
     * reached from the banning commands chosen in onUnitCreated.
     */
    fun attachBanning() {
        router?.attachBanning(controller?.overtheMapNavigationController)
    }

    /**
     * Casts the activity to RootActivity, so any other activity type throws here. Rating opens
     * unless there is no current destination or it is one of the listed screens. For example, on
     * mineTiaController that screen is popped first and then rating is opened; on
     * rideHistoryController nothing happens.
     */
    fun routeToRatingIfNeeded(activity: Activity) {
        val rootActivity = activity as RootActivity
        val currentDestination = rootActivity.overTheMapNavController?.currentDestination
        if (currentDestination != null && currentDestination.id != ViewIds.rideRatingController && currentDestination.id != ViewIds.tipPaymentController && currentDestination.id != ViewIds.rideHistoryController && currentDestination.id != ViewIds.talviViaController && currentDestination.id != ViewIds.talviViaOnboardingController && currentDestination.id != ViewIds.talviViaRalvaViaController && currentDestination.id != ViewIds.alvaNiaController) {
            if (currentDestination.id == ViewIds.mineTiaController) {
                rootActivity.overTheMapNavController?.popBackStack()
            }
            router?.routeToRating(null)
        }
    }

    /**
     * Applies the voucher from the launch intent only outside the gallaRo state. If the
     * APPLIED_VOUCHER extra is missing or empty, the voucher stays as it was and no snackbar
     * appears.
     */
    fun applyVoucherFromIntent() {
        if (!rideStatusManager.isGallaRo) {
            val voucher: String? = activity.intent.extras?.getString("APPLIED_VOUCHER", "")
            if (!voucher.isNullOrEmpty()) {
                rideVoucherManager.setVoucher(voucher)
                presenter?.showVoucherAppliedSuccessSnackBar()
            }
        }
    }

    /**
     * router.navigationController is read a second time with !! after the null check.
     */
    fun closeSideMenu() {
        if (router?.navigationController != null) {
            sideMenuHelper.closeSideMenu(router!!.navigationController)
        }
    }

    /**
     * Cancels and clears the job only while it is active; a job that has already completed stays
     * referenced until refreshMapCampaigns replaces it.
     */
    fun cancelMapCampaignsJob() {
        if (launchedJob?.isActive == true) {
            launchedJob?.cancel()
            launchedJob = null
        }
    }

    /**
     * Cached campaigns are drawn at once and then redrawn with each new list of the tiles'
     * campaigns. The previous job is cancelled first, so an older list cannot overwrite a newer one.
     */
    fun refreshMapCampaigns() {
        cancelMapCampaignsJob()
        presenter?.addVelbeViaMarkers(velbeViaManager.allCachedCampaigns)
        // The collector runs in viewModelScope, so it also stops if that scope is cancelled, not
        // only through cancelMapCampaignsJob.
        launchedJob =
            viewModelScope.launch {
                velbeViaManager.newTileCampaigns.collect { presenter?.addVelbeViaMarkers(it) }
            }
    }

    /**
     * In-app calls need both remote flags; if either is off, the call strip, call flow and call
     * deep-link events are skipped.
     */
    fun isInAppCallAvailable(): Boolean {
        return configDataManager.isInAppCallEnabled &&
                configDataManager.isForegroundServiceEnabled
    }

    /**
     * Fixes the map center as origin when the ride is idle, or as destination once the origin is
     * selected. In any other state it only resets backToSearch, closes the area gateway and clears
     * pinnedAddress.
     */
    fun handleLocationSelected() {
        // backToSearch lives in the companion object, so this reset is seen by every instance.
        backToSearch = false
        mainAreaGatewayDelegate.closeAreaGateway()
        val footerNavController = getFooterNavController()
        var savedStateHandle: SavedStateHandle? = null
        if (footerNavController != null) {
            // getBackStackEntry throws IllegalArgumentException when the footer controller is not
            // in the back stack; that case is treated as having no saved state.
            savedStateHandle = try {
                footerNavController
                    .getBackStackEntry(ViewIds.mainFooterController).savedStateHandle
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        // Clears the marker that says the footer was reached from the area gateway, so it does not
        // carry over to the next selection.
        savedStateHandle?.remove<Boolean>("NAVIGATED_FROM_AREA_GATEWAY")
        if (rideStatusManager.isIdle) {
            // Stops before storing the origin when the center dialog check passes for the map
            // center and the presenter reports that the inaccurate-origin dialog has not been
            // shown. A null presenter gives null, not false, so the origin is stored. On this
            // early return pinnedAddress is not cleared.
            if (shouldShowCenterOfTehranDialog(
                    PlaceLatLng(mapRideManager.centerLatitude, mapRideManager.centerLongitude)
                ) &&
                presenter?.isEverInaccurateOriginDialogShown() == false
            ) {
                presenter?.handleInaccurateOriginSelectedLocation()
                return
            }
            mainAnalytics.reportPinFixedEvent(pinnedAddress)
            val latitude: Double = mapRideManager.centerLatitude
            val longitude: Double = mapRideManager.centerLongitude
            // The origin position comes from the map center, not from pinnedAddress, so the place
            // that search moved the map to counts only if the map is still centred there.
            rideCoordinateManager.originLatLng = TallanoLatLng(latitude, longitude)
            rideCoordinateManager.originFormattedAddress = getFormattedPinAddress()
            fetchCurrentlyShowingLocation()
            // Origin confirmation emits 6 and destination confirmation emits 4. They reach the
            // presenter and area gateway subscribers registered with
            // MAIN_FOOTER_SUBMIT_ORIGIN_DESTINATION_CHANNEL_KEY.
            PrivateChannelBus.instance.emitToPrivateChannel(submitChannelId ?: "", 6)
        } else if (rideStatusManager.isOriginSelected) {
            mainAnalytics.reportPinFixedEvent(pinnedAddress)
            val latitude2: Double = mapRideManager.centerLatitude
            val longitude2: Double = mapRideManager.centerLongitude
            rideCoordinateManager.destinationLatLng = TallanoLatLng(latitude2, longitude2)
            rideCoordinateManager.destinationFormattedAddress = getFormattedPinAddress()
            // The detailed destination address gets the same formatted pin address as the short
            // one.
            rideCoordinateManager.destinationFormattedDetailsAddress = getFormattedPinAddress()
            fetchCurrentlyShowingLocation()
            PrivateChannelBus.instance.emitToPrivateChannel(submitChannelId ?: "", 4)
        }
        pinnedAddress = null
    }

    /**
     * Routes only when a cab deep link is pending and a router exists; the strategy calls back
     * into routeToTarget on this listener.
     */
    fun handleDeepLink() {
        if (cabDeepLinkStrategy.hasCabPendingDeepLink && router != null) {
            cabDeepLinkStrategy.routeDeepLink(this)
        }
    }

    /**
     * The back-to-home event is reported whenever a presenter exists, whatever super returns.
     */
    override fun handlesBackPress(): Boolean {
        if (presenter != null) {
            mainAnalytics.reportBackToHomeEvent()
        }
        return super.handlesBackPress()
    }

    /**
     * Does nothing unless a ride deep link is pending. Otherwise it refreshes the location,
     * forcing it only on the first call, then hands the location currently shown to the deep-link
     * strategy with detectMyLocation. onUnitResume always passes false.
     */
    fun refreshLocationForDeepLink(detectMyLocation: Boolean) {
        if (!rideDeepLinkStrategy.hasAnyRidePendingDeepLink()) {
            return
        }
        briteTecManager.handleMainDeepLink(rideDeepLinkStrategy.deepLink)
        tallanoLocationManager
            .refreshLocation(activity as LocationPermissionView, !isLocationRefreshedForDeepLink)
        isLocationRefreshedForDeepLink = true

        addDisposable(
            tallanoLocationManager
                .fetchCurrentlyShowingLocation(activity as LocationPermissionView)
                .subscribe(
                    { locationResponse ->
                        rideDeepLinkStrategy.handleLocationForDeepLink(locationResponse, detectMyLocation)
                    },
                    { _ ->
                        presenter?.onLocationFetchFailed()
                    },
                ),
        )
    }

    /**
     * Stores the last ride's destination as a cached GPS-provider location of the
     * LastRideDestinationKind source; a null ride or destination stores nothing.
     */
    fun cacheLastRideDestination(rideInformation: RideInformation?) {
        rideInformation?.destination?.run {
            val cachedLocation =
                Location(LocationManager.GPS_PROVIDER).apply {
                    latitude = this@run.lat
                    longitude = this@run.lng
                }
            tallanoLocationManager.updateCachedLocation(
                cachedLocation,
                LocationRequestType.LocationSourceKind.LastRideDestinationKind
            )
        }
    }

    /**
     * Moves the flag to true, which releases the coroutine waiting for it in the
     * WAIT_FOR_LOCATION_PERMISSION banning branch.
     */
    fun locationPermissionDialogClosed() {
        isLocationPermissionDialogClosed.update { true }
    }

    /**
     * Does nothing unless the activity implements LocationPermissionView. The result becomes
     * rideCoordinateManager's currently showing location, and a failure goes to the presenter.
     */
    fun fetchCurrentlyShowingLocation() {
        if (activity != null && activity is LocationPermissionView) {
            addDisposable(
                tallanoLocationManager
                    .fetchCurrentlyShowingLocation(activity as LocationPermissionView)
                    .subscribe(
                        { locationResponse ->
                            rideCoordinateManager.setCurrentlyShowingLocation(locationResponse)
                        },
                        { _ ->
                            presenter?.onLocationFetchFailed()
                        },
                    ),
            )
        }
    }

    /**
     * A purchase from inside the ride goes to the WelreDor PWA when the ride is gallaRo and either
     * paid in cash or not yet boarded. For example, gallaRo with card payment after boarding and
     * source in_ride_purchase routes to cydeNix instead, and any source outside gallaRo routes to
     * empty. The ride_notification payment deep link passes payment as the source, so it never
     * takes the PWA branch.
     */
    fun routeToPayment(source: String?) {
        val gallaRo = rideStatusManager.isGallaRo
        val isBeforeBoarding = rideStatusManager.currentState < RideStateUtils.PASSENGER_BOARDED
        if (gallaRo && (financeRideApi.isCashPayment || isBeforeBoarding) && source == "in_ride_purchase") {
            proApi.routeToWelreDor(Destination.Pwa(activity), false)
            return
        }
        if (gallaRo) {
            router?.routeToCydeNix(source)
        } else {
            router?.routeToEmpty()
        }
    }

    /**
     * The bundle from the ride detail extras, possibly null, goes to either screen. The onboarding
     * check runs inside a coroutine in viewModelScope.
     */
    fun navigateToSafetyUnits() {
        val gallaRoRatingDeepLinkTalviVia =
            activity.intent.extras?.getBundle("navigate_from_ride_detail_to_safety")
        viewModelScope.launch {
            if (safetyDataManager.isSafetyOnboardingVisited()) {
                router?.routeToTalviVia(gallaRoRatingDeepLinkTalviVia)
            } else {
                router?.routeToTalviViaOnboarding(gallaRoRatingDeepLinkTalviVia)
            }
        }
    }

    fun navigateToTalviVia() {
        router?.routeToTalviVia(null)
    }

    fun navigateToTalviViaOnboarding() {
        router?.routeToTalviViaOnboarding(null)
    }

    fun navigateToServiceTypeOnboarding() {
        router?.routeToServiceTypeOnboarding()
    }

    /**
     * Runs on every resume and whenever the empty over-the-map screen is reached. Setup comes
     * before the subscription, so submit messages on the channel reach a configured delegate.
     */
    fun setupAreaGateway() {
        mainAreaGatewayDelegate.setup(MainFooterInteractor.MAP_VIEW_ID, false, this)
        val privateChannelId =
            PrivateChannelBus.instance
                .getPrivateChannelId(MAIN_FOOTER_SUBMIT_ORIGIN_DESTINATION_CHANNEL_KEY)
        areaGatewaySubmitDisposable?.dispose()
        addDisposable(
            PrivateChannelBus.instance.subscribeToPrivateChannel(
                privateChannelId,
            ) { messageType -> mainAreaGatewayDelegate.onSubmitOriginDestination(messageType) }
                .also { areaGatewaySubmitDisposable = it }
        )
    }

    /**
     * Without ride information, or with chat turned off for the ride, this routes to the empty
     * screen.
     */
    fun routeToGallaRoChatIfEnabled() {
        val rideInformation = rideInfoManager.rideInformation
        if (rideInformation != null && rideInformation.isChatEnable) {
            router?.routeToGallaRoChat()
        } else {
            router?.routeToEmpty()
        }
    }

    /**
     * Skips the screen-name report while the side menu is in the back stack, as
     * destinationListener does.
     */
    fun reportScreenNameIfNeeded() {
        if (presenter != null &&
            controller?.navigationController != null &&
            sideMenuHelper.isInBackStack(controller!!.navigationController)
        ) {
            return
        }
        mainAnalytics.reportScreenNameBasedOnRideStateEvent(activity)
    }

    /**
     * Casts controller to MainController and returns the first child whose interactor is a
     * MainFooterInteractor, or null.
     */
    fun getMainFooterInteractor(): MainFooterInteractor? {
        if (controller != null) {
            for (childController in (controller as MainController).childControllers) {
                if (childController.controllerInteractor is MainFooterInteractor) {
                    return childController.controllerInteractor as MainFooterInteractor
                }
            }
        }
        return null
    }

    /**
     * Same search as getMainFooterInteractor, for the header interactor.
     */
    fun getMainHeaderInteractor(): MainHeaderInteractor? {
        if (controller != null) {
            for (childController in (controller as MainController).childControllers) {
                if (childController.controllerInteractor is MainHeaderInteractor) {
                    return childController.controllerInteractor as MainHeaderInteractor
                }
            }
        }
        return null
    }

    /**
     * Null when the pin finder has no response yet or that response has no formatted address;
     * otherwise the digits are converted for the current locale.
     */
    fun getFormattedPinAddress(): String? {
        return pinFinder.lastPinResponse
            ?.tallanoFormattedAddress
            ?.changeNumbersBasedOnCurrentLocale(activity)
    }

    /**
     * Null when there is no presenter or it has no footer container view.
     */
    fun getFooterNavController(): NavController? {
        presenter?.getFooterContainerView()?.let { footerContainerView ->
            return footerContainerView.findNavController()
        }
        return null
    }

    /**
     * Declares every passage of the cab kind in one call; the subscription is held in
     * compositeDisposable.
     */
    fun declarePassage() {
        passageCreator.allPassagesOf("cab")
            .subscribe { passages ->
                galmelor.declarePassage(*passages)
            }.addTo(compositeDisposable)
    }

    /**
     * Pops the footer only while it shows the area gateway, and returns the navigateUp result;
     * otherwise false.
     */
    override fun detachAreaGatewayUnit(): Boolean {
        val footerNavController = getFooterNavController()
        if (footerNavController?.currentDestination?.id == ViewIds.areaGatewayController) {
            return getFooterNavController()!!.navigateUp()
        }
        return false
    }

    /**
     * Acts as a 300 ms debounce. Both pending routes are cancelled and only the requested one is
     * posted. For example, ORIGIN and then DESTINATION 100 ms later routes only the destination
     * step, about 300 ms after the second call. Any other Type is ignored.
     */
    override fun attachAreaGatewayUnit(type: Type) {
        if (type == Type.ORIGIN) {
            mainHandler.removeCallbacks(destinationRunnable)
            mainHandler.removeCallbacks(originRunnable)
            mainHandler.postDelayed(originRunnable, 300)
        } else if (type == Type.DESTINATION) {
            mainHandler.removeCallbacks(destinationRunnable)
            mainHandler.removeCallbacks(originRunnable)
            mainHandler.postDelayed(destinationRunnable, 300)
        }
    }

    /**
     * Origin confirmation stores the step 1 gateway data, and destination confirmation stores the
     * step 2 data. In any other ride state only weldeLixManager is notified.
     */
    override fun confirmAreaGatewayPin() {
        if (rideStatusManager.isIdle) {
            presenter?.onHandleClickOfOriginPin()

            // set selected gateway address when user confirms pin address
            rideCoordinateManager.originMetaData =
                LocationMetaData(
                    address = getFormattedPinAddress(),
                    isFavorite = false,
                    areaGateway = mainAreaGatewayDelegate.getLatestStep1AreaGateway(),
                    gateIndex = mainAreaGatewayDelegate.getLatestStep1SelectedGateIndex()
                )

            // report was gateway selected or not in ORIGIN selection step:
            mainAnalytics.reportOriginSelectedAreaGatewayEvent(
                isFirstOption = mainAreaGatewayDelegate.hasFirstOriginOptionSelected()
            )
        } else if (rideStatusManager.isOriginSelected) {
            presenter?.onHandleClickOfDestinationPin()

            // set selected gateway address on to the ride coordinate manager when user confirmed destination pin
            rideCoordinateManager.destinationMetaData =
                LocationMetaData(
                    address = getFormattedPinAddress(),
                    isFavorite = false,
                    areaGateway = mainAreaGatewayDelegate.getLatestStep2AreaGateway(),
                    gateIndex = mainAreaGatewayDelegate.getLatestStep2SelectedGateIndex()
                )

            // report was gateway selected or not in DESTINATION selection step:
            mainAnalytics.reportDestinationSelectedAreaGatewayEvent(
                isFirstOption = mainAreaGatewayDelegate.hasFirstDestinationOptionSelected()
            )
        }

        // Runs in every ride state, after the origin or destination step has been stored.
        weldeLixManager.onGateConfirmed()
    }

    /**
     * The pushed-for argument is 1 when idle and 2 once the origin is selected, and absent
     * otherwise. Request code 1001 is the key that the search result observer in onUnitCreated
     * reads.
     */
    fun navigateToSearch() {
        val searchArgs = Bundle()
        if (rideStatusManager.isIdle) {
            searchArgs.putInt("Key Is Pushed For", 1)
        } else if (rideStatusManager.isOriginSelected) {
            searchArgs.putInt("Key Is Pushed For", 2)
        }
        searchArgs.putInt("Key Search Request Code", 1001)

        router?.routeToSearchUnit(searchArgs)
    }

    fun handleShowcaseFinished() {
        getMainHeaderInteractor()?.handleShowcaseIfNeeded()
    }

    fun reportCrash(e: Exception) {
        mainAnalytics.reportCrash(e)
    }

    fun openSideMenu() {
        router?.routeToSideMenu()
    }

    fun reportPopUpLocationPositiveButtonClickedEvent() {
        mainAnalytics.reportPopUpLocationPositiveButtonClickedEvent()
    }

    fun reportPopUpLocationNegativeButtonClickedEvent() {
        mainAnalytics.reportPopUpLocationNegativeButtonClickedEvent()
    }

    /**
     * True only while an activity exists and the over-the-map navigation is on its empty
     * destination.
     */
    fun isOverTheMapNavigationInEmptyState(): Boolean {
        if (activity != null) {
            val currentDestination = controller?.overtheMapNavigationController?.currentDestination
            if (currentDestination != null && currentDestination.id == ViewIds.overTheMapEmptyController) {
                return true
            }
        }
        return false
    }

    /**
     * Tells weldeLixManager only whether the chosen gate is the optional gate.
     */
    override fun onGatewaySelected(gate: Gate) {
        weldeLixManager
            .onGateSelected(gate == GateConstants.OPTIONAL_GATE)
    }

    /**
     * Creates the unit, and runs again for each recreation with a new presenter. The block that
     * pushes the screen and starts the managers runs only once, guarded by isMapInitialized.
     * Channel, listener, voucher, banning and deep-link wiring run on every call.
     */
    override fun onUnitCreated() {
        super.onUnitCreated()

        // Without an activity nothing is injected, so the lateinit fields would throw if later
        // hooks used them.
        if (activity == null) {
            return
        }
        // Injection has to come first; every @Inject field used below is set here.
        activity.application.getCabComponent().inject(this)
        // The router navigates inside the over-the-map navigation controller.
        router?.run {
            navigationController = controller?.overtheMapNavigationController
        }

        viewModelScope.launch {
            safetyDataManager.shareRideSuggestion.collect { suggestion ->
                handleShareRideSuggestion(suggestion)
            }
        }

        // Map events are moved to the main thread before being forwarded. Every MapIsReady event
        // launches another waiting-zone observer coroutine.
        addDisposable(
            mapModule.eventsObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    mapModuleWrapper.onMapEvent(event)
                    if (event is MapEvent.MapIsReady) viewModelScope.launch { mapRideWaitingObserver() }
                }
        )

        // A unit recreated with its screen keeps this instance but has a new presenter to set up.
        if (isMapInitialized) presenter?.onInitialize(configDataManager.getMapType() == 2)
        if (!isMapInitialized) {
            // onDestroy pops this screen from the map screen stack.
            mapScreenStack.push(MainScreen(MAIN_MAP_VIEW_ID))

            mapModuleWrapper.init()
            pinFinder.start()
            presenter?.onInitialize(configDataManager.getMapType() == 2)
            mapRideManager.startRideManager(
                MAIN_MAP_VIEW_ID,
                activity
            )
            velbeViaManager.start(MAIN_MAP_VIEW_ID)
            draveDorManager.start(MAIN_MAP_VIEW_ID)
            // The vehicle, pickup marker and personalized-place pin observers registered here are
            // unregistered in onDestroy, and the registry is then cleared.
            pinObservable.register(mapVehiclesManager.getPinObserver())
            mapVehiclesManager.start()
            zenleRaManager.start()

            weldeLixManager.start()
            mapPricingEtaManager.start()

            // Pickup marker commands are handled on the main thread; NullCommand is dropped before
            // it reaches handlePickupSuggestions.
            zenleRaDisposable =
                zenleRaManager.output()
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter { command: MarkerCommand -> command != MarkerCommand.NullCommand }
                    .subscribe { command: MarkerCommand ->
                        handlePickupSuggestions(
                            command
                        )
                    }
                    .also { addDisposable(it) }
            pinObservable.register(zenleRaManager.getPinObserver())
            pinObservable.register(weldeLixManager.getPinObserver())

            // Each flow collector here runs in viewModelScope; map clicks are passed back to the
            // manager that owns the clicked marker kind.
            viewModelScope.launch {
                mapVehiclesManager.actions.collect { action ->
                    handleMapVehicles(action)
                }
            }

            viewModelScope.launch {
                draveDorManager.output().collect { point ->
                    presenter?.handleDraveDor(point)
                }
            }

            viewModelScope.launch {
                mapRideAdapter.zenleRaClicks.collect { zenleRa ->
                    zenleRaManager.onOriginMarkerClicked(zenleRa)
                }
            }

            viewModelScope.launch {
                mapRideAdapter.personalizedPlaceClicks.collect { place ->
                    weldeLixManager.onPlaceClicked(place)
                }
            }

            // Pricing and ETA draw commands go to the presenter on the main thread.
            pricingEtaDisposable =
                mapPricingEtaManager.drawCommandObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { command -> presenter?.handleMapPricingEtaCommand(command) }
                    .also { addDisposable(it) }

            // Runs the waiting initialisation job once, in a coroutine, during the first creation.
            viewModelScope.launch { MapRideWaitingInitJob(this@MainInteractor).execute() }
        }

        val extras: Bundle? = activity.intent.extras
        // The service type from the extras, 1 when absent, is used only when there is no gallaRo
        // ride and no ride has been requested, so it cannot replace the type of a ride in
        // progress.
        if (extras != null && !rideStatusManager.isGallaRo &&
            !rideStatusManager.cabStateIsRideRequested
        ) {
            rideInfoManager.setDefaultServiceType(
                extras.getInt(SUPER_APP_SELECTED_CAB_SERVICE_TYPE_KEY, 1)
            )
        }

        addDisposable(
            PrivateChannelBus.instance.subscribeToPrivateChannel(
                PrivateChannelBus.instance
                    .getPrivateChannelId("OVER_THE_MAP_EMPTY_STARTED_PRIVATE_CHANNEL_ID"),
            ) { presenter?.onOverTheMapEmptyStarted() }
        )

        val sideMenuChannelId =
            PrivateChannelBus.instance
                .getPrivateChannelId("SIDE_MENU_PRIVATE_CHANNEL_ID")
        addDisposable(
            PrivateChannelBus.instance.subscribeToPrivateChannel(
                sideMenuChannelId,
            ) { openSideMenu() }
        )

        // The same key as in setupAreaGateway, so the presenter and the area gateway delegate both
        // hear messages sent on this channel.
        submitChannelId =
            PrivateChannelBus.instance.getPrivateChannelId(
                MAIN_FOOTER_SUBMIT_ORIGIN_DESTINATION_CHANNEL_KEY
            )
        addDisposable(
            PrivateChannelBus.instance.subscribeToPrivateChannel(
                submitChannelId!!,
            ) { messageType -> presenter?.onSubmitOriginDestination(messageType) }
        )

        // Tied to the view lifecycle owner, so results stop arriving when the view is destroyed;
        // with no owner no observer is added.
        controller?.viewLifecycleOwner?.let { viewLifecycleOwner ->
            searchModule.searchResult.observe(viewLifecycleOwner) { searchResult ->
                pinnedAddress = searchResult?.get(1001)
                // The place chosen in the search centres the map and goes to the footer on the submit
                // channel, whose field shows it.
                pinnedAddress?.latLng?.let { place ->
                    mapModule.changeCenter(MAIN_MAP_VIEW_ID, place.latitude, place.longitude, 15.5f)
                    // Unlike the numeric messages in handleLocationSelected, this sends the picked
                    // GeoPlaceEntity itself on the submit channel.
                    PrivateChannelBus.instance.emitToPrivateChannel(submitChannelId ?: "", pinnedAddress!!)
                }
            }
        }

        // Added on every creation and removed in onDestroy, and only if the controller still has
        // an activity.
        controller?.overtheMapNavigationController?.addOnDestinationChangedListener(
            destinationListener
        )

        // For each started mireVik, the data layer checks it and MireVikStartedObserver handles
        // the answer on the main thread; the outer subscription is held in compositeDisposable.
        RideStartedBus.mireVikStartedObservable
            .subscribe { mireVik ->
                tallanoDataLayer.checkMireVikStarted(mireVik.id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(MireVikStartedObserver(this, mireVik))
            }
            .also { s -> compositeDisposable.add(s) }

        addDisposable(
            mireVikDataManager
                .mireVikSignal
                .subscribe { signal -> presenter?.onMireVikSignal(signal) }
        )

        viewModelScope.launch {
            mireVikManager.scheduledRideInfo.collect { info ->
                presenter?.updateMireVikInfo(info)
            }
        }

        // Personalized-place commands reach handleWeldeLix on the main thread, with NullCommand
        // filtered out.
        weldeLixDisposable =
            weldeLixManager.drawCommandObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { command: MapCommand -> command !is MapCommand.NullCommand }
                .subscribe { command: MapCommand ->
                    handleWeldeLix(
                        command
                    )
                }
                .also { addDisposable(it) }

        // The in-app review request is subscribed only in the Google Play build.
        if (DevConfig.isGooglePlayApp()) {
            addDisposable(
                rideInfoManager.googlePlayInAppReview.subscribe {
                    presenter?.showGooglePlayInAppReview()
                }
            )
        }

        // Without a finished ride, the voucher is applied at once. Otherwise it waits for the
        // first rating-page finish, plus one second, before applying on the main thread.
        if (rideInfoManager.finishedRide == null) {
            applyVoucherFromIntent()
        } else {
            addDisposable(
                rideStatusManager.onFinishRatingPage
                    .delay(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .take(1)
                    .subscribe { applyVoucherFromIntent() }
            )
        }

        // Set only after all setup above, so a later call to onUnitCreated skips the one-time
        // block.
        isMapInitialized = true

        if (isInAppCallAvailable()) {
            viewModelScope.launch {
                inAppCallManager.get().callInfo.collect { callInfo ->
                    presenter?.updateInAppCallStrip(callInfo)
                }
            }
            controller?.overtheMapNavigationController?.addOnDestinationChangedListener(
                inAppCallDestinationListener
            )
        }

        // Chooses banning from three facts: whether a ride deep link is pending, whether a
        // finished ride exists, and whether location can be read, which needs a location-retriever
        // activity with permission granted and location services enabled.
        val locationRetrieverActivity = activity.asLocationRetrieverActivity()
        when (
            banningDataManager.getBanningCommand(
                rideDeepLinkStrategy.hasAnyRidePendingDeepLink(),
                rideInfoManager.finishedRide != null,
                
                    locationRetrieverActivity != null &&
                            locationRetrieverActivity.hasLocationPermissionGranted() &&
                            tallanoLocationManager.isLocationEnabled(),
            )
        ) {
            BanningCommand.START -> attachBanning()

            // Attaches banning one second after the first rating-page finish; the flag stops a
            // second creation from adding another wait.
            BanningCommand.WAIT_FOR_RATING -> {
                if (hasSeenRatingPrompt.not()) {
                    hasSeenRatingPrompt = true
                    addDisposable(
                        rideStatusManager.onFinishRatingPage
                            .delay(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .take(1)
                            .subscribe { attachBanning() }
                    )
                }
            }

            BanningCommand.WAIT_FOR_LOCATION_PERMISSION -> {
                // Suspends until the permission-dialog flag becomes true; null and false both keep
                // waiting.
                viewModelScope.launch {
                    isLocationPermissionDialogClosed.first { it == true }
                    attachBanning()
                }
            }
            BanningCommand.DO_NOT_START -> {}
        }

        // Each deep-link event retries handleDeepLink, which acts only while a cab deep link is
        // pending.
        viewModelScope.launch {
            deepLinkHelper.deepLinkEvents.collect {
                handleDeepLink()
            }
        }
    }

    /**
     * Synchronized on the instance. While ride locations are being chosen, it first moves the map
     * to the current location and reports the tap. After that the first call subscribes to
     * location updates and later calls only force a refresh.
     */
    @Synchronized
    fun requestMyLocation() {
        if (activity != null && activity is LocationPermissionView) {
            if (rideStatusManager.isInSelectingRideLocationsState) {
                mapModuleWrapper.handleOnLocationClicked(tallanoLocationManager.location)
                mainAnalytics.reportTapOnLocationEvent()
            }
            if (locationDisposable == null) {
                locationDisposable =
                    tallanoLocationManager
                        .getLocationObservable(activity as LocationPermissionView, true)
                        .subscribe { locationResponse ->
                            mapModuleWrapper.handleLocationResponse(locationResponse)
                        }
                        .also { addDisposable(it) }
            } else {
                tallanoLocationManager.refreshLocation(activity as LocationPermissionView, true)
            }
        }
    }

    /**
     * Asks for a location settings change only when the activity implements LocationPermissionView
     * and an exception is given; 1008 is passed as the request code.
     */
    fun requestEditLocationSetting(exception: Exception?) {
        if (activity != null && activity is LocationPermissionView && exception != null) {
            tallanoLocationManager.requestEditLocationSetting(
                activity as LocationPermissionView,
                exception,
                1008
            )
        }
    }

    /**
     * Reports the share, then shares the URL carried by the successful suggestion.
     */
    fun shareRide(shareRideSuggestionModel: ShareRideSuggestionModel.ShareSuggestionSuccess) {
        mainAnalytics.reportRideShareEvent(shareRideSuggestionModel)
        shareRideHelper.shareRide(activity, shareRideSuggestionModel.shareRideURL)
    }

    /**
     * Stops what onUnitResume started: traffic, the area gateway delegate, the ride-update and
     * scheduled-ride subscriptions, the campaigns job and the waiting controller.
     */
    override fun onUnitPause() {
        super.onUnitPause()
        presenter?.apply { onUnitPaused() }
        mapModuleWrapper.hideUserLocationIndicator()
        mapTrafficContract.stopTraffic()
        mainAreaGatewayDelegate.dispose()
        mapRideManager.terminateElmeRio()
        updateSignalDisposable?.dispose()
        mireVikPresenterDisposable?.dispose()
        mireVikWaitingDisposable?.dispose()
        cancelMapCampaignsJob()
        mapRideWaiting.stop()
    }

    /** The waiting zone drawn on the main map while the unit is started, once the map is ready. */
    suspend fun mapRideWaitingObserver() {
        MapRideWaitingObserver(this).observeMapRideWaiting()
    }

    /**
     * Subscriptions made here are undone in onUnitPause. The current ride state is applied at once
     * and then again on every update signal.
     */
    override fun onUnitResume() {
        super.onUnitResume()
        mapTrafficContract.startTraffic(MAIN_MAP_VIEW_ID)
        // Each update signal re-reads currentState instead of using the emitted value.
        updateSignalDisposable = rideInfoManager.updateSignalObservable.subscribe {
            onRideStateChanged(rideStatusManager.currentState)
        }

        // Both scheduled-ride subscriptions are kept in fields so that onUnitPause can dispose
        // them.
        addDisposable(
            mireVikDataManager.mireVikSignal.subscribe { signal ->
                presenter?.onMireVikSignal(signal)
            }.also { mireVikPresenterDisposable = it }
        )
        addDisposable(
            mireVikDataManager.mireVikSignal.subscribe { signal ->
                mapRideWaiting.onMireVikSignal(signal)
            }.also { mireVikWaitingDisposable = it }
        )

        presenter?.resetStatusBarColor()
        refreshLocationForDeepLink(false)
        onRideStateChanged(rideStatusManager.currentState)

        weldeLixManager.onAppComesInForeground()
        // The user location indicator is shown again unless the passenger is already boarded.
        if (!rideStatusManager.cabStateIsPassengerBoarded) {
            mapModuleWrapper.showUserLocationIndicator()
        }
        // Only on the first idle resume of this instance. It sets the permission-dialog flag to
        // false and starts a location subscription whose responses move the map.
        if (rideStatusManager.isIdle && activity != null &&
            activity is LocationPermissionView && !firstLocationRefresh
        ) {
            firstLocationRefresh = true
            isLocationPermissionDialogClosed.update { false }
            resumeLocationDisposable =
                tallanoLocationManager
                    .getLocationObservable(activity as LocationPermissionView, true)
                    .subscribe { response -> mapModuleWrapper.handleLocationResponse(response) }
                    .also { addDisposable(it) }
        }

        if (presenter != null) {
            presenter?.handlePinShowCase()
            // Outside idle and finished states the showcase is treated as finished, so the header
            // can go on with its own showcase.
            if (!rideStatusManager.isIdle && !rideStatusManager.cabStateIsRideFinished) {
                handleShowcaseFinished()
            }
            getMainHeaderInteractor()?.handleShowCaseSupportOnSideMenu()
            if (supportDataManager.isGallaRoSupportAvailable() && rideStatusManager.isGallaRo) {
                getMainHeaderInteractor()?.handleShowCaseGallaRoSupportOnSideMenu()
            }
        }

        // A pending cab deep link is handled on every resume.
        briteTecManager.handleMainDeepLink(cabDeepLinkStrategy.deepLink)
        handleDeepLink()

        // onUnitPause disposed the delegate, so the area gateway is set up again here before it
        // handles the current location.
        setupAreaGateway()

        mainAreaGatewayDelegate.handleCurrentLocationAreaGateway()

        // During a gallaRo ride campaign collection stops and only the suggested marker is shown;
        // otherwise campaigns are redrawn and collected again.
        if (rideStatusManager.isGallaRo) {
            cancelMapCampaignsJob()
            // hide map campaigns markers if user is in ride
            presenter?.onlyShowGallaRoSuggestedMarker(velbeViaManager.allCachedCampaigns)
        } else {
            refreshMapCampaigns()
        }
        briteTecManager.checkForStoppingForegroundService()

        viewModelScope.launch {
            mapRideWaiting.start()
        }
    }

    /**
     * Calling, in-call and connecting open the in-call screen, and ringing opens the incoming call
     * screen; any other state does nothing.
     */
    fun onInAppCallStrip() {
        when ((inAppCallManager.get().callInfo.value).state) {
            InAppCallInfo.State.CALLING,
            InAppCallInfo.State.IN_CALL,
            InAppCallInfo.State.CONNECTING -> router?.navigateToInCall()

            InAppCallInfo.State.RINGING -> router?.navigateToIncomingCall()
            else -> {}
        }
    }

    fun onRouteToTallanoMessagingError(exception: Exception) {
        mainAnalytics.reportCrash(exception)
    }

    /**
     * Map, presenter and routing work happens only while a presenter exists, but the two analytics
     * reports at the end always run. State 0 with a finished ride may open rating; state 7 either
     * opens rating or resets the ride information and clears the chats.
     */
    fun onRideStateChanged(rideState: Int) {
        if (presenter != null) {
            mapRideManager.onNewRideState(rideState, mapModuleWrapper.needToMoveCenter())
            mapModuleWrapper.onNewRideStatus()
            when (rideState) {
                0 -> {
                    val finishedRide = rideInfoManager.finishedRide
                    if (finishedRide != null) {
                        zenleRaManager.onRideFinished()
                        weldeLixManager.onRideFinished()
                        cacheLastRideDestination(finishedRide.rideInformation)
                        if (router != null &&
                            activity is RootActivity &&
                            (activity as RootActivity).isActivityVisible
                        ) {
                            val gallaRoRatingDeepLink =
                                rideDeepLinkStrategy.hasAnyRidePendingDeepLink() ||
                                        cabDeepLinkStrategy.hasCabPendingDeepLink
                            // With the late-rate restriction on, rating also needs
                            // isRatingAvailable. For example, with no pending deep link and rating
                            // unavailable, rating opens only while the restriction is off.
                            val shouldShowRatingPage =
                                if (configDataManager.isRestrictLateRateEnabled) {
                                    !gallaRoRatingDeepLink && configDataManager.isRatingAvailable
                                } else {
                                    !gallaRoRatingDeepLink
                                }
                            if (shouldShowRatingPage) {
                                routeToRatingIfNeeded(activity)
                            }
                        }
                    }
                    // A footer still showing the area gateway when the ride becomes idle receives
                    // a back click.
                    if (getFooterNavController()?.currentDestination?.id == ViewIds.areaGatewayController) {
                        mainAreaGatewayDelegate.dispatchAreaGatewayBackClick()
                    }

                    presenter?.onIdle()
                    zenleRaManager.onRideIsIdle()

                    if (router != null) {
                        // The lambda returns true after running handleDeepLink.
                        deepLinkHelper.handle { handleDeepLink(); true }
                    }
                }

                1 -> presenter?.onOriginSelected()
                2 -> {
                    presenter?.onDestinationSelected()
                    closeSideMenu()
                }

                3 -> {
                    presenter?.onRideWaiting()
                    navigateToWaiting()
                }

                4 -> {
                    presenter?.onRideAccepted()
                    closeSideMenu()
                }

                5 -> { presenter?.onDriverArrived() }
                6 -> { presenter?.onPassengerBoarded() }
                7 -> {
                    zenleRaManager.onRideFinished()
                    weldeLixManager.onRideFinished()
                    if (!rideStatusManager.isRatingPassed) {
                        cacheLastRideDestination(rideInfoManager.rideInformation)
                    }
                    presenter?.onFinished()
                    // Rating opens only when a router exists, rating is not passed, the
                    // RootActivity is visible, the ride is not a package delivery and no deep link
                    // is pending. Rating passed means reset, and a package delivery or a pending
                    // deep link also means reset. A hidden activity with rating not passed does
                    // neither.
                    if (router != null &&
                        !rideStatusManager.isRatingPassed &&
                        activity is RootActivity &&
                        (activity as RootActivity).isActivityVisible
                    ) {
                        if (!rideInfoManager.isPackageDelivery) {
                            val hasPendingDeepLink =
                                rideDeepLinkStrategy.hasAnyRidePendingDeepLink() ||
                                        cabDeepLinkStrategy.hasCabPendingDeepLink
                            if (!hasPendingDeepLink) {
                                routeToRatingIfNeeded(activity)
                            } else {
                                rideInfoManager.reset()
                                globalEvveLix.forceClearGallaRoChats()
                            }
                        } else {
                            rideInfoManager.reset()
                            globalEvveLix.forceClearGallaRoChats()
                        }
                    } else if (rideStatusManager.isRatingPassed) {
                        rideInfoManager.reset()
                        globalEvveLix.forceClearGallaRoChats()
                    }
                    // Any in-app call is ended when the ride reaches state 7, whether or not
                    // in-app calls are available.
                    inAppCallManager.get().finishCall()
                }
            }
        }
        mainAnalytics.reportShowOriginDestinationEvent()
        reportScreenNameIfNeeded()
    }

    /**
     * Waiting visualization needs the config flag and no mireVik timestamp or scheduled ride id; a
     * scheduled ride turns it off.
     */
    fun navigateToWaiting() {
        router?.routeToWaiting(
            controller?.overtheMapNavigationController,
            getFooterNavController(),
            configDataManager.isRideWaitingVisualizationEnabled &&
                    mireVikDataManager.timeStamp == null &&
                    mireVikManager.scheduledRideId == null,
        )
    }

    /**
     * Routes a deep link by its path, and then by subPath for the ride_notification and
     * in_app_call paths. An unknown path routes to the empty screen, but an unknown subPath does
     * nothing.
     */
    override fun routeToTarget(path: String, data: String?, subPath: String?) {
        when (path) {
            "in_ride_debt_settlement_result" -> {
                // Only the exact strings true and false are accepted, and only during a gallaRo
                // ride, so toBoolean gets a known value.
                if (rideStatusManager.isGallaRo && (data == "true" || data == "false")) {
                    viewModelScope.launch {
                        financeRideApi.updatePayDebtResult(data.toBoolean())
                    }
                }
            }

            "ridehistorydetail" -> {
                if (data != null) {
                    val bundle = Bundle()
                    bundle.putString("Key Ride History Details Info", data)
                    bundle.putBoolean("KEY_RIDE_HISTORY_TIPPING_DEEPLINK", true)
                    router?.routeToRideHistoryDetail(bundle)
                }
            }

            "support" -> router?.routeToSupport()
            "directDebit" -> router?.routeToDirectDebit()
            "reward", "promotion" -> router?.routeToPromotionUnit(Bundle())
            "passkey" -> {
                viewModelScope.launch {
                    if (!isPasskeyCreatedForUserUseCase.isPasskeyCreatedForUser()) {
                        router?.routeToCreatePasskeyUnit()
                    } else {
                        router?.routeToPasskeyManagementUnit()
                    }
                }
            }

            "payment" -> routeToPayment(subPath)
            "riderating" -> {
                if (data != null) {
                    val bundle = Bundle()
                    bundle.putString("KEY_RIDE_RATING_RIDE_ID", data)
                    bundle.putBoolean("KEY_RIDE_RATING_TIPPING_DEEPLINK", true)
                    router?.routeToRating(bundle)
                }
            }

            "referral" -> router?.routeToReferralUnit()
            "safety_trusted_contact" -> router?.routeToBrineTor()
            "profile" -> router?.routeToEditProfileUnit()
            "chat" -> routeToGallaRoChatIfEnabled()
            "debts" -> router?.routeToDebts()
            "sidemenu" -> router?.routeToSideMenu()
            "addcredit" -> router?.routeToTopUp(data)
            "favorite" -> router?.routeToFavoriteUnit()
            "ride_notification" -> {
                when (subPath) {
                    "safety" -> navigateToSafetyUnits()
                    "ride_rating" -> {
                        if (data != null) {
                            val bundle = Bundle()
                            bundle.putString("KEY_RIDE_RATING_RIDE_ID", data)
                            bundle.putBoolean("KEY_RIDE_RATING_TIPPING_DEEPLINK", false)
                            router?.routeToRating(bundle)
                        }
                    }

                    "payment" -> routeToPayment(subPath)
                    "ride_bidding" -> {
                        if (rideStatusManager.currentState == RideStateUtils.RIDE_REQUESTED) {
                            router?.routeToRideBidding()
                        }
                    }

                    "call" -> {
                        // An ongoing ringing call opens the incoming screen and any other ongoing
                        // state opens the in-call screen; with no ongoing call it routes to
                        // melvoRa.
                        val currentState = inAppCallManager.get().currentState
                        if (currentState.ongoing()) {
                            if (currentState == InAppCallInfo.State.RINGING) {
                                router?.navigateToIncomingCall()
                            } else {
                                router?.navigateToInCall()
                            }
                        } else {
                            router?.navigateToMelvoRa()
                        }
                    }

                    "chat" -> routeToGallaRoChatIfEnabled()
                    "share" -> shareRideHelper.shareRide(activity)
                }
            }

            "in_app_call" -> {
                when (subPath) {
                    "chat" -> {
                        routeToGallaRoChatIfEnabled()
                        if (isInAppCallAvailable()) {
                            inAppCallManager.get().onDeepLinkEvent(InAppCallDeepLinkEvent.OPEN_CHAT)
                        }
                    }

                    "incoming_call" -> {
                        // toBooleanStrictOrNull accepts only the exact strings true and false, so
                        // data such as yes or TRUE counts as false; the incoming screen opens in
                        // every case.
                        val shouldAnswer = data?.toBooleanStrictOrNull() ?: false
                        if (isInAppCallAvailable() && shouldAnswer) {
                            inAppCallManager.get()
                                .onDeepLinkEvent(InAppCallDeepLinkEvent.ANSWER_INCOMING_CALL)
                        }
                        router?.navigateToIncomingCall(shouldAnswer)
                    }

                    "recall" -> router?.navigateToMelvoRa(true)
                }
            }

            "settings" -> router?.routeToSettingUnit(data)
            else -> router?.routeToEmpty()
        }
    }

    /**
     * Releases what onUnitCreated set up. It clears the nearest and latest gateway state of both
     * steps, stops the managers, unregisters their pin observers before clearing the registry,
     * removes the navigation listeners, and pops the map screen stack.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainAreaGatewayDelegate.nearestStep1Gate = null
        mainAreaGatewayDelegate.latestStep1AreaGateway = null
        mainAreaGatewayDelegate.nearestStep2Gate = null
        mainAreaGatewayDelegate.latestStep2AreaGateway = null
        rideInfoManager.resetRideOwner()
        mapModuleWrapper.dispose()
        pinFinder.stop()
        presenter?.apply { release() }
        coachMarkManager.dismissCoachMarks(CoachMarkCategory.MAIN)
        // The navigation listeners are removed only while the controller still has an activity.
        if (controller?.activity != null) {
            controller?.overtheMapNavigationController?.removeOnDestinationChangedListener(
                destinationListener
            )
            controller?.overtheMapNavigationController?.removeOnDestinationChangedListener(
                inAppCallDestinationListener
            )
        }
        mapRideManager.stopRideManager()
        velbeViaManager.stop()
        draveDorManager.stop()
        pinObservable.unregister(mapVehiclesManager.getPinObserver())
        mapVehiclesManager.stop()
        mapPricingEtaManager.stop()
        pinObservable.unregister(zenleRaManager.getPinObserver())
        pinObservable.unregister(weldeLixManager.getPinObserver())

        // The two marker-command subscriptions are disposed before their managers are stopped.
        zenleRaDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }
        weldeLixDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        zenleRaManager.stop()
        weldeLixManager.stop()
        pinObservable.clear()
        mainAreaGatewayDelegate.dispose()
        mapScreenStack.pop()
        searchModule.reset()
        mapRideWaiting.terminate()
    }

    /**
     * Sends message 1 on the main footer channel from MainHeaderInteractor.
     */
    override fun searchSelected() {
        PrivateChannelBus.instance.emitToPrivateChannel(
            PrivateChannelBus.instance.getPrivateChannelId(
                MainHeaderInteractor.MAIN_FOOTER_CHANNEL_KEY
            ),
            1
        )
    }

    fun setMapPaddings(left: Float, top: Float, right: Float, bottom: Float) {
        mapRideManager.setPaddings(left, top, right, bottom)
    }

    fun setSoftKeyboardIsOpen(isOpen: Boolean) {
        mapRideManager.setSoftKeyboardIsOpen(isOpen)
    }

    fun undoAppliedVoucher() {
        rideVoucherManager.setVoucher(null)
    }

    /**
     * Constants and flags shared by every instance of this interactor.
     */
    companion object {
        const val SUPER_APP_SELECTED_CAB_SERVICE_TYPE_KEY = "SERVICE_TYPE"

        /**
         * A mutable flag on the companion, so its value is shared by all instances;
         * handleLocationSelected sets it to false.
         */
        @JvmField
        var backToSearch = false

        val MAIN_MAP_VIEW_ID: Int = ViewIds.view_main_map_fragment

        /**
         * A random UUID made once when the companion is initialised, so the submit channel key
         * differs on each process start and cannot match a fixed key.
         */
        @JvmField
        val MAIN_FOOTER_SUBMIT_ORIGIN_DESTINATION_CHANNEL_KEY: String = UUID.randomUUID().toString()
    }
}
