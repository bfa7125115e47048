/*
 * Runs the in-ride footer for the accepted, driver arrived and boarded states. It reads ride,
 * payment, voucher and safety state from injected managers and calls the ride service and
 * repositories. Each result becomes a presenter call or a router navigation, with AppMetrica,
 * Firebase and WebEngage events sent along the way. onUnitCreated must run first, since it injects
 * every dependency and then subscribes to ride updates, payment status, rating and call streams.
 * onUnitResume marks the unit resumed and calls refreshRideState, which rebuilds the footer on
 * each ride update and routes back to the request or idle footer once the ride leaves these
 * states. Flags and cached responses such as isPaymentInProgress, the cancellation heads-up, the
 * waiting time and the current banner are shared between the request methods and the handlers that
 * read them.
 */
package app.footer.driverassigned

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import analytics.AnalyticsReporter
import analytics3.AnalyticsEventSender
import analytics3.AppMetricaEventSender
import app.buzzing2.BuzzingController
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.cab.activities.RootActivity
import cab.tallano.cab.units.main.MainController
import cab.tallano.call.api.model.InAppCallInfo
import cab.tallano.core.data.model.UserNotifyChangeDestinationAcceptOrRejectByDriver
import cab.tallano.core.data.model.VoucherPlatformCopiedCode.VoucherPlatformCodeType
import cab.tallano.core.data.model.responses.CampaignModel
import cab.tallano.core.data.model.responses.CancellationDisplay
import cab.tallano.core.data.model.responses.CancellationHeadsUpResponse
import cab.tallano.core.data.model.responses.DriverWaitingTimeResponse
import cab.tallano.core.data.model.responses.cancelride.ActionId
import cab.tallano.core.data.model.responses.cancelride.PreventionAction
import cab.tallano.core.data.model.responses.cancelride.RideCancellationReasonsResponse
import cab.tallano.core.foreground.ForegroundController
import cab.tallano.finance.api.data.model.in_ride.RideReceiptResponse
import cab.tallano.passenger.ride_api.data.manager.api.BannerType
import cab.tallano.report.analytics.AnalyticsEventProviders
import cab.tallano.report.crashlytics.CrashlyticsProviders
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import cabapp.R
import app.di4.getCabComponent
import cabreport.CabAnalyticsReportHelper
import cab.tallano.core.data.model.requests.UpdateVoucherRequest
import cancelride.items.toRideCancellationItem
import tallano.call.state.ongoing
import app.norsaro.CampaignManager
import app.databus.PrivateChannelBus
import cab.snapp.passenger.helpers.ClipboardManagerHelper as ClipboardManager2
import config.RemoteConfig
import crashlytics.CrashlyticsLogger
import app.finance.datamanagers.CreditDataManager
import app.credithistory.CreditInfo
import app.network2.RideService
import cab.snapp.passenger.helpers.CabDeepLinkHelper
import app.ride.RideStateUtils
import app.ride.payment.RidePaymentRepository
import cab.snapp.passenger.units.footer.UnitVisibilityContract as FooterInteractorContract
import cab.tallano.display.KeyboardHelper
import app.ui.extensions.NetworkUtils as NetworkHelper
import app.call.CallUnitsListener
import ride.rating.ui.RideRatingInteractor
import app.chat.livelocation.LiveLocationChatApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat
import locale.LocaleManager
import app.location.LocationPermissionView
import app.main.MainInteractor
import app.velbevia.VelbeVia
import illustration.sendEventToMetricaAndWebEngage
import dalrilin.Dalrilin
import deeplink.DeepLinkNavigator
import app.network.error.getNetworkErrorMessage
import app.format.extractErrorMessage
import result.NetworkResult
import result.`catch`
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then
import app.nointernet2.NoInternetNavigator
import app.accessibility.RideUtils
import app.accessibility.RideUtils.EventKeys
import app.accessibility.RideUtils.FirebaseEvents
import app.accessibility.RideUtils.RideEvents
import app.accessibility.RideUtils.WebEngageEvents
import app.datastore.RideDataStoreRepository
import app.ride.state3.DestinationState
import app.ride.state3.GallaRoBannerRepository
import app.ride.state3.MineTiaState
import app.ride.state3.RidePaymentStore
import app.ride.state3.RideStateMachine
import app.ride.state3.RideStateManager
import app.ride.state3.RideVoucherStore
import app.ride.state3.ScheduledRideState
import receipt.RideReceiptDataLayer as RideReceiptRepository
import app.ride.safety.RideSharer
import app.ride.safety.SafetyServiceSupport
import safety.api.SafetyDataManager
import io.reactivex.android.schedulers.AndroidSchedulers
import app.deeplink4.SideMenuNavigator
import app.superapp.api.DeeplinkDispatcher
import voucherapi.VoucherPlatformApiContract
import app.jsbridge.WebViewLauncher
import cab.tallano.webview.options.ToolbarOptions
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Generic over its router and presenter. Every navigation goes through router and every screen
 * change through presenter, both reached with ?. so a call is simply skipped while either is
 * absent. It implements showUnitView, hideUnitView and handlesBackPress from
 * FooterInteractorContract.
 */
class DriverAssignedFooterInteractor : BaseInteractor<DriverAssignedFooterRouter, DriverAssignedFooterPresenter>(), FooterInteractorContract {

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var bannerManager: GallaRoBannerRepository

    @Inject
    lateinit var cabAnalyticsReportHelper: CabAnalyticsReportHelper

    @Inject
    lateinit var cabDeepLinkHelper: CabDeepLinkHelper

    @Inject
    lateinit var clipboardManager: ClipboardManager2

    @Inject
    lateinit var configDataManager: RemoteConfig

    @Inject
    lateinit var crashlytics: CrashlyticsLogger

    @Inject
    lateinit var creditDataManager: CreditDataManager

    @Inject
    lateinit var financeRideApi: RidePaymentRepository

    @Inject
    lateinit var foregroundServiceController: ForegroundController

    /**
     * Wrapped in dagger.Lazy so the call listener is obtained only on the first get(). Every get()
     * in this class sits behind isInAppCallAvailable except the one in onMissedCallsConfirmed.
     */
    @Inject
    lateinit var inAppCallManager: dagger.Lazy<CallUnitsListener>

    @Inject
    lateinit var gallaRoChat: LiveLocationChatApi

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var velbeViaManager: CampaignManager

    @Inject
    lateinit var dalrilin: Dalrilin

    @Inject
    lateinit var rideBuzzingManager: BuzzingController

    @Inject
    lateinit var rideCoordinateManager: DestinationState

    @Inject
    lateinit var rideDataStoreRepository: RideDataStoreRepository

    @Inject
    lateinit var rideInfoManager: RideStateManager

    @Inject
    lateinit var ralviRenManager: MineTiaState

    @Inject
    lateinit var ridePaymentManager: RidePaymentStore

    @Inject
    lateinit var rideReceiptDataLayer: RideReceiptRepository

    @Inject
    lateinit var rideStatusManager: RideStateMachine

    @Inject
    lateinit var rideVoucherManager: RideVoucherStore

    @Inject
    lateinit var safetyDataManager: SafetyDataManager

    @Inject
    lateinit var mireVikDataManager: ScheduledRideState

    @Inject
    lateinit var shareRideHelper: RideSharer

    @Inject
    lateinit var sideMenuHelper: SideMenuNavigator

    @Inject
    lateinit var tallanoDataLayer: RideService

    @Inject
    lateinit var tallanoNavigator: DeepLinkNavigator

    @Inject
    lateinit var superAppDeeplinkStrategy: DeeplinkDispatcher

    @Inject
    lateinit var voucherPlatformApiContract: VoucherPlatformApiContract

    /**
     * Read by sendVelbeViaEvent for every VelbeVia sheet and banner event; as a lateinit it throws
     * if read before it has been assigned.
     */
    internal lateinit var suggestedCampaign: VelbeVia

    /**
     * Holds the dialer lookup started by callDriver; while it is still active, further call taps
     * are ignored, so only one number lookup and dialer launch run at a time.
     */
    private var callDriverJob: Job? = null

    /**
     * Banner last delivered by subscribeToGallaRoBanner. handleBannerClick and the banner reports
     * read its link, type and id, and a failed fetchGallaRoBanner sets it back to null.
     */
    var currentBanner: CampaignModel? = null

