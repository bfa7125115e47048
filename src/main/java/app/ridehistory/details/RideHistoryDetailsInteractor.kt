/*
 * Drives the ride history details screen by reading a ride id and entry flags from the
 * controller's arguments and loading either regular ride details or, when the schedule flag is
 * set, MireVik details through RideService. The loaded RideHistoryInfo is cached in
 * rideHistoryInfo and passed to the presenter. Nearly every user action (rating, receipt, tipping,
 * safety, favourites, editing or cancelling) reads that cached value, so these actions do nothing
 * until a load has succeeded. Navigation goes through the router with Bundle arguments keyed by
 * the companion constants. Dependencies are field-injected in onUnitCreated, which must run before
 * onUnitResume starts any load.
 */
package app.ridehistory.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsReporter
import analytics3.AnalyticsEventSender
import analytics3.AppMetricaEventSender
import app.accessibility.RideUtils
import app.di4.CabComponent
import app.jsbridge.WebViewLauncher
import cab.tallano.core.navigation.TallanoNavigator
import app.network2.RideService
import recurring.RecurringModule
import app.resources11.StringResources
import app.datastore.RideDataStoreRepository
import app.ride.state3.DestinationState
import app.ride.state3.RideStateManager
import app.ride.state3.RideStateMachine
import app.ride.state3.ScheduledRideState
import safety.api.SafetyDataManager
import app.sos.model.SosRepository
import app.finance.datamanagers.TippingDataManager
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.cab.activities.RootActivity
import app.base.FeatureComponentProvider
import cab.tallano.core.data.model.DriverInfo
import cab.tallano.core.data.model.FormattedAddress
import cab.tallano.core.data.model.RideHistoryInfo
import cab.tallano.core.data.model.RideInformation
import cab.tallano.finance.api.data.model.tipping.TipPaymentInfo
import cab.tallano.finance.api.data.model.tipping.TippingStatus
import cab.tallano.finance.api.data.model.tipping.TippingTouchPoint
import cab.tallano.finance.api.data.model.tipping.isEligibleToTip
import cab.tallano.finance.api.data.model.tipping.toTippingStatus
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.report.analytics.AnalyticsEventProviders
import config.ProFeatureFlags
import config.RemoteConfig
import illustration.reportScreenNameToFirebaseAndWebEngage
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import locale.LocaleManager
import mapper.ridehistory.toRideHistoryInfo
import result.catch
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then

/**
 * Presenter and router come from BaseInteractor and are nullable, so every call on them is
 * null-safe and is skipped once they are detached.
 */
class RideHistoryDetailsInteractor : BaseInteractor<RideHistoryRouter, RideHistoryDetailsPresenter>() {

    // ---------------------------------------------------------------------------------------------
    // Inject Properties
    // ---------------------------------------------------------------------------------------------

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var tallanoDataLayer: RideService

    @Inject
    lateinit var safetyDataManager: SafetyDataManager

    @Inject
    lateinit var tippingDataManager: TippingDataManager

    /**
     * Receives the origin and destination coordinates of the ride in onEditMireVikClicked, just
     * before navigating to the MireVik info screen.
     */
    @Inject
    lateinit var rideCoordinateManager: DestinationState

    @Inject
    lateinit var rideInfoManager: RideStateManager

    /**
     * Filled from the cached ride in onEditMireVikClicked after rideInfoManager has been reset.
     */
    @Inject
    lateinit var mireVikDataManager: ScheduledRideState

    @Inject
    lateinit var rideStatusManager: RideStateMachine

    @Inject
    lateinit var configDataManager: RemoteConfig

    @Inject
    lateinit var tallanoNavigator: TallanoNavigator

    @Inject
    lateinit var sosDataManager: SosRepository

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var recurringModule: RecurringModule

    @Inject
    lateinit var rideDataStoreRepository: RideDataStoreRepository

    @Inject
    lateinit var abTestDataSource: ProFeatureFlags

    @Inject
    lateinit var rideHistoryDetailsAnalytics: RideHistoryDetailsAnalytics

    // ---------------------------------------------------------------------------------------------
    // Properties
    // ---------------------------------------------------------------------------------------------
    @VisibleForTesting
    var isLastRide = false

    /**
     * These three flags are recomputed from the arguments on every onUnitResume and read by
     * canSubmitSOSRequest.
     */
    @VisibleForTesting
    var isCameFromOrderCenter = false

    @VisibleForTesting
    var isCameFromRideHistory = false
    /**
     * Last successfully loaded ride. It stays null until the first load succeeds and keeps its old
     * value when a later load fails.
     */
    private var rideHistoryInfo: RideHistoryInfo? = null
    /**
     * Latest value pushed by the tipping status subscription, or null before the first emission
     * and after an error. loadTippingData uses it both as a guard and as the source of the payment
     * result dialog.
     */
    private var tippingStatusPair: Pair<String, TippingStatus>? = null
    /**
     * Kept separately so observeTippingStatus can dispose the previous subscription before
     * creating a new one.
     */
    private var tippingStatusDisposable: io.reactivex.disposables.Disposable? = null

    // ---------------------------------------------------------------------------------------------
    // Public Methods
    // ---------------------------------------------------------------------------------------------

    fun navigateToSafety() {
        // Both analytics events are sent before the router check, so they are reported even when
        // no router is attached.
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "TalviVia",
            "tap",
            "RalvaVia",
            "TalviViaButtonRideHistory",
        )
        AnalyticsEventSender.sendAnalyticEvent(
            analytics = analytics,
            provider = AnalyticsEventProviders.Firebase,
            eventName = "TalviViaButtonRideHistory",
        )
        router?.let { rideHistoryRouter ->
            val bundle = Bundle().apply {
                // The humanReadableID may be null, in which case the key is stored with a null
                // value.
                putString(NAVIGATE_FROM_RIDE_DETAILS_TO_SAFETY, rideHistoryInfo?.humanReadableID)
            }
            // Inside RootActivity the router navigates directly and chooses between onboarding and
            // the main screen based on a suspend check. From any other activity the app is
            // reopened via a cab intent, and that path skips the onboarding check.
            if (activity is RootActivity) {
                viewModelScope.launch {
                    val onboardingVisited = safetyDataManager.isSafetyOnboardingVisited()
                    if (onboardingVisited) {
                        rideHistoryRouter.goToTalviVia(extras = bundle)
                    } else {
                        rideHistoryRouter.goToTalviViaOnBoarding(extras = bundle)
                    }
                }
            } else {
                val intentFromMain = tallanoNavigator.getCabIntent("safety")
                intentFromMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // The whole bundle is nested as an extra under the same key that the bundle itself
                // uses for the ride id.
                intentFromMain.putExtra(NAVIGATE_FROM_RIDE_DETAILS_TO_SAFETY, bundle)
                activity?.startActivity(intentFromMain)
            }
        }
    }

    fun rateRide() {
        // Rating is possible only once a ride has been loaded and a router is attached. Otherwise
        // the call is a no-op.
        rideHistoryInfo?.let {
            router?.let { rideHistoryRouter ->
                val bundle = Bundle().apply {
                    putParcelable(
                        RIDE_RATING_DRIVER_INFO_ARGUMENT_KEY,
                        DriverInfo(
                            name = it.driverName,
                            imageUrl = it.driverPhotoUrl,
                            vehicleModel = it.vehicleModel,
                        ),
                    )
                    // isSurge is always passed as false here, whatever the loaded ride contains.
                    putParcelable(
                        RIDE_RATING_RIDE_INFO_ARGUMENT_KEY,
                        RideInformation(
                            rideID = it.humanReadableID,
                            endLocation = FormattedAddress().apply { formattedAddress = it.destinationFormattedAddress },
                            title = it.title,
                            isSurge = false,
                        ),
                    )
                }
                rideHistoryRouter.goToRideRating(bundle)
            }
        }
    }

    fun downloadRideReceipt() {
        // Evaluates to false when the config, the abTest block or the flag is null, which leads
        // straight to the receipt.
        val isCorporateRideReceiptFlowActivated = configDataManager.config?.abTest?.isCorporatePromotionAvailable == true
        if (isCorporateRideReceiptFlowActivated) {
            viewModelScope.launch {
                val userInitialPreferenceDataStore = rideDataStoreRepository.fetchInitialPreferences()
                if (userInitialPreferenceDataStore.hasSeenCorporateDialog) {
                    openReceipt()
                } else {
                    // The receipt opens only from the dialog callback, while the seen flag is
                    // saved right after the dialog is shown and does not wait for the user's
                    // choice.
                    presenter?.showCorporateDialog(titleStringRes = StringResources.cab_ride_history_details_download_ride_receipt) {
                        openReceipt()
                    }
                    rideDataStoreRepository.updateHasSeenCorporateDialog(true)
                }
            }
        } else {
            openReceipt()
        }
    }

    /**
     * Shared by requestRideData and onUnitResume. isTippingDeepLink both triggers the payment
     * result dialogs in loadTippingData and causes the deep link argument to be cleared.
     */
    private fun loadRideData(rideId: String, isTippingDeepLink: Boolean) {
        viewModelScope.launch {
            // On failure rideHistoryInfo keeps its previous value and the request error is shown.
            tallanoDataLayer.getRideHistoryDetail(rideId).then { response ->
                val info = response.ride
                // The cache is set before the presenter and the tipping logic run, so any click
                // handler fired from them already sees the new ride.
                rideHistoryInfo = info
                presenter?.setRideHistoryInfo(info)
                loadTippingData(info, rideId, isTippingDeepLink)
                if (isTippingDeepLink) {
                    // Resetting the flag to false in the arguments makes the next onUnitResume
                    // take the non-tipping branch, so the payment result dialog is not shown
                    // again.
                    removePendingDeepLing(controller?.arguments)
                }
            }.catch { presenter?.onRequestError() }
        }
    }

    /**
     * Fails silently when the activity is null or finishing, when the receipt link is null or
     * empty, or when no installed app can handle the ACTION_VIEW intent.
     */
    private fun openReceipt() {
        activity?.let {
            if (!it.isFinishing) {
                rideHistoryInfo?.receiptLink?.let { url ->
                    if (url.isNotEmpty()) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        if (it.packageManager != null && intent.resolveActivity(it.packageManager) != null) {
                            it.startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    fun requestRideData(isMireVik: Boolean) {
        // Has the same loading logic as onUnitResume, except that here the MireVik choice comes
        // from the caller instead of IS_SCHEDULE_RIDE_KEY_ARGUMENT.
        val arguments = controller?.arguments
        arguments?.let {
            arguments.getString(RIDE_ID_KEY)?.let { rideId ->
                presenter?.onLoading()
                if (isMireVik) {
                    // toLong throws NumberFormatException if the stored id is not numeric.
                    fetchMireVikData(rideId.toLong())
                } else {
                    // Bundle.getBoolean already returns false for a missing key, so the
                    // containsKey check only makes that default explicit.
                    val isTippingEntry =
                        if (arguments.containsKey(RIDE_HISTORY_TIPPING_DEEPLINK)) {
                            arguments.getBoolean(RIDE_HISTORY_TIPPING_DEEPLINK)
                        } else {
                            false
                        }
                    loadRideData(rideId, isTippingEntry)
                }
            }
        }
    }

    fun finish() {
        activity?.onBackPressed()
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        // When there is no activity, nothing is injected and no screen events are reported. Every
        // lateinit field read afterwards would then be uninitialised.
        activity?.let { fragmentActivity ->
            ((fragmentActivity.application as FeatureComponentProvider).cabComponent() as CabComponent?)
                ?.inject(this)
            analytics.reportScreenNameToFirebaseAndWebEngage(fragmentActivity, SCREEN_NAME)
            rideHistoryDetailsAnalytics.reportOpenRideHistoryDetails()
        }
    }

    override fun onUnitResume() {
        super.onUnitResume()
        controller?.let {
            // The navigation controller is reattached on every resume and not only once on
            // creation.
            router?.setNavigationController(it.getOvertheMapNavigationController())
            it.arguments?.let { args ->

                isCameFromOrderCenter = args.containsKey(RIDE_HISTORY_DETAILS_ORDER_CENTER_KEY)
                isCameFromRideHistory = args.containsKey(RIDE_HISTORY_DETAILS_FROM_RIDE_HISTORY_KEY)
                // When both entry keys are present the order center key wins. For example,
                // ORDER_CENTER=true with FROM_RIDE_HISTORY=false gives isLastRide true. With
                // neither key present, isLastRide is false.
                isLastRide = when {
                    isCameFromOrderCenter -> args.getBoolean(RIDE_HISTORY_DETAILS_ORDER_CENTER_KEY)
                    isCameFromRideHistory -> args.getBoolean(RIDE_HISTORY_DETAILS_FROM_RIDE_HISTORY_KEY)
                    else -> false
                }

                // The tipping deep link is checked first, so a ride opened from it always loads as
                // a regular ride even if the schedule flag is also set.
                args.getString(RIDE_ID_KEY)?.let { rideId ->
                    if (args.containsKey(RIDE_HISTORY_TIPPING_DEEPLINK) && args.getBoolean(RIDE_HISTORY_TIPPING_DEEPLINK)) {
                        presenter?.onLoading()
                        loadRideData(rideId, true)
                    } else {
                        if (args.getBoolean(IS_SCHEDULE_RIDE_KEY_ARGUMENT)) {
                            presenter?.onLoading()
                            fetchMireVikData(rideId.toLong())
                        } else {
                            presenter?.onLoading()
                            loadRideData(rideId, false)
                        }
                    }
                }
            }
        }
    }

    fun onTipClicked() {
        // The local name is misleading: this is the cached RideHistoryInfo, and without it the tap
        // does nothing.
        val tipPaymentInfo = rideHistoryInfo ?: return
        // Only an explicit false blocks the tip. A null tipsStatus, a null conversion result or an
        // eligible status all continue to the payment screen.
        if (tipPaymentInfo.tipsStatus?.toTippingStatus()?.isEligibleToTip() != false) {
            val bundle = Bundle().apply {
                putParcelable(
                    KEY_TIP_PAYMENT,
                    TipPaymentInfo(
                        TippingTouchPoint.History,
                        tipPaymentInfo.humanReadableID.orEmpty(),
                        tipPaymentInfo.finalPrice.toLong(),
                    ),
                )
            }
            router?.goToTipPayment(bundle)
        }
    }

    fun onOriginFavoriteClicked() {
        rideHistoryInfo?.run {
            rideHistoryDetailsAnalytics.reportSelectOriginAddressToFl()
            openAddFavorite(
                TallanoLatLng(origin.lat, origin.lng),
                originFormattedAddress,
            )
        }
    }

    fun onDestinationFavoriteClicked() {
        rideHistoryInfo?.run {
            rideHistoryDetailsAnalytics.reportSelectDestinationAddressToFl()
            openAddFavorite(
                TallanoLatLng(destination.lat, destination.lng),
                destinationFormattedAddress,
            )
        }
    }

    fun onSecondDestinationFavoriteClicked() {
        // Does nothing when the ride has no mineTia or no extraDestination, which matches the UI
        // state where the second destination flag is false.
        rideHistoryInfo?.mineTia?.extraDestination?.let { destination ->
            rideHistoryDetailsAnalytics.reportSelectSecondDestinationAddressToFl()
            openAddFavorite(
                TallanoLatLng(
                    lat = destination.lat,
                    lng = destination.lng,
                ),
                address = destination.formattedAddress,
            )
        }
    }

    fun onEditMireVikClicked() {
        rideHistoryInfo?.mireVikInfo?.run {
            // A ready ride opens the edit flow and a paused ride is resumed in place. Any other
            // state does nothing.
            if (isReady()) {
                rideHistoryInfo?.run {
                    when {
                        // While isGallaRo() is true, editing is refused through the presenter and
                        // no ride state is touched.
                        rideStatusManager.isGallaRo() -> {
                            presenter?.onDisableEditAtGallaRo()
                        }

                        else -> {
                            // The reset must come first, so that the fill and the coordinate
                            // writes that follow start from an empty ride state.
                            rideInfoManager.reset()
                            mireVikDataManager.fillWithRideHistoryInfo(this)
                            rideCoordinateManager.originLatLng = TallanoLatLng(
                                lat = this.origin.lat,
                                lng = this.origin.lng,
                            )
                            rideCoordinateManager.destinationLatLng = TallanoLatLng(
                                lat = this.destination.lat,
                                lng = this.destination.lng,
                            )
                            router?.navigateToMireVikInfo()
                        }
                    }
                }
            } else if (isPaused()) {
                // Unlike cancelMireVik, this throws NumberFormatException for a non-numeric
                // id instead of returning.
                val rideId = id.toLong()
                handleResumeMireVik(rideId)
            }
        }
    }

    private fun observeTippingStatus() {
        // Disposing first keeps a single live subscription even though this method runs on every
        // tipping-eligible load.
        tippingStatusDisposable?.dispose()
        val disposable = tippingDataManager.observeTippingStatus().subscribe(
            { tippingStatus -> tippingStatusPair = tippingStatus },
            { tippingStatusPair = null },
        )
        tippingStatusDisposable = disposable
        // Registering with the base class lets the subscription be disposed together with the
        // interactor.
        addDisposable(disposable)
    }

    /**
     * Skipped entirely unless the feature flag is on, tipsStatus exists, lastestRideStatus equals
     * 5, the ride is not cancelled and the id is non-empty.
     */
    private fun loadTippingData(info: RideHistoryInfo, rideId: String, showPaymentResult: Boolean) {
        // Tipping is only offered for finished rides that were not cancelled
        if (abTestDataSource.isRideTipPaymentAvailable() && info.tipsStatus != null &&
            info.lastestRideStatus == 5 && !info.isRideCanceled && rideId.isNotEmpty()
        ) {
            // Maps isEligible true to "eligible", false to "notEligible", and null to no event at
            // all.
            val eligibility = when (info.tipsStatus?.isEligible) {
                null -> null
                true -> "eligible"
                else -> "notEligible"
            }
            eligibility?.let {
                AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Finished", "Tipping", it)
            }
            // When a status was already received from the subscription, only the subscription is
            // renewed. The server status is not pushed and neither the presenter update nor the
            // result dialogs run.
            if (tippingStatusPair != null) {
                observeTippingStatus()
                return
            }
            // Returns without subscribing when the server status cannot be converted.
            val tippingStatus = info.tipsStatus?.toTippingStatus() ?: return
            // The status is stored before subscribing, so the subscription can deliver this ride's
            // status.
            tippingDataManager.updateTipStatus(rideId, tippingStatus)
            observeTippingStatus()
            presenter?.successTipStatusResult(tippingStatus)
            if (showPaymentResult) {
                // Reads the value set by the subscription and not the local tippingStatus. If the
                // subscription has not emitted by now, the pair is still null and no dialog
                // appears.
                when (tippingStatusPair?.second) {
                    is TippingStatus.Paid -> presenter?.showTipSuccessPaymentResultDialog()
                    is TippingStatus.FailedEligible, is TippingStatus.FailedNotEligible ->
                        presenter?.showTipPaymentMessage(StringResources.tip_payment_failed_message)

                    is TippingStatus.InsufficientPaid ->
                        presenter?.showTipPaymentMessage(StringResources.tip_payment_insufficient_message)

                    else -> {}
                }
            }
        }
    }

    fun cancelMireVik() {
        viewModelScope.launch {
            // Returns without a request when there is no MireVik info or its id is not numeric.
            val id =
                rideHistoryInfo?.mireVikInfo?.id?.toLongOrNull() ?: return@launch
            val result = tallanoDataLayer.cancelScheduledRide(id)
            result.then {
                // The removed id is written for the previous screen before finish() pops this one,
                // so it is already in place when that screen resumes.
                removeItemFromRideHistoryList(id)
                finish()
            }
                .catchServerError { presenter?.showCancelMireVikError() }
                .catchConnectionError { presenter?.showCancelMireVikError() }
                .catchUnknownError { presenter?.showCancelMireVikError() }
        }
    }

    /**
     * Each flag is true when its address is not yet a favourite, meaning the add option should be
     * shown. For example, an origin already saved and a destination not saved give origin=false
     * and destination=true.
     */
    fun getRideHistoryFavoriteLocationState(rideHistoryDetails: RideHistoryInfo?): RideHistoryFavoriteLocationUiState {
        return if (configDataManager.isMapRideHistoryFavoriteEnabled() && rideHistoryDetails != null) {
            val isOriginAlreadyFavorite =
                recurringModule.isCoordinateFavoriteLocation(
                    latitude = rideHistoryDetails.origin.lat,
                    longitude = rideHistoryDetails.origin.lng,
                )
            val isDestinationAlreadyFavorite =
                recurringModule.isCoordinateFavoriteLocation(
                    latitude = rideHistoryDetails.destination.lat,
                    longitude = rideHistoryDetails.destination.lng,
                )
            // A ride without an extra destination counts as already favourite, so its flag ends up
            // false and it does not trigger the analytics event.
            val isSecondaryDestinationAlreadyFavorite =
                rideHistoryDetails.mineTia?.extraDestination?.let { first ->
                    recurringModule.isCoordinateFavoriteLocation(
                        first.lat,
                        first.lng,
                    )
                } ?: true
            // The event is sent on every call that finds at least one address not yet saved, so
            // repeated calls report it again.
            if (!isOriginAlreadyFavorite || !isDestinationAlreadyFavorite || !isSecondaryDestinationAlreadyFavorite) {
                rideHistoryDetailsAnalytics.reportShowAddressToFL()
            }
            RideHistoryFavoriteLocationUiState(
                isOriginFavoriteLocation = !isOriginAlreadyFavorite,
                isDestinationFavoriteLocation = !isDestinationAlreadyFavorite,
                isSecondDestinationFavoriteLocation = !isSecondaryDestinationAlreadyFavorite,
            )
        } else {
            // The default state is used when the feature is off or no ride is given.
            RideHistoryFavoriteLocationUiState()
        }
    }

    private fun openAddFavorite(location: TallanoLatLng, address: String?) {
        val bundleData =
            Bundle().apply {
                putParcelable(LOCATION, location)
                putString(ADDRESS, address)
            }
        router?.navigateToAddFavorite(bundle = bundleData)
    }

    fun onCorporateClicked() {
        presenter?.showCorporateDialog(StringResources.got_it)
        AnalyticsEventSender.sendAnalyticEvent(
            analytics,
            AnalyticsEventProviders.WebEngage,
            RideUtils.EventProperties.CORPORATE_CELL,
            HashMap<String, String>().apply {
                // An empty string is sent when no ride has been loaded.
                put(RideUtils.EventProperties.CORPORATE_CELL_RIDE_ID, rideHistoryInfo?.humanReadableID ?: "")
            },
        )
    }

    fun onCorporateDialogPositiveButtonClicked() {
        // Does nothing when the config or its corporateUrl is null. The web view locale comes from
        // the current language string.
        configDataManager.config?.corporateUrl?.let {
            WebViewLauncher
                .Builder(activity)
                .locale(Locale(localeManager.getCurrentActiveLocaleLanguageString()))
                .build()
                .open(it)
        }
    }

    fun isCurrentLocalRtl(): Boolean {
        return localeManager.isCurrentLocalRtl()
    }

    /**
     * The checks run in order: SOS availability first, then isLastRide, then the entry source. A
     * ride opened neither from the order center nor from ride history is never allowed.
     */
    fun canSubmitSOSRequest(rideHistoryDetails: RideHistoryInfo?): Boolean {
        return when {
            !sosDataManager.isRalvaViaAvailable() -> false
            !isLastRide -> false
            isCameFromOrderCenter -> safetyDataManager.isSafetyFromOrderCenterEnabled() &&
                sosDataManager.shouldAllowSOSForRideHistory()

            // For entries from ride history, the ride's own flag decides, and a null ride or a
            // null flag means false.
            isCameFromRideHistory -> if (rideHistoryDetails != null) rideHistoryDetails.canSubmitSOSRequest ?: false else false
            else -> false
        }
    }

    private fun fetchMireVikData(rideId: Long) {
        viewModelScope.launch {
            // Unlike loadRideData, this never starts tipping, and failures call onRequestError
            // with true.
            tallanoDataLayer.getMimeTroDetail(rideId).then { response ->
                val info = response.toRideHistoryInfo()
                rideHistoryInfo = info
                presenter?.setRideHistoryInfo(info)
            }.catch { presenter?.onRequestError(true) }
        }
    }

    private fun handleResumeMireVik(rideId: Long) {
        viewModelScope.launch {
            // Only a successful resume triggers a fresh fetch, so the screen reflects the resumed
            // state.
            tallanoDataLayer.resumeMireVik(rideId).then {
                fetchMireVikData(rideId)
            }
        }
    }

    // Lets the previous screen drop the cancelled scheduled ride from its list
    private fun removeItemFromRideHistoryList(rideId: Long) {
        // The id is stored as a string and nothing is written when there is no previous back stack
        // entry.
        controller?.getOvertheMapNavigationController()
            ?.previousBackStackEntry
            ?.savedStateHandle
            ?.set(REMOVED_SCHEDULE_ID_KEY, rideId.toString())
    }

    private fun removePendingDeepLing(arguments: Bundle?) {
        // Changes the controller's arguments in place, and this is the flag that onUnitResume
        // reads on the next resume.
        arguments?.putBoolean(RIDE_HISTORY_TIPPING_DEEPLINK, false)
    }

    companion object {
        private const val LOCATION = "LOCATION"
        private const val ADDRESS = "ADDRESS"
        /**
         * Read by both requestRideData and onUnitResume. The value has to match the key used by
         * whoever builds this screen's arguments.
         */
        private const val RIDE_ID_KEY = "Key Ride History Details Info"
        private const val RIDE_HISTORY_DETAILS_ORDER_CENTER_KEY = "Key Order Center Is Last Ride"
        private const val RIDE_HISTORY_DETAILS_FROM_RIDE_HISTORY_KEY = "Key Ride History Details Is Last Ride"
        /**
         * Set by the opener and reset to false by removePendingDeepLing after a successful load.
         */
        private const val RIDE_HISTORY_TIPPING_DEEPLINK = "KEY_RIDE_HISTORY_TIPPING_DEEPLINK"
        private const val IS_SCHEDULE_RIDE_KEY_ARGUMENT = "Key Is Schedule Ride"
        private const val KEY_TIP_PAYMENT = "KEY_TIP_PAYMENT"
        private const val RIDE_RATING_DRIVER_INFO_ARGUMENT_KEY = "ride_rating_driver_info_argument_key"
        private const val RIDE_RATING_RIDE_INFO_ARGUMENT_KEY = "ride_rating_ride_info_argument_key"
        private const val NAVIGATE_FROM_RIDE_DETAILS_TO_SAFETY = "navigate_from_ride_detail_to_safety"
        /**
         * Key under which the cancelled scheduled ride id is handed to the previous back stack
         * entry's savedStateHandle.
         */
        private const val REMOVED_SCHEDULE_ID_KEY = "removed_schedule_id"
        private const val SCREEN_NAME = "Ride History Details Screen"
    }
}