    /**
     * Read from remote config on first use by refreshRideState and then kept, so later config
     * changes do not affect this interactor.
     */
    private val driverInfoEnabled = lazy { configDataManager.isDriverInfoEnabled }

    private val receiptRequestPending = AtomicBoolean(false)

    private val chatRequestPending = AtomicBoolean(false)

    /**
     * True from onUnitResume until refreshRideState routes away to another footer;
     * refreshRideState does nothing while it is false.
     */
    private var isUnitResumed: Boolean = false
    /**
     * Guards payCost so that one receipt request runs at a time. The receipt success and error
     * handlers, and a failing payment status stream, set it back to false.
     */
    private var isPaymentInProgress = false

    /**
     * Reason id of the last cancelRide call, stored before the cancel request is made.
     */
    private var cancelReasonId: Int? = null

    /**
     * Set to false by onPromoClicked while the voucher input is open; cancelling, dismissing or
     * resuming sets it back to true.
     */
    internal var isPromoEnabled = true

    /**
     * Forwards the id of every new destination of the over-the-map navigation controller to the
     * presenter; it is added on resume and removed on pause.
     */
    private val destinationChangedListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        presenter?.onOverTheMapDestinationChanged(destination.id)
    }

    /**
     * Last cancellation fee heads-up, cleared to null by any failed fetch; isPenalizedCancellation
     * and launchCancellationFeeWebView read its display.
     */
    internal var cancellationHeadsUpResponse: CancellationHeadsUpResponse? = null

    /**
     * Waiting time cached from the first successful fetch after the driver arrives; while it is
     * set, refreshRideState shows it again without a new request.
     */
    var driverArrivedWaitingTime: DriverWaitingTimeResponse? = null

    /** The last settled payment type, which the payment status handler compares the next one with. */
    internal var cachedValue: Int? = null

    // Pops the back stack while the current destination is one of the given ids
    internal fun closeMatches(navController: NavController, vararg ids: Int) {
        // A null destination compares as -1, so it matches only when -1 is among the ids. The loop
        // ends at the first destination not in the list, or when navigateUp returns false because
        // nothing is left to pop. For ids (A, B) and a stack of root, B, A, it pops twice and the
        // root stays.
        do {
            val currentDestination = navController.currentDestination
        } while (ids.contains(currentDestination?.id ?: -1) && navController.navigateUp())
    }

    /**
     * Only the change destination prevention action is filtered. It is kept while
     * changeDestinationStatus is -1 or 2, the values onUnitCreated skips or shows as declined.
     * With status 0, which onUnitCreated shows as pending, the action is removed. A null list
     * gives an empty one.
     */
    internal fun filterCancellationActions(actions: List<PreventionAction>?): List<PreventionAction> {
        return actions?.filter {
            when (it.id) {
                ActionId.CHANGE_DESTINATION ->
                    rideStatusManager.changeDestinationStatus == -1 || rideStatusManager.changeDestinationStatus == 2
                else -> true
            }
        } ?: emptyList()
    }

    /**
     * Only an accepted ride picks the accepted list; any other state, arrived or not, gets the
     * arrived list.
     */
    internal fun getCancellationReasonsBasedOnRideState(response: RideCancellationReasonsResponse) =
        if (rideStatusManager.isRideAccepted) response.acceptedState else response.arrivedState

    /**
     * Options count as enabled only when the service type model exists and its flag is true; a
     * missing model means disabled.
     */
    private fun isOptionsEnabled(): Boolean = rideInfoManager.serviceTypeModel?.isMineTiaEnabled == true

    /**
     * True only when a stored record exists, belongs to the current ride and says the user was
     * notified. When the current ride id and the record are both null, the ids compare equal, but
     * the null record still fails the second check.
     */
    internal suspend fun isUserNotifiedByChangeDestinationAcceptOrReject(): Boolean {
        val userNotify = rideDataStoreRepository.fetchInitialPreferences().userNotifyChangeDestinationAcceptOrRejectByDriver
        return userNotify?.rideId == rideInfoManager.rideId && userNotify != null && userNotify.userNotified
    }

    private fun navigateToOptions() {
        router?.navigateToMineTia(controller?.overtheMapNavigationController)
    }

    /**
     * Stops the buzzing first, then records the tap on stop vibration under the driver arrived
     * buzzing modal.
     */
    internal fun onBuzzingActionClicked() {
        rideBuzzingManager.stopBuzzing()
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "driverArrived", "BuzzingModalShown", "TapOnStopVibration")
    }

    /**
     * Clears the payment flag so payCost accepts a new tap, then writes the new credit into the
     * credit data manager. When no credit is cached, a CreditInfo with creditType 1 is the base.
     * The AP credit keeps its old value when the receipt has no AP part.
     */
    private fun onRideReceiptSuccess(response: RideReceiptResponse) {
        isPaymentInProgress = false
        val credit = creditDataManager.credit ?: CreditInfo(creditType = 1)
        creditDataManager.updateCredit(
            credit.copy(
                credit = response.currentCredit.toLong(),
                apCredit = response.apReceipt?.credit?.toLong() ?: credit.apCredit
            )
        )
        // Only an exact price of 0.0 counts as free; a price of 0.01 still routes to payment.
        if (response.ridePrice == 0.0) {
            presenter?.onRideIsFree()
        } else {
            router?.routeToPayment(controller?.overtheMapNavigationController)
            presenter?.onGetReceiptSuccess()
        }
    }

    /**
     * Nothing is sent when there is no copied code or its type is null. The return inside let
     * leaves the whole method, since let is inline. The four code types map one to one onto the
     * Firebase voucher type values.
     */
    internal fun reportInValidVoucherToFirebase() {
        voucherPlatformApiContract.getVoucherPlatformCopiedCode()?.let { copiedCode ->
            val voucherType = when (copiedCode.codeType) {
                null -> return
                VoucherPlatformCodeType.REWARD_CODE -> RideEvents.TARGET_BASED
                VoucherPlatformCodeType.DISCOUNT_CODE -> RideEvents.DIRECT_DISCOUNT
                VoucherPlatformCodeType.VOUCHER_CODE -> RideEvents.RIDE_VOUCHER
                VoucherPlatformCodeType.COMPOUND_CODE -> RideEvents.DIFFERENT_VALUE_BASED
            }
            AnalyticsEventSender.sendSingleKeyValueAnalyticEvent(analytics, AnalyticsEventProviders.Firebase, RideEvents.SHOW_VOUCHER_ERROR, RideEvents.VOUCHER_TYPE, voucherType)
        }
    }

    /**
     * Sends the register event for the three in-ride states only; any other state sends nothing.
     */
    internal fun reportOnVoucherSubmitClicked() {
        when (rideStatusManager.currentState) {
            RideStateUtils.RIDE_ACCEPTED -> reportGallaRoGeneral("discountCode", "register", "driverAssigned")
            RideStateUtils.DRIVER_ARRIVED -> reportGallaRoGeneral("discountCode", "register", "driverArrived")
            RideStateUtils.PASSENGER_BOARDED -> reportGallaRoGeneral("discountCode", "register", "Boarded")
        }
    }

    /**
     * One successful voucher is reported three ways: a WebEngage voucher used event, a Firebase
     * voucher usage event, and a combined AppMetrica and WebEngage apply event with success status
     * yes.
     */
    private fun reportUseVoucher() {
        AnalyticsEventSender.sendAnalyticEvent(analytics, AnalyticsEventProviders.WebEngage, WebEngageEvents.VOUCHER_USED)
        sendAnalyticEventWithParams(FirebaseEvents.VOUCHER_USAGE, Pair(RideEvents.GENERAL_VOUCHER, RideEvents.GENERAL_VOUCHER))
        sendEventToMetricaAndWebEngage(analytics, "Cab_VoucherApply", mapOf(EventKeys.SUBMIT_VOUCHER_SUCCESS_STATUS to "yes"))
    }

    /**
     * Uses the same type mapping as the invalid voucher report and differs only in the event name.
     */
    private fun reportValidVoucherToFirebase() {
        voucherPlatformApiContract.getVoucherPlatformCopiedCode()?.let { copiedCode ->
            val voucherType = when (copiedCode.codeType) {
                null -> return
                VoucherPlatformCodeType.REWARD_CODE -> RideEvents.TARGET_BASED
                VoucherPlatformCodeType.DISCOUNT_CODE -> RideEvents.DIRECT_DISCOUNT
                VoucherPlatformCodeType.VOUCHER_CODE -> RideEvents.RIDE_VOUCHER
                VoucherPlatformCodeType.COMPOUND_CODE -> RideEvents.DIFFERENT_VALUE_BASED
            }
            AnalyticsEventSender.sendSingleKeyValueAnalyticEvent(analytics, AnalyticsEventProviders.Firebase, RideEvents.SHOW_VOUCHER_VALID, RideEvents.VOUCHER_TYPE, voucherType)
        }
    }

    /**
     * On success the dialog gets a callback that consumes the pay debt result in the payment
     * repository; on failure only an error message is shown.
     */
    internal fun showPayDebtResult(isSuccessful: Boolean) {
        if (isSuccessful) {
            presenter?.showSuccessfulPayDebtDialog { financeRideApi.consumePayDebtResult() }
        } else {
            presenter?.onShowError(R.string.payment_debt_settlement_failed_message)
        }
    }

    /**
     * Climbs two fragment levels from the controller and returns that fragment's interactor only
     * when it is a MainController. Otherwise it returns null, and each caller then skips its
     * routing or deep link step.
     */
    private val footerInteractor: MainInteractor?
        get() {
            if (controller?.parentFragment?.parentFragment is MainController) {
                val mainController = controller?.parentFragment?.parentFragment as MainController?
                if (mainController != null) return mainController.controllerInteractor as MainInteractor?
            }
            return null
        }

    /**
     * The submit tap is reported before the request, so it is counted even when the request fails.
     * A missing ride id sends an empty id. On success the voucher is stored before the reports and
     * the presenter update, so isRideVoucherSet and getVoucher see it from then on.
     */
    fun applyVoucher(voucher: String) {
        viewModelScope.launch {
            reportOnVoucherSubmitClicked()
            tallanoDataLayer.updateVoucherGallaRo(UpdateVoucherRequest(voucher), rideInfoManager.rideId ?: "")
                .then {
                    rideVoucherManager.setVoucher(voucher)
                    reportUseVoucher()
                    reportValidVoucherToFirebase()
                    presenter?.onVoucherSucceed()
                }
                .`catch` {
                    reportInValidVoucherToFirebase()
                    // The server's answer (its error's message) is the code's error.
                    presenter?.onFailedVoucherRequest(it.getNetworkErrorMessage())
                }
        }
    }

    /**
     * Falls back to 0.0 while no ride information is loaded.
     */
    internal val finalPrice: Double get() = rideInfoManager.rideInformation?.finalPrice ?: 0.0

    /**
     * Does nothing while driver info is missing. The first argument is true for service types 5
     * and 7 only, and a missing hearing impairment entry counts as false.
     */
    internal fun updateDriverInfo() {
        rideInfoManager.driverInfo?.let { driverInfo ->
            presenter?.onDataReady(
                rideInfoManager.serviceType == 5 || rideInfoManager.serviceType == 7,
                driverInfo.name,
                driverInfo.vehicleModel,
                driverInfo.imageUrl,
                driverInfo.plateNumber,
                rideInfoManager.serviceTypeModel?.stName,
                driverInfo.impairment?.hearing ?: false
            )
        }
    }

    /**
     * Chooses one of three paths. A driver with a hearing impairment gets a dialog. Otherwise the
     * in-app call screens open when not skipped and both remote config flags allow it, and the
     * phone dialer is used in every other case. The analytics after the branch run even when
     * driver info is null.
     */
    fun callDriver(skipInAppCall: Boolean = false) {
        val driverInfo = rideInfoManager.driverInfo
        if (driverInfo != null) {
            if (driverInfo.impairment?.hearing == true) {
                presenter?.showHardOfHearingDialog(
                    isChatEnabled(),
                    driverInfo.name ?: "",
                    driverInfo.imageUrl,
                    driverInfo.realCellphone ?: ""
                )
            } else if (!skipInAppCall && isInAppCallAvailable()) {
                // An ongoing call opens the incoming call screen while ringing and the in-call
                // screen otherwise. With no call, availability is refreshed before the MelvoRa
                // screen opens.
                val currentState = inAppCallManager.get().currentState
                val navController = controller?.overtheMapNavigationController
                if (currentState.ongoing()) {
                    if (currentState == InAppCallInfo.State.RINGING) {
                        router?.navigateToIncomingCall(navController)
                    } else {
                        router?.navigateToInCall(navController)
                    }
                } else {
                    inAppCallManager.get().refreshAvailabilityStatus()
                    router?.navigateToMelvoRa(navController)
                }
            } else {
                // A second tap while a lookup is still running is dropped; a missing cellphone is
                // passed on as an empty string.
                if (callDriverJob?.isActive == true) return
                callDriverJob = viewModelScope.launch {
                    val driverNumber = dalrilin.resolveDriverNumber(driverInfo.cellphone ?: "")
                    dalrilin.openDialer(driverNumber)
                }
            }
        }
        // Accepted and arrived each send three AppMetrica events, and boarded sends two with no
        // Chat event. The last event is tap or tap[ChatDisabled], depending on chat availability.
        val chatDisabledAction = "tap[ChatDisabled]"
        when (rideStatusManager.currentState) {
            RideStateUtils.RIDE_ACCEPTED -> {
                reportGallaRoGeneral("driverAssigned", "callDriver", null)
                reportGallaRoGeneral("Chat", "CallDriver", "driverAssigned")
                reportGallaRoGeneral("callDriver", if (isChatEnabled()) "tap" else chatDisabledAction, "driverAssigned")
            }
            RideStateUtils.DRIVER_ARRIVED -> {
                reportGallaRoGeneral("driverArrived", "callDriver", null)
                reportGallaRoGeneral("Chat", "CallDriver", "driverArrived")
                reportGallaRoGeneral("callDriver", if (isChatEnabled()) "tap" else chatDisabledAction, "driverArrived")
            }
            RideStateUtils.PASSENGER_BOARDED -> {
                reportGallaRoGeneral("Boarded", "callDriver", null)
                reportGallaRoGeneral("callDriver", if (isChatEnabled()) "tap" else chatDisabledAction, "Boarded")
            }
        }
        // The Firebase call driver event goes out only for accepted or arrived, and since accepted
        // returns early, at most one is sent.
        if (rideStatusManager.isRideAccepted) {
            sendAnalyticEventWithParams(RideEvents.CALL_DRIVER, Pair(RideEvents.RIDE_STATE, RideEvents.ASSIGNED))
            return
        }
        if (rideStatusManager.isDriverArrived) {
            sendAnalyticEventWithParams(RideEvents.CALL_DRIVER, Pair(RideEvents.RIDE_STATE, RideEvents.ARRIVED))
        }
    }

    /**
     * The reason id is kept before the request. On success the marketing cancel report runs first,
     * then the ride event handler is invoked with the result and the value 10. Any failure only
     * shows the cancel failed message.
     */
    fun cancelRide(reasonId: Int? = null, reasonText: String? = null) {
        viewModelScope.launch {
            cancelReasonId = reasonId
            tallanoDataLayer.cancelRide(rideInfoManager.rideId ?: "", reasonId, reasonText)
                .then {
                    reportOnRideCanceledToMarketing()
                    RideEventHandler(this@DriverAssignedFooterInteractor, 10).invoke(it)
                }
                .`catch` { presenter?.onCancelRideFailed(R.string.cab_ride_cancel_failed) }
        }
    }

    internal fun updateOptionsAndVoucher() {
        val options = ralviRenManager.gallaRoOptions
        val isVoucherSet = rideVoucherManager.isRideVoucherSet()
        presenter?.handleOptionsAndVoucher(options, isVoucherSet)
    }

    /**
     * The second flag comes from a negation: it is true when no change destination request is
     * accepted or pending.
     */
    internal fun updateRideData() {
        presenter?.onRideDataReady(
            configDataManager.isChangeDestinationAvailable,
            !rideStatusManager.isChangeDestinationAcceptedOrPending
        )
        presenter?.onRideChatFeature(isChatEnabled())
    }

    /**
     * Nothing happens unless isGallaRo holds; the second argument is true only between driver
     * arrival and boarding.
     */
    internal fun updateRideTip() {
        if (rideStatusManager.isGallaRo) presenter?.onRideTipUpdated(
            rideInfoManager.currentRideTip,
            rideStatusManager.hasDriverArrived && !rideStatusManager.isPassengerBoarded
        )
    }

    /**
     * Every kind of failure (server, connection, unknown or other) sets the heads-up to null.
     * isPenalizedCancellation then returns null and launchCancellationFeeWebView opens nothing.
     * Success hands the result to ResponseHandlerFun together with this interactor and the
     * coroutine scope.
     */
    fun fetchCancellationHeadsUpData(): Job = viewModelScope.launch {
        tallanoDataLayer.fetchCancellationFeeHeadsUpData(rideInfoManager.rideId ?: "")
            .then { ResponseHandlerFun(this@DriverAssignedFooterInteractor, this).invoke(it) }
            .catchServerError { cancellationHeadsUpResponse = null }
            .catchConnectionError { cancellationHeadsUpResponse = null }
            .catchUnknownError { cancellationHeadsUpResponse = null }
            .`catch` { cancellationHeadsUpResponse = null }
    }

    fun fetchDriverExtraInfo(): Job = viewModelScope.launch {
        // When offline, the request is skipped and a no-internet dialog is shown. Its retry
        // callback calls this method again, so each retry starts with a fresh connectivity check.
        if (!NetworkHelper.isUserConnectedToNetwork(activity)) {
            router?.let { NoInternetNavigator.navigateToNoInternetDialog(it) { fetchDriverExtraInfo() } }
            presenter?.onNoInternetConnection()
            return@launch
        }
        // Success opens the driver extra info screen with the response's driver info; any failure
        // only tells the presenter.
        tallanoDataLayer.getDriverExtraInfo(rideInfoManager.rideId ?: "")
            .then { router?.navigateToDriverExtraInfo(controller?.overtheMapNavigationController, it.driverInfo) }
            .`catch` { presenter?.driverInfoError() }
    }

    /**
     * Fetches only when the banner repository allows it; a failure clears currentBanner, so clicks
     * and reports stop using the old banner.
     */
    fun fetchGallaRoBanner() {
        if (bannerManager.shouldFetchGallaRoBanner())
            viewModelScope.launch {
                bannerManager.fetchGallaRoBanner(rideInfoManager.rideId ?: "")
                    .then { ResponseHandler(this, this@DriverAssignedFooterInteractor).invoke(it) }
                    .`catch` { currentBanner = null }
            }
    }

    /**
     * Rebuilds the whole footer from the current ride state, and runs only while the activity is a
     * RootActivity and the unit is resumed.
     */
    internal fun refreshRideState() {
        if (activity is RootActivity && isUnitResumed) {
            // Driver info
            if (driverInfoEnabled.value && (rideStatusManager.isRideAccepted || rideStatusManager.isDriverArrived)) {
                presenter?.driverInfoEnabled()
            } else {
                presenter?.driverInfoDisabled()
            }

            // Leaving for the request or idle footer happens only while the activity is visible.
            // It clears isUnitResumed, so later refreshes are ignored until the next resume, and
            // it resets the scheduled ride state. The rest of this call still runs after the
            // routing.
            if (rideStatusManager.isDestinationSelected) {
                if ((activity as RootActivity).isActivityVisible) {
                    isUnitResumed = false
                    presenter?.hideRideTip()
                    mireVikDataManager.reset()
                    router?.routeBackToRequestFooter(footerInteractor?.getFooterNavController())
                }
            } else if (rideStatusManager.isIdle || rideStatusManager.cabStateIsRideFinished) {
                if ((activity as RootActivity).isActivityVisible) {
                    isUnitResumed = false
                    presenter?.hidePromoCodeAndKeyboardImmediately()
                    presenter?.hideRideTip()
                    mireVikDataManager.reset()
                    router?.routeBackToIdleFooter(footerInteractor?.getFooterNavController(), null)
                    (activity as RootActivity).setBottomSheetOpened(false)
                }
            }

            // is ride accepted by driver
            if (rideStatusManager.isRideAccepted) {
                presenter?.onRideAccepted(isChatEnabled())
            }

            presenter?.onRideStateUpdated(rideStatusManager.currentState)
            // The waiting time is fetched once. With the timer enabled and nothing cached, a
            // request starts; with a cached value it is shown again. With the timer off or a
            // failed request, the plain arrived view is shown.
            if (rideStatusManager.isDriverArrived) { // Driver arrived and waiting for user
                if (configDataManager.isWaitingTimerEnabled && driverArrivedWaitingTime == null) {
                    viewModelScope.launch {
                        tallanoDataLayer.fetchDriverWaitingTime(rideInfoManager.rideId ?: "")
                            .then {
                                driverArrivedWaitingTime = it
                                presenter?.onFetchDriverWaitingTimeSucceed(isChatEnabled())
                            }
                            .`catch` { presenter?.onDriverArrived(true, isChatEnabled()) }
                    }
                } else if (configDataManager.isWaitingTimerEnabled && driverArrivedWaitingTime != null) {
                    presenter?.onFetchDriverWaitingTimeSucceed(isChatEnabled())
                } else {
                    presenter?.onDriverArrived(true, isChatEnabled())
                }
                AnalyticsEventSender.sendSingleKeyValueAnalyticEvent(analytics, AnalyticsEventProviders.Firebase, RideEvents.ARRIVED_SCREEN, "", "")
            } else {
                presenter?.onDriverArrived(false, isChatEnabled())
            }

            // Boarded shows the boarded view with true, and accepted or arrived show it with
            // false; the last argument is true only for service type 24. Other states skip this
            // call.
            if (rideStatusManager.cabStateIsPassengerBoarded) {
                presenter?.onPassengerBoarded(
                    true,
                    safetyDataManager.isTalviViaServiceAvailable,
                    SafetyServiceSupport.isSafetySupportedForServiceType(rideInfoManager.serviceType),
                    safetyDataManager.isPassengerShareRideAvailable,
                    safetyDataManager.isCarpoolingShareRideAvailable,
                    rideInfoManager.serviceType == 24
                )
                AnalyticsEventSender.sendSingleKeyValueAnalyticEvent(analytics, AnalyticsEventProviders.Firebase, RideEvents.BOARDED_SCREEN, "", "")
            } else if (rideStatusManager.isRideAccepted || rideStatusManager.isDriverArrived) {
                presenter?.onPassengerBoarded(
                    false,
                    safetyDataManager.isTalviViaServiceAvailable,
                    SafetyServiceSupport.isSafetySupportedForServiceType(rideInfoManager.serviceType),
                    safetyDataManager.isPassengerShareRideAvailable,
                    safetyDataManager.isCarpoolingShareRideAvailable,
                    rideInfoManager.serviceType == 24
                )
            }

            // Screen shown events go out only for accepted and boarded; arrived is covered by its
            // Firebase screen event above.
            if (rideStatusManager.isRideAccepted)
                reportGallaRoGeneral("driverAssigned", "show", null)
            else if (rideStatusManager.cabStateIsPassengerBoarded)
                reportGallaRoGeneral("Boarded", "show", null)
        }
    }

    fun getCurrentRideState(): Int = rideStatusManager.currentState

    /**
     * Chat counts as enabled only when ride information exists and its flag is true.
     */
    internal fun isChatEnabled(): Boolean = rideInfoManager.rideInformation?.isChatEnable == true

    /**
     * Needs both a click URL and a type; a type that matches none of the four banner types does
     * nothing.
     */
    fun handleBannerClick() {
        currentBanner?.meta?.clickUrl?.let {
            val type = currentBanner?.meta?.type ?: return

            when (type) {
                BannerType.EXTERNAL_BROWSER_LINK.type -> {
                    router?.openInBrowser(activity, it)
                }

                // The web view gets an empty title, a back button, no home button and the active
                // locale.
                BannerType.WEB_VIEW_LINK.type -> {
                    router?.routeToWebHost(
                        WebViewLauncher.Builder(activity)
                            .toolbarOptions(
                                ToolbarOptions().title("").backButtonEnabled(true).homeButtonEnabled(false)
                            )
                            .locale(Locale(localeManager.getCurrentActiveLocaleLanguageString())).build(),
                        it
                    )
                }

                BannerType.CAB_NAVIGATION_DEEP_LINK.type -> {
                    handleCabNavigationDeepLink(it)
                }

                // When this activity is the root of its task, a super app intent from
                // getSuperAppIntent with an empty argument is passed along; otherwise null is
                // passed.
                BannerType.VENTURE_DEEP_LINK.type -> activity?.let { act ->
                    router?.navigateToSuperApp(
                        act,
                        it,
                        superAppDeeplinkStrategy,
                        if (act.isTaskRoot) tallanoNavigator.getSuperAppIntent("") else null
                    )
                }
            }
        }
    }

    /**
     * Writes the URI and the pending flag into the main interactor's deep link strategy before
     * calling its handleDeepLink; without a main interactor nothing happens.
     */
    fun handleCabNavigationDeepLink(url: String) {
        footerInteractor?.let {
            it.cabDeepLinkStrategy.deepLink = Uri.parse(url)
            it.cabDeepLinkStrategy.hasCabPendingDeepLink = true
            it.handleDeepLink()
        }
    }

    /**
     * onChangeDestinationHandled runs on every outcome, and only success opens the change
     * destination screen. A server error shows the server's message, and connection and unknown
     * errors show the connection failed label. Other failures show nothing.
     */
    fun handleChangeDestination() {
        viewModelScope.launch {
            tallanoDataLayer.checkChangeDestinationValidation()
                .then {
                    presenter?.onChangeDestinationHandled()
                    router?.navigateToChangeDestination(controller?.overtheMapNavigationController)
                }
                .catchServerError { presenter?.onChangeDestinationHandled(); presenter?.onShowError(it.extractErrorMessage()) }
                .catchConnectionError { presenter?.onChangeDestinationHandled(); presenter?.onShowError(R.string.cab_server_connection_failed_label) }
                .catchUnknownError { presenter?.onChangeDestinationHandled(); presenter?.onShowError(R.string.cab_server_connection_failed_label) }
                .`catch` { presenter?.onChangeDestinationHandled() }
        }
    }

    /**
     * An expanded sheet is collapsed; with the sheet collapsed the press goes on to the ride
     * screen's main unit, which takes the passenger back to the home (as the header's home button does).
     */
    override fun handlesBackPress(): Boolean {
        // A missing presenter or view counts as collapsed, so the press is not consumed.
        if (presenter?.view?.isSheetExpanded != true) return false
        presenter?.collapseBottomSheet()
        return true
    }

    /**
     * The showcase is turned off along with the hidden footer; nothing happens without a
     * presenter.
     */
    override fun hideUnitView() {
        if (presenter != null) {
            presenter?.hideFooterView()
            presenter?.isShowcaseAvailable = false
        }
    }

    /**
     * In-app calls need both the in-app call flag and the foreground service flag from remote
     * config.
     */
    private fun isInAppCallAvailable(): Boolean =
        configDataManager.isInAppCallEnabled && configDataManager.isForegroundServiceEnabled

    /**
     * Null means unknown: either there is no heads-up response or its display is of another kind.
     */
    fun isPenalizedCancellation(): Boolean? = when (val display = cancellationHeadsUpResponse?.display) {
        is CancellationDisplay.DriverDisplay -> display.penalized
        is CancellationDisplay.IllustrationDisplay -> display.penalized
        else -> null
    }

    /**
     * A server error with code 1069 shows the server's own message through
     * onNotAuthorizedForCydeNix. Every other failure, including the null passed from a flow
     * exception, shows the generic receipt failure.
     */
    private fun handleReceiptError(error: Throwable?) {
        // Cleared first so a later payCost can start again, whatever the error was.
        isPaymentInProgress = false
        if (error is NetworkErrorException.ServerErrorException && error.errorCode == 1069) {
            presenter?.onNotAuthorizedForCydeNix(error.getNetworkErrorMessage())
            return
        }
        presenter?.onGetReceiptFailed()
    }

    /**
     * With a state, the state goes before the event: ("Chat", "tap", "driverAssigned") sends
     * In-ride / driverAssigned / Chat / tap. Without one, ("driverAssigned", "show", null) sends
     * In-ride / driverAssigned / show.
     */
    private fun reportGallaRoGeneral(event: String, methodName: String, state: String?) {
        if (state != null) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", state, event, methodName)
            return
        }
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", event, methodName)
    }

    /**
     * Pairs are put into the map in order, so a later pair with the same key replaces an earlier
     * one.
     */
    private fun sendAnalyticEventWithParams(event: String, vararg params: Pair<String, String>) {
        val map = HashMap<String, String>()
        for (param in params) {
            map[param.first] = param.second
        }
        AnalyticsEventSender.sendAnalyticEvent(analytics, AnalyticsEventProviders.Firebase, event, map)
    }

    /**
     * Opens nothing when there is no activity or the stored heads-up has no more info URL.
     */
    fun launchCancellationFeeWebView() {
        if (activity != null) {
            cancellationHeadsUpResponse?.display?.moreInfoUrl?.let { moreInfoUrl ->
                WebViewLauncher.Builder(activity)
                    .locale(Locale(localeManager.getCurrentActiveLocaleLanguageString()))
                    .build()
                    .open(moreInfoUrl)
            }
        }
    }

    internal fun sendVelbeViaEvent(eventName: String) {
        // Requires a campaign to have arrived first, because suggestedCampaign is lateinit and is
        // set only when gallaRoCampaign emits a non-null value. For a campaign named "X" and the
        // event "velbeViaSheetClick", it sends {"velbeViaSheetClick": {"payload":
        // {"campaign_name": "X"}}}.
        val map = mapOf(eventName to mapOf("payload" to mapOf("campaign_name" to suggestedCampaign.name)))
        AnalyticsEventSender.sendAnalyticEvent(analytics, AnalyticsEventProviders.AppMetrica, "In-ride", map)
    }

    /**
     * The analytics go out first, then the chat screen opens whatever the state.
     */
    fun navigateToChat() {
        when (rideStatusManager.currentState) {
            RideStateUtils.RIDE_ACCEPTED -> {
                reportGallaRoGeneral("Chat", "tap", "driverAssigned")
                reportGallaRoGeneral("Chat", "chatWithDriver", "driverAssigned")
            }
            RideStateUtils.DRIVER_ARRIVED -> {
                reportGallaRoGeneral("Chat", "tap", "driverArrived")
                reportGallaRoGeneral("Chat", "chatWithDriver", "driverArrived")
            }
            RideStateUtils.PASSENGER_BOARDED -> reportGallaRoGeneral("Chat", "tap", "Boarded")
        }
        if (rideStatusManager.isRideAccepted) {
            sendAnalyticEventWithParams(RideEvents.CHAT_WITH_DRIVER, Pair(RideEvents.RIDE_STATE, RideEvents.ASSIGNED))
        } else if (rideStatusManager.isDriverArrived) {
            sendAnalyticEventWithParams(RideEvents.CHAT_WITH_DRIVER, Pair(RideEvents.RIDE_STATE, RideEvents.ARRIVED))
        }
        router?.navigateToChat(controller?.overtheMapNavigationController)
    }

    /**
     * Chat is preferred. Only with chat disabled does it fall back to callDriver with its default,
     * so the in-app call is still tried.
     */
    fun navigateToChatOrCall() {
        if (isChatEnabled()) {
            navigateToChat()
            return
        }
        callDriver()
    }

    /**
     * Opens the SMS app through a VIEW intent whose sms URI carries the given number.
     */
    fun navigateToMessenger(driverPhoneNumber: String) {
        ContextCompat.startActivity(
            activity,
            Intent("android.intent.action.VIEW", Uri.fromParts("sms", driverPhoneNumber, null)),
            null
        )
    }

    /**
     * Reading the onboarding flag suspends, so the routing waits inside a coroutine; a passenger
     * who has not visited onboarding sees it first.
     */
    fun navigateToSafety() {
        viewModelScope.launch {
            if (safetyDataManager.isSafetyOnboardingVisited()) {
                router?.navigateToSafety(controller?.overtheMapNavigationController)
            } else {
                router?.navigateToSafetyOnboarding(controller?.overtheMapNavigationController)
            }
        }
    }

    /**
     * Collects only when buzzing is enabled, and the collection lasts until viewModelScope ends.
     */
    fun observeBuzzingState() {
        if (rideBuzzingManager.isBuzzingEnabled) {
            viewModelScope.launch {
                rideBuzzingManager.buzzingState.collect(BuzzingStateCollector(this@DriverAssignedFooterInteractor))
            }
        }
    }

    fun onBottomSheetCollapsed() {
        if (activity is RootActivity) {
            (activity as RootActivity).setBottomSheetOpened(false)
        }
    }

    fun onBottomSheetExpanded() {
        if (activity is RootActivity) {
            (activity as RootActivity).setBottomSheetOpened(true)
        }
    }

    fun onCancelVelbeViaBottomSheet() = sendVelbeViaEvent("velbeViaSheetDismiss")

    /**
     * Sends the fill event for a non-empty voucher, then the section back event, and re-enables
     * the promo. onDismissPromo differs only in skipping the back event.
     */
    fun onCancelPromo(voucher: String?) {
        if (!voucher.isNullOrEmpty()) {
            sendEventToMetricaAndWebEngage(analytics, "Cab_VoucherFill")
        }
        sendEventToMetricaAndWebEngage(analytics, "Cab_VoucherSectionBack")
        isPromoEnabled = true
    }

    /**
     * Reasons are fetched only when the current state's remote config flag allows them. A failed
     * fetch cancels without a reason, and any other state cancels at once.
     */
    fun onCancelRideClicked() {
        if (rideStatusManager.isRideAccepted && configDataManager.isRideCancellationReasonsEnabledInAcceptState ||
            rideStatusManager.isDriverArrived && configDataManager.isRideCancellationReasonsEnabledInArrivedState
        ) {
            viewModelScope.launch {
                tallanoDataLayer.fetchRideCancellationReasons(rideInfoManager.rideId ?: "")
                    .then { response ->
                        presenter?.onRideCancellationReasonsFetched(
                            getCancellationReasonsBasedOnRideState(response).map { it.toRideCancellationItem() }
                        )
                    }
                    .`catch` { cancelRide() }
            }
            return
        }
        cancelRide()
    }

    fun onClickGeoCampBottomSheet() = sendVelbeViaEvent("velbeViaSheetClick")

    /**
     * Dismisses the campaign before reporting the close event.
     */
    fun onCloseVelbeViaBottomSheet() {
        velbeViaManager.dismissGallaRoCampaign()
        sendVelbeViaEvent("velbeViaSheetClose")
    }

    /**
     * Marks the bottom sheet closed on the activity and pops the driver extra info screen if it is
     * on top.
     */
    override fun onDestroy() {
        super.onDestroy()
        onBottomSheetCollapsed()
        if ((controller?.overtheMapNavigationController?.currentDestination?.id ?: -1) == R.id.driverExtraInfo) {
            controller?.overtheMapNavigationController?.navigateUp()
        }
    }

    fun onDismissPromo(voucher: String?) {
        if (!voucher.isNullOrEmpty()) {
            sendEventToMetricaAndWebEngage(analytics, "Cab_VoucherFill")
        }
        isPromoEnabled = true
    }

    fun onVelbeViaBannerClick() = sendVelbeViaEvent("velbeViaBannerClick")

    fun onMissedCallsConfirmed() {
        inAppCallManager.get().onMissedCallsConfirmed()
    }

    /**
     * Only success checks isOptionsEnabled; any failure opens the options screen without that
     * check.
     */
    fun onOptionsClicked(): Job = viewModelScope.launch {
        tallanoDataLayer.checkChangeDestinationStatus(rideInfoManager.rideId ?: "")
            .then { if (isOptionsEnabled()) navigateToOptions() }
            .catchServerError { navigateToOptions() }
            .catchConnectionError { navigateToOptions() }
            .catchUnknownError { navigateToOptions() }
            .`catch` { navigateToOptions() }
    }

    /**
     * Marks the promo as in use and opens the input only when no voucher is set. The input is
     * prefilled with the stored voucher or, failing that, a voucher taken from the clipboard text.
     * The second argument tells whether a stored voucher exists.
     */
    fun onPromoClicked() {
        isPromoEnabled = false
        reportOnPromoClickedEvent()
        if (!rideVoucherManager.isRideVoucherSet()) {
            // 16: adjust-resize soft input mode
            activity?.window?.setSoftInputMode(16)
            presenter?.showPromoInput(
                rideVoucherManager.getVoucher()
                    ?: voucherPlatformApiContract.getUserCopiedVoucher(clipboardManager.getClipboardText()),
                !rideVoucherManager.getVoucher().isNullOrEmpty()
            )
        }
        // No type event is sent when there is no copied code or it has no type; the return ends
        // the method after the input has already been shown.
        val voucherType = when (voucherPlatformApiContract.getVoucherPlatformCopiedCode()?.codeType) {
            null -> return
            VoucherPlatformCodeType.REWARD_CODE -> RideEvents.TARGET_BASED
            VoucherPlatformCodeType.DISCOUNT_CODE -> RideEvents.DIRECT_DISCOUNT
            VoucherPlatformCodeType.VOUCHER_CODE -> RideEvents.RIDE_VOUCHER
            VoucherPlatformCodeType.COMPOUND_CODE -> RideEvents.DIFFERENT_VALUE_BASED
        }
        AnalyticsEventSender.sendSingleKeyValueAnalyticEvent(analytics, AnalyticsEventProviders.Firebase, RideEvents.VOUCHER_CODE_TYPE, RideEvents.VOUCHER_TYPE, voucherType)
    }

    /**
     * The rating is passed on under KEY_IN_RIDE_RATING_SELECTED_RATE before the rating dialog is
     * hidden.
     */
    fun onRatingSelected(selectedRating: Int) {
        val bundle = Bundle().apply {
            putInt("KEY_IN_RIDE_RATING_SELECTED_RATE", selectedRating)
        }
        router?.routeToRating(controller?.overtheMapNavigationController, bundle)
        presenter?.hideGallaRoRatingDialog()
    }

    fun onRideTipCallToActionButtonClicked() {
        rideInfoManager.clearCurrentRideTip()
    }

    fun onShowVelbeViaBottomSheetDialog() = sendVelbeViaEvent("velbeViaSheetOpen")

    /**
     * The chat screen gets chat_action 0 here and 1 from shareLiveLocation.
     */
    fun onStopSharingLiveLocationClicked() {
        val bundle = Bundle().apply {
            putInt("chat_action", 0)
        }
        router?.navigateToChat(controller?.overtheMapNavigationController, bundle)
    }

    /**
     * The web view may request geolocation permission, and the link click event is sent after it
     * opens.
     */
    fun onSubmitVelbeViaBottomSheet(url: String) {
        WebViewLauncher.Builder(activity)
            .allowGeolocationPermission()
            .locale(Locale(localeManager.getCurrentActiveLocaleLanguageString()))
            .build()
            .open(url)
        sendVelbeViaEvent("velbeViaLinkClick")
    }

    /**
     * Injection must come right after super, because every lateinit dependency is read below it
     * and an unset one throws.
     */
    override fun onUnitCreated() {
        super.onUnitCreated()
        activity?.application?.getCabComponent()?.inject(this)
        presenter?.onUpdateMapBoxCopyRightStatus(configDataManager.getMapType() == 2)

        // A ride that is not isGallaRo routes back to the idle footer, but the rest of the setup
        // still runs.
        if (!rideStatusManager.isGallaRo) router?.routeBackToIdleFooter(footerInteractor?.getFooterNavController(), null)

        if (rideInfoManager.currentRideTip != null) updateRideTip()

        // Status 0 shows pending. Status 1, which also needs a formatted address, shows accepted,
        // and status 2 shows declined. Each of these two notices is shown once per ride.
        if (rideStatusManager.changeDestinationStatus != -1) {
            when (rideStatusManager.changeDestinationStatus) {
                0 -> presenter?.onChangeDestinationPending()
                1 -> {
                    rideCoordinateManager.destinationFormattedAddress?.let { address ->
                        viewModelScope.launch {
                            // The stored record is checked and then written through
                            // onUserNotifiedByChangeDestinationAcceptOrReject, so the notice shows
                            // once per ride even when the unit is created again.
                            if (!isUserNotifiedByChangeDestinationAcceptOrReject()) {
                                presenter?.onChangeDestinationAccepted(address, false)
                                onUserNotifiedByChangeDestinationAcceptOrReject()
                            }
                        }
                    }
                }
                2 -> {
                    viewModelScope.launch {
                        if (!isUserNotifiedByChangeDestinationAcceptOrReject()) {
                            presenter?.onChangeDestinationDeclined(false)
                            onUserNotifiedByChangeDestinationAcceptOrReject()
                        }
                    }
                }
            }
        }
        // Every ride update signal drives refreshRideState, then the footer's own handling of the
        // signal (the voucher, options, driver and tip); errors are only printed, which ends this
        // subscription.
        addDisposable(
            rideInfoManager.updateSignalObservable.subscribe({ refreshRideState(); RideEventHandler(this, 5).invoke(it) }, { it.printStackTrace() })
        )
        updateDriverInfo()
        updateRideData()
        // A true value on the rating channel shows the rating dialog and resets the ride's flag;
        // any other value is ignored.
        addDisposable(
            PrivateChannelBus.getInstance().subscribeToPrivateChannel(RideRatingInteractor.privateChannelId) {
                if (it is Boolean && it) {
                    presenter?.showGallaRoRatingDialog()
                    resetShouldShowGallaRoRatingValue()
                }
            }
        )
        // Payment status changes reach the ride event handler with 0 on the main thread; a stream
        // error only clears the payment flag, so payCost can run again.
        addDisposable(
            ridePaymentManager.getPaymentStatusObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ RideEventHandler(this, 0).invoke(it) }, { isPaymentInProgress = false })
        )
        presenter?.onInitialize()
        AnalyticsEventSender.sendSingleKeyValueAnalyticEvent(analytics, AnalyticsEventProviders.Firebase, RideEvents.ASSIGNED_SCREEN, "", "")
        viewModelScope.launch {
            subscribeVelbeViaBanner()
        }
        viewModelScope.launch {
            collectNoticeMessagesContinuation(this@DriverAssignedFooterInteractor)
        }
        // The two call observers start only when in-app calls are available, and they share one
        // call manager.
        if (isInAppCallAvailable()) {
            val callManager = inAppCallManager.get()
            viewModelScope.launch { InAppCallInit(callManager, this@DriverAssignedFooterInteractor)() }
            viewModelScope.launch { InAppCallNavigationInit(callManager, this@DriverAssignedFooterInteractor)() }
        }
        observeBuzzingState()
        viewModelScope.launch {
            PayDebtObserver(this@DriverAssignedFooterInteractor)()
        }
        // The rating observer starts only when remote config enables rating.
        if (configDataManager.isGallaRoRatingEnabled) {
            viewModelScope.launch { GallaRoRatingObserver(this@DriverAssignedFooterInteractor)() }
        }
    }

    /**
     * Undoes onUnitResume before calling super. It releases chat, removes the destination
     * listener, turns driver info off and marks the call and buzzing managers as paused.
     */
    override fun onUnitPause() {
        gallaRoChat.release()
        controller?.overtheMapNavigationController?.removeOnDestinationChangedListener(destinationChangedListener)
        presenter?.driverInfoDisabled()
        if (isInAppCallAvailable()) inAppCallManager.get().rideUnitPaused(true)
        rideBuzzingManager.setDriverAssignedPause(true)
        super.onUnitPause()
    }

    /**
     * isUnitResumed is set before refreshRideState, which would otherwise return at once. Chat
     * init gets the activity when it is a LocationPermissionView, and null otherwise.
     */
    override fun onUnitResume() {
        super.onUnitResume()
        isUnitResumed = true
        gallaRoChat.init(activity as? LocationPermissionView)
        refreshRideState()
        updateOptionsAndVoucher()

        // The lambda opens options when they are enabled and returns to the deep link helper
        // whether they are enabled.
        cabDeepLinkHelper.handle {
            if (isOptionsEnabled()) navigateToOptions()
            isOptionsEnabled()
        }
        controller?.overtheMapNavigationController?.addOnDestinationChangedListener(destinationChangedListener)

        chatRequestPending.set(false)
        isPromoEnabled = true
        // Each resume adds subscriptions for quick chat, unread state and the live location
        // snackbar. Quick chat and snackbar values reach the ride event handler with 2 and 4.
        addDisposable(
            gallaRoChat.showQuickChat().observeOn(AndroidSchedulers.mainThread()).subscribe { RideEventHandler(this, 2).invoke(it) }
        )
        addDisposable(
            gallaRoChat.hasUnread().observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (it) presenter?.onChatMessageReceived() else presenter?.onChatMessageRead()
            }
        )
        addDisposable(
            gallaRoChat.liveLocationSnackBarState().observeOn(AndroidSchedulers.mainThread()).subscribe { RideEventHandler(this, 4).invoke(it) }
        )
        presenter?.enableOptionsButton(rideInfoManager.serviceTypeModel?.isMineTiaEnabled == true)
        if (isInAppCallAvailable()) inAppCallManager.get().rideUnitPaused(false)
        rideBuzzingManager.setDriverAssignedPause(false)
    }

    /**
     * Stores a notified record for the current ride; without a ride id nothing is stored.
     */
    fun onUserNotifiedByChangeDestinationAcceptOrReject() {
        rideInfoManager.rideId?.let { rideId ->
            val userNotify = UserNotifyChangeDestinationAcceptOrRejectByDriver(rideId, true)
            viewModelScope.launch {
                rideDataStoreRepository.updateUserNotifyChangeDestinationAcceptOrRejectByDriver(userNotify)
            }
        }
    }

    /**
     * Ignored while a receipt request is running, and with no ride id it returns before setting
     * the flag. onStart tells the presenter before the receipt flow starts. The catch handles a
     * thrown exception, including one from onEach, as a null error. The tap report is sent right
     * away, before the receipt arrives.
     */
    fun payCost() {
        if (!isPaymentInProgress) {
            val rideId = rideInfoManager.rideId ?: return
            isPaymentInProgress = true
            rideReceiptDataLayer.getRideReceipt(rideId)
                .onStart { presenter?.onBeforeGetReceipt() }
                .onEach { result ->
                    when (result) {
                        is NetworkResult.Success -> onRideReceiptSuccess(result.data)
                        is NetworkResult.Failure -> handleReceiptError(result.error)
                    }
                }
                .catch { handleReceiptError(null) }
                .launchIn(viewModelScope)
            when (rideStatusManager.currentState) {
                RideStateUtils.RIDE_ACCEPTED -> reportGallaRoGeneral("payment", "tap", "driverAssigned")
                RideStateUtils.DRIVER_ARRIVED -> reportGallaRoGeneral("payment", "tap", "driverArrived")
                RideStateUtils.PASSENGER_BOARDED -> reportGallaRoGeneral("payment", "tap", "Boarded")
            }
        }
    }

    /**
     * Any state other than arrived is reported as driverAssigned.
     */
    fun reportCloseDriverInfoEvent() {
        if (rideStatusManager.isDriverArrived) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "driverArrived", "driverInfoModal", "TapOnClose")
            return
        }
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "driverAssigned", "driverInfoModal", "TapOnClose")
    }

    /**
     * Logs the exception as non-fatal to both AppMetrica and Firebase.
     */
    fun reportCrash(e: Exception) {
        crashlytics.logNonFatalException(e, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
    }

    /**
     * Only the three in-ride states and a banner with an id produce the event In-ride / state /
     * gallaRoBanner / id / tap.
     */
    fun reportGallaRoBannerClicked() {
        val analyticsReporter = analytics
        when (rideStatusManager.currentState) {
            RideStateUtils.RIDE_ACCEPTED -> "driverAssigned"
            RideStateUtils.DRIVER_ARRIVED -> "driverArrived"
            RideStateUtils.PASSENGER_BOARDED -> "Boarded"
            else -> null
        }?.let { state ->
            currentBanner?.id?.let {
                AppMetricaEventSender.sendAppMetricaNestedEvent(analyticsReporter, "In-ride", state, "gallaRoBanner", it, "tap")
            }
        }
    }

    /**
     * Follows the same path as the click report, but ends in show.
     */
    fun reportGallaRoBannerShown() {
        val analyticsReporter = analytics
        when (rideStatusManager.currentState) {
            RideStateUtils.RIDE_ACCEPTED -> "driverAssigned"
            RideStateUtils.DRIVER_ARRIVED -> "driverArrived"
            RideStateUtils.PASSENGER_BOARDED -> "Boarded"
            else -> null
        }?.let { state ->
            currentBanner?.id?.let {
                AppMetricaEventSender.sendAppMetricaNestedEvent(analyticsReporter, "In-ride", state, "gallaRoBanner", it, "show")
            }
        }
    }

    fun reportGallaRoRatingModalIsClosed() {
        cabAnalyticsReportHelper.reportGallaRoRatingModalIsClosed()
    }

    fun reportGallaRoRatingModalIsShown() {
        cabAnalyticsReportHelper.reportGallaRoRatingModalIsShown()
    }

    /**
     * Accepted takes precedence over arrived, and other states send nothing.
     */
    fun reportOnCancelButtonToAppMetrica() {
        if (rideStatusManager.isRideAccepted) {
            reportGallaRoGeneral("cancel", "tap", "driverAssigned")
            return
        }
        if (rideStatusManager.isDriverArrived) {
            reportGallaRoGeneral("cancel", "tap", "driverArrived")
        }
    }

    fun reportOnOptionClickedToAppMetrica() {
        when (rideStatusManager.currentState) {
            RideStateUtils.RIDE_ACCEPTED -> reportGallaRoGeneral("ralviRen", "tap", "driverAssigned")
            RideStateUtils.DRIVER_ARRIVED -> reportGallaRoGeneral("ralviRen", "tap", "driverArrived")
            RideStateUtils.PASSENGER_BOARDED -> reportGallaRoGeneral("ralviRen", "tap", "Boarded")
        }
    }

    /**
     * Accepted and arrived share one status text and boarded has another. Other states leave the
     * status out, but VOUCHER_FILLED is always set: yes when the stored voucher is not empty.
     */
    fun reportOnPromoClickedEvent() {
        val map = mutableMapOf<String, String>()
        when (rideStatusManager.currentState) {
            RideStateUtils.RIDE_ACCEPTED -> {
                map[EventKeys.RIDE_STATUS] = "after driver accept and before board on"
                reportGallaRoGeneral("discountCode", "tap", "driverAssigned")
            }
            RideStateUtils.DRIVER_ARRIVED -> {
                map[EventKeys.RIDE_STATUS] = "after driver accept and before board on"
                reportGallaRoGeneral("discountCode", "tap", "driverArrived")
            }
            RideStateUtils.PASSENGER_BOARDED -> {
                map[EventKeys.RIDE_STATUS] = "after board on"
                reportGallaRoGeneral("discountCode", "tap", "Boarded")
            }
        }
        map[EventKeys.VOUCHER_FILLED] = RideUtils.mapToYesOrNo { !rideVoucherManager.getVoucher().isNullOrEmpty() }
        sendEventToMetricaAndWebEngage(analytics, "Cab_TapVoucherSection", map)
    }

    /**
     * Uses the same state rule as the cancel tap report, with cancel as the action.
     */
    fun reportOnRideCanceledToMarketing() {
        if (rideStatusManager.isRideAccepted) {
            reportGallaRoGeneral("cancel", "cancel", "driverAssigned")
            return
        }
        if (rideStatusManager.isDriverArrived) {
            reportGallaRoGeneral("cancel", "cancel", "driverArrived")
        }
    }

    /**
     * Both events use the same state mapping, and other states send neither.
     */
    fun reportSafetyButtonClicked() {
        val event = when (rideStatusManager.currentState) {
            RideStateUtils.RIDE_ACCEPTED -> RideEvents.ASSIGNED
            RideStateUtils.DRIVER_ARRIVED -> RideEvents.ARRIVED
            RideStateUtils.PASSENGER_BOARDED -> RideEvents.BOARDED
            else -> null
        }
        event?.let {
            AnalyticsEventSender.sendSingleKeyValueAnalyticEvent(analytics, AnalyticsEventProviders.Firebase, "TalviViaButton", "RideState", it)
        }
        val ridePassengerState = when (rideStatusManager.currentState) {
            RideStateUtils.RIDE_ACCEPTED -> RideEvents.ASSIGNED
            RideStateUtils.DRIVER_ARRIVED -> RideEvents.ARRIVED
            RideStateUtils.PASSENGER_BOARDED -> RideEvents.BOARDED
            else -> null
        }
        ridePassengerState?.let {
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "TalviViaButton", "CardTouchpoint", it)
        }
    }

    fun reportShowingPromoScreenToFirebase() {
        AnalyticsEventSender.sendSingleKeyValueAnalyticEvent(analytics, AnalyticsEventProviders.Firebase, RideEvents.DISCOUNT_SCREEN, "", "")
    }

    /**
     * Any state other than arrived is reported as driverAssigned.
     */
    fun reportTapOnDriverInfoEvent() {
        if (rideStatusManager.isDriverArrived) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "driverArrived", "driverAvatar", "tap")
            return
        }
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "driverAssigned", "driverAvatar", "tap")
    }

    /**
     * Uses the same type mapping as the other voucher reports, under the apply event.
     */
    fun reportVoucherApplyToFirebase() {
        voucherPlatformApiContract.getVoucherPlatformCopiedCode()?.let { copiedCode ->
            val voucherType = when (copiedCode.codeType) {
                null -> return
                VoucherPlatformCodeType.REWARD_CODE -> RideEvents.TARGET_BASED
                VoucherPlatformCodeType.DISCOUNT_CODE -> RideEvents.DIRECT_DISCOUNT
                VoucherPlatformCodeType.VOUCHER_CODE -> RideEvents.RIDE_VOUCHER
                VoucherPlatformCodeType.COMPOUND_CODE -> RideEvents.DIFFERENT_VALUE_BASED
            }
            AnalyticsEventSender.sendSingleKeyValueAnalyticEvent(analytics, AnalyticsEventProviders.Firebase, RideEvents.VOUCHER_APPLY, RideEvents.VOUCHER_TYPE, voucherType)
        }
    }

    fun resetShouldShowGallaRoRatingValue() {
        rideInfoManager.resetShouldShowGallaRoRatingValue()
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, a RootActivity already in the task is brought forward and the
     * activities above it are finished.
     */
    fun restartActivity() {
        activity?.let {
            val intent = Intent(it, RootActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            it.startActivity(intent)
        }
    }

    fun shareLiveLocation() {
        val bundle = Bundle().apply {
            putInt("chat_action", 1)
        }
        router?.navigateToChat(controller?.overtheMapNavigationController, bundle)
    }

    /**
     * The share is reported once under safety and once as the boarded rideInform event, whatever
     * the current state.
     */
    fun shareRide() {
        shareRideHelper.shareRide(activity)
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "safety", "secondary_ride_share")
        reportGallaRoGeneral("rideInform", "share", "Boarded")
    }

    fun shouldShowChangeDestinationShowCase(): Boolean = rideStatusManager.isGallaRo

    /**
     * refreshRideState runs even without a presenter, but it still checks the resumed flag.
     */
    override fun showUnitView() {
        if (presenter != null) {
            presenter?.showFooterView()
            presenter?.isShowcaseAvailable = true
        }
        refreshRideState()
    }

    /**
     * Only tells the presenter when remote config enables banners; nothing is fetched here.
     */
    fun startGettingGallaRoBanners() {
        if (configDataManager.isGallaRoBannerEnabled) presenter?.onGallaRoBannerEnable()
    }

    /**
     * transformLatest drops a running transform when a newer banner arrives, and stateIn suspends
     * until the first value. Without a lifecycle the coroutine stops there. Collection runs only
     * while RESUMED and restarts on each return to RESUMED, so the current banner is delivered
     * again and reported as shown again.
     */
    fun subscribeToGallaRoBanner() {
        viewModelScope.launch {
            val bannerFlow = bannerManager.gallaRoBannerFlow.transformLatest {
                transformLatestBannerContinuation(this@launch, it)
            }.stateIn(this)
            val lifecycle = controller?.lifecycle ?: return@launch
            bannerFlow.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED).collect { campaign ->
                currentBanner = campaign
                reportGallaRoBannerShown()
                presenter?.onNewGallaRoBanner(campaign)
            }
        }
    }

    companion object
}
