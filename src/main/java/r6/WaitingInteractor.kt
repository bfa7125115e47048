/*
 * Runs the screen shown while a ride request waits for a driver. onUnitCreated injects
 * dependencies and fills the presenter with a title, tips, a gif and a price. It then starts
 * coroutines in viewModelScope that collect the hurry-price, flexi-step, carpooling-offer and
 * ride-acceptance flows. onUnitResume and the update-signal subscription both call
 * navigateBackToMainMap, which leaves the screen once the ride is accepted or no longer requested;
 * the waitingVisible flag keeps that from firing twice. Hurry and flexi share one button:
 * flexiMode picks which text and click path apply, and a main-thread Handler reveals the hurry
 * button at a time stored per ride id. Cancel, re-request and carpooling calls return result
 * chains whose then and catch branches drive the presenter, the router and the
 * cancelRideInProgress flag.
 */
package r6

import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.banning.PassengerBanningManager
import bidding.RideBiddingDataManager
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.cab.R
import cab.tallano.cab.activities.RootActivity
import cab.tallano.core.data.model.Flexi
import cab.tallano.core.data.model.RideInformation
import cab.tallano.core.data.model.preferences.RideProtoPreferences
import cab.tallano.core.data.model.responses.CancellationHeadsUpResponse
import cab.tallano.core.data.model.responses.CarpoolingSwitchingAcceptResponse
import cab.tallano.core.data.model.ride_events.CarpoolingConversionEvent
import cab.snapp.passenger.coachmark.CoachMarkCategory
import cab.tallano.report.analytics.AnalyticsEventProviders
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import coachmark.CoachMarkManager
import com.bumptech.glide.load.engine.GlideException
import app.ui.extensions.NetworkUtils.isUserConnectedToNetwork
import app.network2.RideService
import app.datastore.RideDataStoreRepository
import app.di4.getCabComponent
import app.format.extractErrorMessage
import app.format.isIn500Range
import report.AnalyticsKeys
import cancelride.items.toRideCancellationItem
import app.flexi.toFlexiPriceDataModel
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import locale.LocaleManager
import crashlytics.CrashlyticsLogger
import app.nointernet2.NoInternetNavigator.navigateToNoInternetDialog
import app.cab.pricing.CabPriceRepository
import profile.ProfileDataManager2
import config.RemoteConfig
import analytics3.AnalyticsEventSender.sendAnalyticEvent
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import analytics3.AnalyticsEventSender.sendSingleKeyValueAnalyticEvent
import result.catch
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then
import app.ride.state3.DestinationState
import app.ride.state3.HurryPriceState
import app.ride.state3.MineTiaState
import app.ride.state3.RideStateMachine
import app.ride.state3.RideStateManager
import app.ride.state3.ScheduledRideState
import illustration.reportScreenNameToFirebaseAndWebEngage
import analytics.AnalyticsReporter
import app.jsbridge.WebViewLauncher
import waiting.AddressesSetter
import waiting.WaitingPresenter
import waiting.WaitingRouter

class WaitingInteractor : BaseInteractor<WaitingRouter, WaitingPresenter>() {
    /**
     * Used in this class only to fetch the cancellation-fee heads-up before a cancel.
     */
    @Inject
    lateinit var tallanoDataLayer: RideService

    /**
     * Source of the ride id, service type, flexi step and ride owner name, and the entry point for
     * the request, cancel, cancellation-reason and carpooling calls.
     */
    @Inject
    lateinit var rideInfoManager: RideStateManager

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var profileDataManager: ProfileDataManager2

    @Inject
    lateinit var configDataManager: RemoteConfig

    @Inject
    lateinit var cabPriceDataManager: CabPriceRepository

    /**
     * Its aldeZaOptions are handed to cabPriceDataManager at creation. A hurryFlag of "1" on those
     * options marks hurry as chosen and switches the shown price to the hurry price.
     */
    @Inject
    lateinit var ralviRenManager: MineTiaState

    @Inject
    lateinit var banningDataManager: PassengerBanningManager

    @Inject
    lateinit var crashlytics: CrashlyticsLogger

    @Inject
    lateinit var coachMarkManager: CoachMarkManager

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var rideDataStoreRepository: RideDataStoreRepository

    @Inject
    lateinit var rideCoordinateManager: DestinationState

    @Inject
    lateinit var rideStatusManager: RideStateMachine

    /**
     * A non-null scheduledRideId hides the hurry/flexi button, disables cancellation reasons and
     * routes cancelling to cancelMireVik. This object also supplies the scheduled title,
     * description and pickup time shown at creation.
     */
    @Inject
    lateinit var mireVikDataManager: ScheduledRideState

    @Inject
    lateinit var rideBiddingDataManager: RideBiddingDataManager

    /**
     * Each emission of hurryPriceFlow re-decides whether the hurry price is shown.
     * calculateNewPrice writes the freshly calculated total into this object.
     */
    @Inject
    lateinit var waitingManager: HurryPriceState

    @Inject
    lateinit var capPriceDataManager: CabPriceRepository

    /**
     * Assigned in onUnitCreated. Reading it before then throws
     * UninitializedPropertyAccessException, as for any lateinit property.
     */
    lateinit var preferencesStateFlow: StateFlow<RideProtoPreferences>

    /**
     * Created with no replay and no buffer. An emit with no collector is dropped, and with
     * collectors it suspends until each one has received the value.
     */
    private val mutableCarpoolingOfferExpirationSignal: MutableSharedFlow<Unit> =
        MutableSharedFlow()
    val carpoolingConversionOfferExpirationSignalFlow: SharedFlow<Unit> =
        mutableCarpoolingOfferExpirationSignal

    /**
     * Set true in onUnitResume and cleared by finish, navigateBackToMainMap and navigateToBidding.
     * Navigation, the hurry confirm and cancel all check it, so they only act while this screen is
     * showing, and navigateUp is not run twice for one exit.
     */
    private var waitingVisible = false
    /**
     * Set when a cancel request starts. It is cleared by the success branch and by the server,
     * connection and unknown error handlers, and cancelRide drops taps while it is set.
     */
    private var cancelRideInProgress = false
    /**
     * Chosen by setVisibilityOfHurryFlexiButton. True makes the button show flexi text and open
     * the flexi price dialog; false gives the hurry text, the hurry dialog and the hurry analytics
     * events.
     */
    private var flexiMode = false
    /**
     * Holds the last fetched heads-up, and every failed fetch resets it to null.
     * launchCancellationFeeWebView reads its more-info url.
     */
    private var cancellationHeadsUp: CancellationHeadsUpResponse? = null
    /**
     * Holds at most one pending offer timer: scheduling a new one or resetting the offer cancels
     * the previous job first.
     */
    private var carpoolingOfferExpirationJob: Job? = null
    /**
     * Bound to the main looper so the delayed reveal touches views on the UI thread. Its pending
     * callback is removed on stop and when the ride is accepted.
     */
    private val hurryHandler = Handler(Looper.getMainLooper())
    private val showHurryRunnable = Runnable { updateHurryFlexiButton() }

    /**
     * Nav controller of the controller's parent fragment, or null when either is missing. It is
     * passed to the router's navigation calls.
     */
    internal val footerNavController: NavController?
        get() = controller?.parentFragment?.findNavController()

    override fun onUnitCreated() {
        super.onUnitCreated()
        // With no presenter or with an activity that is not a RootActivity, the method returns
        // before injection, so none of the setup below runs.
        if (presenter == null || activity == null || activity !is RootActivity) return
        activity.application.getCabComponent().inject(this)
        (activity as RootActivity?)!!.setShouldHandleBack(false)
        // Started eagerly in viewModelScope. Until stored preferences load, its value is a default
        // RideProtoPreferences.
        preferencesStateFlow = rideDataStoreRepository.preferencesStateFlow(
            viewModelScope,
            SharingStarted.Eagerly,
            RideProtoPreferences()
        )

        // The options are passed to the price manager before any hurry or flexi price call reads
        // them.
        cabPriceDataManager.setOptions(ralviRenManager.aldeZaOptions)

        // Each observer collects without end, so each gets its own coroutine; run in sequence, the
        // first collect would block everything after it.
        viewModelScope.launch {
            observeHurryPriceChanges()
        }
        viewModelScope.launch {
            AddressesSetter(this@WaitingInteractor).setAddresses()
        }

        val serviceTypeModel = rideInfoManager.serviceTypeModel
        var serviceTypeName = serviceTypeModel?.stName
        // Falls back to the app-name string when there is no service type model or it has no
        // stName.
        if (serviceTypeName == null) serviceTypeName = activity!!.getString(R.string.tallano)
        // The first argument is true only for service types 5 and 7, the same pair that selects
        // the package gif below.
        presenter?.onInitialize(
            rideInfoManager.serviceType == 5 ||
                    rideInfoManager.serviceType == 7,
            rideStatusManager.isRideReallotted,
            serviceTypeName,
            rideInfoManager.rideOwnerName
        )
        // The bidding button appears only when the intercity bidding config flag is on and the
        // service type is 31. The same test below starts the offer showcase and the offer
        // subscription.
        presenter?.setBiddingBtnVisibility(
            configDataManager.isIntercityBiddingEnabled && rideInfoManager.serviceType == 31
        )

        // All title, tip and gif setup is skipped when the activity is already finishing.
        if (!activity!!.isFinishing) {
            val scheduledWaitingTitle = mireVikDataManager.waitingTitle
            val scheduledWaitingDescription = mireVikDataManager.waitingDescription
            val scheduledRidePickupTime = mireVikDataManager.pickupTime
            // Scheduled-ride text is used only when title, description and pickup time are all
            // non-empty. Otherwise the message comes from config tips or, with no tips, from a
            // profile greeting.
            if (!scheduledWaitingTitle.isNullOrEmpty() && !scheduledWaitingDescription.isNullOrEmpty() && !scheduledRidePickupTime.isNullOrEmpty()) {
                presenter?.onScheduledRideInfoReady(
                    mireVikDataManager.waitingTitle,
                    mireVikDataManager.waitingDescription,
                    mireVikDataManager.pickupTime
                )
            } else {
                val config = configDataManager.config
                // With no config loaded, the presenter gets no waiting message at all.
                if (config != null) {
                    var waitingPageTitle: String?
                    var waitingPageDescription: String?
                    val listWaitingTips = config.listWaitingTips
                    if (!listWaitingTips.isNullOrEmpty()) {
                        // A random tip is picked: with 3 tips, nextInt(3) yields index 0, 1 or 2.
                        val waitingTips =
                            listWaitingTips[Random().nextInt(listWaitingTips.size)]
                        waitingPageTitle = waitingTips.title
                        waitingPageDescription = waitingTips.desc
                    } else {
                        // Both start as null, so without tips and without a profile the presenter
                        // receives two nulls.
                        waitingPageTitle = null
                        waitingPageDescription = null
                        val userProfile = profileDataManager.profile
                        if (userProfile != null) {
                            val gender = userProfile.gender
                            // The chosen greeting string is formatted with the profile name.
                            waitingPageTitle = String.format(
                                activity!!.resources.getString(
                                    if (gender == null) R.string.cab_ride_request_waiting_dear_user
                                    // Gendered greeting is only used for locale 30
                                    else if (LocaleManager.getInstance().savedLocale == 30)
                                        if (gender.toInt() == 1) R.string.cab_ride_request_waiting_dear_user
                                        else R.string.cab_ride_request_waiting_dear_user_female
                                    else R.string.cab_ride_request_waiting_dear_user
                                ),
                                userProfile.name
                            )
                            // The default message string is formatted with the user's referral
                            // code.
                            waitingPageDescription = String.format(
                                activity!!.resources.getString(R.string.cab_ride_request_waiting_default_message),
                                userProfile.referralCode
                            )
                        }
                    }
                    presenter?.onWaitingMessageReady(waitingPageTitle, waitingPageDescription)
                }
            }
            // The gif is chosen separately from the message, so it is set even when scheduled-ride
            // text was used.
            val config = configDataManager.config
            if (config != null) {
                val waitingGif =
                    if (rideInfoManager.serviceType == 5
                        || rideInfoManager.serviceType == 7
                    ) {
                        config.waitingPackageGif
                    } else {
                        config.waitingGif
                    }
                if (!waitingGif.isNullOrEmpty()) presenter?.onWaitingGifReady(waitingGif)
                else presenter?.onWaitingGifReady("file:///android_asset/gifs/" + WAITING_GIF_NAME)
            }
        }

        // Every ride update signal re-runs the leave check. Errors are only printed, and the
        // disposable is registered so it is released with the unit.
        addDisposable(
            rideInfoManager.updateSignalObservable.subscribe(
                { navigateBackToMainMap() },
                { it.printStackTrace() }
            )
        )
        analytics.reportScreenNameToFirebaseAndWebEngage(
            activity!!,
            "Main Map (on Waiting For Accept Ride State) Screen"
        )
        // Coach marks for this category are resumed here and paused again in onDestroy.
        coachMarkManager.resumeCoachMarks(CoachMarkCategory.RIDE_REQUEST_WAITING)
        if (configDataManager.isIntercityBiddingEnabled && rideInfoManager.serviceType == 31) {
            presenter?.onHandleShowCaseSellaNorOffers(R.string.cab_ride_request_showcase_bid_offers)
            viewModelScope.launch {
                subscribeToBiddingOffers()
            }
        }

        viewModelScope.launch {
            observeNewBids()
        }

        viewModelScope.launch {
            observeCarpoolingConversionOffers()
        }

        viewModelScope.launch {
            observePriceUpdates()
        }

        viewModelScope.launch {
            observeRideAcceptance()
        }

        // Initial price from the ride information. It is later replaced by the hurry price or by
        // carpooling bounds.
        updateWaitingPriceFromRideInfo()
    }

    private suspend fun observeHurryPriceChanges() {
        // The emitted value is ignored; each emission only triggers a re-check of the hurry flag
        // and price.
        waitingManager.hurryPriceFlow.collect {
            checkToShowInHurryPriceChanged()
        }
    }

    private suspend fun subscribeToBiddingOffers() {
        rideBiddingDataManager.subscribeToBiddingOffers()
    }

    private suspend fun observeNewBids() {
        rideBiddingDataManager.observeNewBids()
    }

    private suspend fun observeCarpoolingConversionOffers() {
        rideInfoManager.carpoolingConversionStateFlow.collect { event ->
            if (event != null) {
                scheduleCarpoolingOfferExpirationSignal(event.expiresIn)
            }
        }
    }

    private suspend fun observePriceUpdates() {
        // Each flexi step change re-checks whether the last step has been reached.
        rideInfoManager.flexiPriceStepFlow.collect {
            checkIfFlexiIsInLastStep()
        }
    }

    private suspend fun observeRideAcceptance() {
        rideStatusManager.rideAcceptedFlow.collect {
            // On acceptance, the pending hurry reveal is dropped, hurry and flexi views are
            // hidden, and the stored showing time is cleared so the next ride starts its own
            // countdown.
            hurryHandler.removeCallbacks(showHurryRunnable)
            hideHurryFlexiRelatedViews()
            removeCurrentRideShowingTimeValue()
        }
    }

    override fun onUnitResume() {
        super.onUnitResume()
        // Marked visible before the leave check, because navigateBackToMainMap only navigates
        // while waitingVisible is true. A ride accepted while the screen was in the background is
        // left at once.
        waitingVisible = true
        navigateBackToMainMap()
        setVisibilityOfHurryFlexiButton()
    }

    override fun onUnitStop() {
        // Only the pending reveal is dropped. onUnitResume calls setVisibilityOfHurryFlexiButton
        // again, which re-posts the time still left from storage.
        hurryHandler.removeCallbacks(showHurryRunnable)
        if (presenter != null) presenter!!.onReleaseResources()
        super.onUnitStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        coachMarkManager.pauseCoachMarks(CoachMarkCategory.RIDE_REQUEST_WAITING)
    }

    override fun handlesBackPress(): Boolean {
        // Back press is always consumed here, so back does not leave the waiting state.
        return true
    }

    private fun onRideRequestFailed(errorMessage: String?) {
        val rideInfoManager = rideInfoManager
        // Records the failure time and signals the ride manager so a new request can be held off;
        // the message, if any, is shown and then the unit finishes.
        rideInfoManager.updateTemporaryPreventRideRequestTimeout(System.currentTimeMillis())
        rideInfoManager.updateTemporaryPreventRideRequestSignal()
        if (errorMessage != null) {
            presenter?.onRideRequestError(errorMessage)
        }
        finish()
    }

    fun finish() {
        // The presenter is always told to finish. Activity back handling, the visible flag and
        // navigateUp change only when a router exists.
        presenter?.onFinishUnit()
        val router = router
        if (router != null) {
            val act = activity
            if (act is RootActivity) {
                act.setShouldHandleBack(true)
            }
            waitingVisible = false
            router.navigateUp(footerNavController)
        }
    }

    fun fetchRideCancellationReasons(force: Boolean) {
        viewModelScope.launch {
            // Only the before-accept reasons are mapped to items. On failure the presenter gets
            // the same force flag the caller passed.
            rideInfoManager.fetchRideCancellationReasons()
                .then { presenter?.onRideCancellationReasonsFetched(it.beforeAcceptState.map { item -> item.toRideCancellationItem() }) }
                .catch { presenter?.onRideCancellationReasonsIsNotFetched(force) }
        }
    }

    fun fetchCancellationHeadsUpData(): Job {
        // Returns the Job so the caller can wait for or cancel the fetch. A missing ride id is
        // sent as an empty string.
        return viewModelScope.launch {
            val source = tallanoDataLayer.fetchCancellationFeeHeadsUpData(rideInfoManager.rideId ?: "")
            source
                .then { data -> cancellationHeadsUp = data }
                .catchServerError { cancellationHeadsUp = null }
                .catchConnectionError { cancellationHeadsUp = null }
                .catchUnknownError { cancellationHeadsUp = null }
                .catch { cancellationHeadsUp = null }
            // A heads-up to show goes to the passenger first; without one the cancel goes on.
            val display = cancellationHeadsUp?.display
            if (display != null) presenter?.onCancellationHeadsUpDataReady(display, cancellationHeadsUp?.actions, cancellationHeadsUp?.buttons)
            else presenter?.cancelRide(false)
        }
    }

    private fun updateWaitingPriceFromRideInfo() {
        presenter?.setWaitingPrice(rideInfoManager.rideInformation)
    }

    private fun navigateBackToMainMap() {
        if (activity is RootActivity) {
            // The screen is left in two cases: the ride has been accepted, the driver has arrived
            // or the passenger is boarded, or the ride is no longer requested. Both branches need
            // a router and a visible screen. Clearing waitingVisible before navigateUp makes a
            // second call, from resume or the update signal, do nothing.
            if (rideStatusManager.isRideAccepted ||
                rideStatusManager.isDriverArrived ||
                rideStatusManager.cabStateIsPassengerBoarded
            ) {
                val router = router
                if (router != null && isWaitingVisible()) {
                    (activity as RootActivity?)!!.setShouldHandleBack(true)
                    presenter?.onReleaseResources()
                    presenter?.onRideStateChanged()
                    waitingVisible = false
                    router.navigateUp(footerNavController)
                }
            } else if (!rideStatusManager.isRideRequested) {
                val router = router
                if (router != null && isWaitingVisible()) {
                    (activity as RootActivity?)!!.setShouldHandleBack(true)
                    presenter?.onReleaseResources()
                    presenter?.onRideStateChanged()
                    waitingVisible = false
                    router.navigateUp(footerNavController)
                }
            }
        }
    }

    fun isWaitingVisible(): Boolean {
        return waitingVisible
    }

    private fun setVisibilityOfHurryFlexiButton() {
        // Order of precedence: a scheduled ride hides the button, then flexi wins over hurry when
        // flexi is enabled and has a price for the current step. Hurry is shown only with the
        // config flag on, no hurry flag set, hurry enabled for the service and a hurry price
        // available; otherwise the button is hidden.
        if (mireVikDataManager.scheduledRideId != null) {
            presenter?.hideHurryFlexiButton()
            return
        }

        val flexiServiceType = getCurrentServiceType()
        if (cabPriceDataManager.isServiceTypeFlexiEnabled(
                flexiServiceType
            ) &&
            cabPriceDataManager.isFlexiPriceAvailable(
                flexiServiceType, rideInfoManager.currentFlexiPriceStep
            )
        ) {
            flexiMode = true
            updateHurryFlexiButton()
            return
        }

        val hurryServiceType = getCurrentServiceType()
        if (configDataManager.isRideInHurryInWaitingPageEnabled &&
            ralviRenManager.hurryFlag == null &&
            cabPriceDataManager.isServiceTypeHurryEnabled(
                hurryServiceType
            ) &&
            cabPriceDataManager.isHurryPriceAvailable(
                hurryServiceType
            )
        ) {
            flexiMode = false
            // A positive hurryDelay reveals the button later on a timer; a zero or missing delay
            // shows it at once.
            if ((configDataManager.config?.hurryDelay ?: 0) > 0) {
                viewModelScope.launch {
                    checkTimeToShowButton()
                }
            } else updateHurryFlexiButton()
        } else {
            presenter?.hideHurryFlexiButton()
        }
    }

    private suspend fun checkTimeToShowButton() {
        // Without a ride id, no showing time can be stored, so the button is hidden.
        if (rideInfoManager.rideId == null) {
            presenter?.hideHurryFlexiButton()
            return
        }
        if ((configDataManager.config?.hurryDelay ?: 0) <= 0) return

        // A stored showing time that belongs to another ride is replaced by a new one for the current ride
        if (rideDataStoreRepository.fetchInitialPreferences().currentRideShowingHurryTime == null ||
            rideDataStoreRepository.fetchInitialPreferences().currentRideShowingHurryTime?.first != rideInfoManager.rideId
        ) {
            removeCurrentRideShowingTimeValue()
            saveShowingTimeOnStorage(rideInfoManager.rideId!!)
        }

        // Example: with hurryDelay 30, the stored end is now + 30000 ms. Resumed 10 s later, the
        // remainder is 20000 and the reveal is posted for 20000 ms; once the end has passed, the
        // remainder is 0 or less and the button shows at once.
        getShowingTimeFromStorage(rideInfoManager.rideId!!)?.let {
            val remainder = it - System.currentTimeMillis()
            if (remainder <= 0L) {
                updateHurryFlexiButton()
            } else {
                // The old callback is removed first, so only one reveal is ever pending.
                hurryHandler.removeCallbacks(showHurryRunnable)
                hurryHandler.postDelayed(showHurryRunnable, remainder)
            }
        }
    }

    private suspend fun getShowingTimeFromStorage(currentRideId: String): Long? {
        return rideDataStoreRepository
            .fetchInitialPreferences()
            .currentRideShowingHurryTime
            ?.let {
                // A stored time counts only when its ride id matches the current ride; otherwise
                // the result is null.
                if (it.first == currentRideId) {
                    it.second
                } else {
                    null
                }
            }
    }

    private suspend fun saveShowingTimeOnStorage(currentRideId: String) {
        // Seconds become milliseconds, e.g. 45 becomes 45000, and the value is saved as a (rideId,
        // end time) pair.
        val hurryDelay =
            TimeUnit.SECONDS.toMillis((configDataManager.config?.hurryDelay ?: 0).toLong())
        val delayEnd = System.currentTimeMillis() + hurryDelay
        rideDataStoreRepository.updateCurrentRideShowingHurryTime(currentRideId to delayEnd)
    }

    private suspend fun removeCurrentRideShowingTimeValue() {
        rideDataStoreRepository.updateCurrentRideShowingHurryTime(null)
    }

    private fun updateHurryFlexiButton() {
        val serviceType = getCurrentServiceType()
        val flexiButtonText =
            if (flexiMode) cabPriceDataManager.getFlexiButtonText(serviceType)
            else cabPriceDataManager.getHurryButtonText(serviceType)
        // Empty text hides the button instead of showing a blank one.
        if (flexiButtonText.isNotEmpty()) {
            presenter?.showHurryFlexiButton(flexiButtonText)
        } else {
            presenter?.hideHurryFlexiButton()
        }
    }

    private fun getCurrentServiceType(): Int? {
        val serviceType = rideInfoManager.serviceTypeModel
        return serviceType?.serviceType
    }

    private fun checkIfFlexiIsInLastStep() {
        // The button is hidden once the last flexi step is reached; this path never shows it
        // again.
        if (cabPriceDataManager.isLastStepOfFlexi(getCurrentServiceType(), rideInfoManager.currentFlexiPriceStep)) {
            presenter?.hideHurryFlexiButton()
        }
    }

    private fun checkToShowInHurryPriceChanged() {
        val presenter = presenter ?: return
        // With hurryFlag "1", the enabled text and the hurry price are shown. Otherwise the text
        // is hidden and the price from the ride information is restored.
        if (ralviRenManager.aldeZaOptions.hurryFlag == "1") {
            presenter.showHurryEnabledText()
            presenter.updateWaitingPrice(waitingManager.hurryPrice)
            return
        }
        presenter.hideHurryEnabledText()
        updateWaitingPriceFromRideInfo()
    }

    private fun hideHurryFlexiRelatedViews() {
        presenter?.let {
            it.hideHurryFlexiButton()
            it.hideInHurryDialog()
            it.hideHurryEnabledText()
        }
    }

    fun isRideCancellationReasonsEnabled(): Boolean {
        // Cancellation reasons are enabled only when the config allows them before accept and the
        // ride is not scheduled.
        return configDataManager.isRideCancellationReasonsEnabledInBeforeAcceptState &&
                mireVikDataManager.scheduledRideId == null
    }

    fun onRetryCalculatePriceClicked() {
        if (!isUserConnectedToNetwork(activity)) {
            router?.let {
                // This method is passed as the dialog's retry, so a retry re-checks the connection
                // before recalculating.
                navigateToNoInternetDialog(it, ::onRetryCalculatePriceClicked)
            }
        } else {
            restartPriceCalculation()
        }
    }

    private fun restartPriceCalculation() {
        // The view is reset in order: the error is hidden, the price view shows and counts, and
        // confirm stays disabled until a new price arrives.
        presenter?.let {
            it.hidePriceCalculationErrorLayout()
            it.showPriceView()
            it.startCountingPrice()
            it.disableConfirmHurryPriceButton()
        }

        viewModelScope.launch {
            calculateNewPrice()
        }
    }

    private suspend fun calculateNewPrice() {
        cabPriceDataManager.calculatePrice()
            .then {
                // Only the first price entry is used. The display gets totalPrice.toInt(), while
                // the hurry price store keeps the unconverted total.
                presenter?.setPrice(it.prices.first().totalPrice.toInt())
                waitingManager.updateHurryPrice(it.prices.first().totalPrice)
                presenter?.enableConfirmHurryPriceButton()
            }
            .catch { handleCalculatePriceException() }
    }

    private fun handleCalculatePriceException() {
        presenter?.let {
            it.hidePriceView()
            it.showPriceCalculationErrorLayout()
        }
    }

    fun onHurryDialogShown() {
        // Every opening of the dialog recalculates the price.
        restartPriceCalculation()
    }

    fun onPreviousPriceClicked() {
        // Analytics are sent only in hurry mode; the dialog is hidden either way.
        if (!flexiMode) {
            analytics.sendAnalyticEvent(AnalyticsEventProviders.Firebase, "HurryWaitingScreenRejectPrice")
            analytics.sendAppMetricaNestedEvent("RideInHurry", "HurryWaitingScreenRejectPrice", "tap")
        }
        presenter?.hideInHurryDialog()
    }

    fun onConfirmHurryPriceClicked() {
        if (!flexiMode) {
            analytics.sendAnalyticEvent(AnalyticsEventProviders.Firebase, "HurryWaitingScreenAcceptPrice")
            analytics.sendAppMetricaNestedEvent("RideInHurry", "HurryWaitingScreenAcceptPrice", "tap")
        }
        if (isWaitingVisible()) {
            // Sets the hurry flag and then re-requests the ride. On success,
            // checkToShowInHurryPriceChanged sees "1" and shows the hurry price. Nothing happens
            // unless the screen is visible.
            ralviRenManager.aldeZaOptions.hurryFlag = "1"
            subscribeToRequestRide()
            presenter?.let {
                it.hideHurryFlexiButton()
                it.hideInHurryDialog()
            }
        }
    }

    fun onRideCancellationReasonButtonClicked(
        reason: Int?,
        comment: String?
    ) {
        cancelRide(reason, comment)
    }

    fun onCancelRideClicked() {
        analytics.sendAnalyticEvent(AnalyticsEventProviders.Firebase, "CancelWaitingScreen")
        analytics.sendAppMetricaNestedEvent("Pre-ride", "CancelWaitingScreen", "tap")
    }

    private fun cancelRide(reason: Int?, comment: String?) {
        // This event is sent even when a guard below drops the cancel.
        analytics.sendAppMetricaNestedEvent("Pre-ride", "selectServiceType", "request", "cancel")

        // The visible and in-progress guards drop repeated taps while a cancel is already running.
        if (!isWaitingVisible()) return
        if (cancelRideInProgress) return

        val currentSchRequestId = mireVikDataManager.scheduledRideId
        // Scheduled rides cancel through mireVikDataManager, without setting the in-progress flag.
        if (currentSchRequestId != null) {
            cancelScheduleRequestRide(currentSchRequestId)
            return
        }

        subscribeToCancelRideRequest(reason, comment)
    }

    private fun cancelScheduleRequestRide(currentSchRequestId: Long) {
        viewModelScope.launch {
            mireVikDataManager.cancelMireVik(currentSchRequestId)
        }
    }

    private fun subscribeToCancelRideRequest(reason: Int?, comment: String?) {
        viewModelScope.launch {
            // The flag is set inside the coroutine. The connection-error retry re-launches with
            // the same reason and comment.
            cancelRideInProgress = true
            rideInfoManager.cancelRideRequest(reason, comment)
                .then {
                    cancelRideInProgress = false
                    rideInfoManager.onCancelRideRequestSucceed(it)
                    reportRideCancelByUserToMarketing()
                    presenter?.onCancelRideSuccessful()
                }
                .catchServerError {
                    // The ride manager is told about the server failure before the UI handles it.
                    rideInfoManager.onCancelRideRequestFailed(it)
                    onCancelRideRequestServerException(it)
                }
                .catchConnectionError {
                    onCancelRideRequestConnectionException { subscribeToCancelRideRequest(reason, comment) }
                }
                .catchUnknownError { onCancelRideRequestUnknownException() }
        }
    }

    private fun onCancelRideRequestConnectionException(retry: () -> Unit) {
        cancelRideInProgress = false
        presenter?.onCancelRideError()
        router?.let {
            navigateToNoInternetDialog(it, retry)
        }
    }

    private fun onCancelRideRequestServerException(exception: NetworkErrorException.ServerErrorException) {
        cancelRideInProgress = false
        // A null errorModel leaves the status null, which falls through to the error path.
        val status = exception.errorModel?.status
        // These statuses mean the ride is already cancelled
        if (status == 1020 || status == 1372) {
            presenter?.onCancelRideSuccessful()
        } else {
            presenter?.onCancelRideError()
        }
    }

    private fun onCancelRideRequestUnknownException() {
        cancelRideInProgress = false
        presenter?.onCancelRideError()
    }

    private fun reportRideCancelByUserToMarketing() {
        // Two separate events are sent: a marketing event with empty key and value, and a
        // cancel-ride event tagged as cancelled by the passenger.
        analytics.sendSingleKeyValueAnalyticEvent(
            AnalyticsEventProviders.Firebase,
            AnalyticsKeys.MarketingEvents.PASSENGER_CANCELED_BEFORE_ACCEPT,
            "",
            ""
        )
        analytics.sendSingleKeyValueAnalyticEvent(
            AnalyticsEventProviders.Firebase,
            AnalyticsKeys.Events.CANCEL_RIDE,
            AnalyticsKeys.EventKeys.CANCEL_BY_PASSENGER,
            "Cancel_by_passenger"
        )
    }

    fun onConfirmCancelRideClicked() {
        analytics.sendAnalyticEvent(AnalyticsEventProviders.Firebase, "ConfirmCancellationWaitingScreen")
        analytics.sendAppMetricaNestedEvent("Pre-ride", "ConfirmCancellationWaitingScreen", "tap")
        // Confirming without picking a reason cancels with null reason and comment.
        cancelRide(null, null)
    }

    fun onDenyCancelRideClicked() {
        analytics.sendAnalyticEvent(AnalyticsEventProviders.Firebase, "DenyCancellationWaitingScreen")
        analytics.sendAppMetricaNestedEvent("Pre-ride", "DenyCancellationWaitingScreen", "tap")
    }

    fun onWaitingGifReady(gifUrl: String?) {
        analytics.sendAppMetricaNestedEvent("In-ride", "WaitingScreenGifUrl", gifUrl ?: "")
    }

    fun onWaitingGifFailedToLoad(exception: GlideException?) {
        // A null exception is ignored; others are logged as non-fatal.
        if (exception != null) {
            crashlytics.logNonFatalException(exception)
        }
    }

    fun onHurryFlexiClicked() {
        if (!flexiMode) {
            analytics.sendAnalyticEvent(AnalyticsEventProviders.Firebase, "HurryWaitingScreen")
            analytics.sendAppMetricaNestedEvent("RideInHurry", "HurryWaitingScreen", "tap")
        }
        // When offline, the no-internet dialog retries this same click. With no current service
        // type, the click does nothing.
        if (!isUserConnectedToNetwork(activity)) {
            router?.let {
                navigateToNoInternetDialog(it, ::onHurryFlexiClicked)
            }
        } else if (getCurrentServiceType() != null) {
            if (flexiMode) {
                presenter?.startHurryFlexiButtonLoading()
                viewModelScope.launch {
                    fetchFlexiPrices()
                }
            } else {
                val serviceType = getCurrentServiceType()
                // flexiMode is false in this branch, so the expression always yields the hurry
                // text.
                presenter?.showInHurryDialog(
                    if (flexiMode) cabPriceDataManager.getFlexiButtonText(serviceType)
                    else cabPriceDataManager.getHurryButtonText(serviceType)
                )
            }
        }
    }

    private suspend fun fetchFlexiPrices() {
        // The prices are kept and the current service type's flexi opened; a failure is told.
        cabPriceDataManager.fetchFlexiPrices(getCurrentServiceType() ?: 0, rideInfoManager.rideId ?: "")
            .then { response ->
                presenter?.stopHurryFlexiButtonLoading()
                cabPriceDataManager.updateFlexiPrices(response.flexiPrices)
                // The dialog gets the flexi of the entry whose serviceTypeId matches the current
                // type; with no match it gets null, and the button is hidden.
                openFlexiPriceDialog(response.flexiPrices?.firstOrNull { it.serviceTypeId == getCurrentServiceType() }?.flexi)
            }
            .catchServerError {
                presenter?.stopHurryFlexiButtonLoading()
                presenter?.onShowError(it.extractErrorMessage())
            }
            .catchConnectionError {
                presenter?.stopHurryFlexiButtonLoading()
                presenter?.onShowError(R.string.cab_server_connection_failed_label)
            }
            .catchUnknownError {
                presenter?.stopHurryFlexiButtonLoading()
                presenter?.onShowError(R.string.cab_server_connection_failed_label)
            }
            .catch {
                presenter?.stopHurryFlexiButtonLoading()
                presenter?.onShowError(R.string.cab_server_connection_failed_label)
            }
    }

    fun openFlexiPriceDialog(flexi: Flexi?) {
        // A null or disabled flexi, or one with no prices, hides the button instead of opening the
        // dialog.
        if (flexi == null || !flexi.isEnabled || flexi.prices.isNullOrEmpty()) {
            presenter?.hideHurryFlexiButton()
            return
        }
        router?.openFlexiPrice(
            footerNavController,
            bundleOf(
                "flexi_price_model" to flexi.toFlexiPriceDataModel(
                    flexi.prices!!.indexOfFirst {
                        // The index of the current step is passed on, e.g. steps [1, 2, 3] with
                        // current step 2 give index 1. With no matching step, indexOfFirst gives
                        // -1.
                        it.step == rideInfoManager.currentFlexiPriceStep
                    }
                )
            )
        )
    }

    fun onAcceptCarpoolingSwitchingRules(offerId: String) {
        viewModelScope.launch {
            // On success, the waiting price and title switch to carpooling; failure has no branch
            // in acceptCarpoolingSwitching.
            acceptCarpoolingSwitching(offerId)
        }
    }

    fun onRejectCarpoolingSwitchingRules(offerId: String) {
        // The reject request is launched with a null method, and the offer is cleared and
        // dismissed locally without waiting for the result.
        subscribeToRejectCarpoolingSwitching(offerId, null)
        resetCarpoolingConversionOfferInfo()
        presenter?.dismissCarpoolingConversionOffer()
        presenter?.dismissCarpoolingSwitchingOnBoarding()
    }

    private suspend fun acceptCarpoolingSwitching(offerId: String) {
        rideInfoManager.acceptCarpoolingSwitching(offerId)
            .then {
                updatePriceForCarpooling(it)
                setTitleToCarpoolingName()
            }
    }

    private fun updatePriceForCarpooling(response: CarpoolingSwitchingAcceptResponse) {
        // The price is replaced only when both bounds are present. It is built as a
        // RideInformation with service type 24, and the lower bound is converted to Long.
        if (response.priceLowerBound != null && response.priceUpperBound != null) {
            presenter?.setWaitingPrice(
                RideInformation(
                    serviceType = 24,
                    priceUpperBound = response.priceUpperBound!!,
                    priceLowerBound = response.priceLowerBound!!.toLong()
                )
            )
        }
    }

    private fun setTitleToCarpoolingName() {
        // Service type 24 is the carpooling service
        val carpoolingService = cabPriceDataManager.serviceTypeCategories
            .flatMap { it.services }
            .firstOrNull { it.serviceTypeId == 24 }
        // Falls back to the app-name string when the categories hold no service 24.
        val name = carpoolingService?.name ?: activity.getString(R.string.tallano)
        presenter?.onWaitingTitleReady(name, rideInfoManager.rideOwnerName)
    }

    fun resetCarpoolingConversionOfferInfo() {
        rideInfoManager.resetCarpoolingConversionOfferValue()
        // Cancelling the timer here stops a later timeout rejection for an offer already handled.
        carpoolingOfferExpirationJob?.cancel()
        rideInfoManager.removeCarpoolingConversionOfferNotification()
    }

    private fun scheduleCarpoolingOfferExpirationSignal(delayMillis: Long) {
        carpoolingOfferExpirationJob?.cancel()
        // Example: expiresIn 60000 waits 60 s, then emits the expiration signal before rejecting
        // with the timeout method.
        carpoolingOfferExpirationJob = viewModelScope.launch {
            delay(delayMillis)
            mutableCarpoolingOfferExpirationSignal.emit(Unit)
            rejectCarpoolingConversionOfferByTimeout()
        }
    }

    private fun subscribeToRejectCarpoolingSwitching(offerId: String, rejectionMethod: String?) {
        viewModelScope.launch {
            rideInfoManager.rejectCarpoolingSwitching(offerId, rejectionMethod)
                .catch { }
        }
    }

    fun onRejectCarpoolingConversionOfferBySwipe() {
        val conversionOffer =
            rideInfoManager.carpoolingConversionStateFlow.value as CarpoolingConversionEvent?
        conversionOffer?.offerId?.let {
            subscribeToRejectCarpoolingSwitching(
                it,
                REJECT_CARPOOLING_CONVERSION_SWIPE_QUERY_PARAM
            )
        }
    }

    private fun rejectCarpoolingConversionOfferByTimeout() {
        val conversionOffer =
            rideInfoManager.carpoolingConversionStateFlow.value as CarpoolingConversionEvent?
        conversionOffer?.offerId?.let {
            subscribeToRejectCarpoolingSwitching(
                it,
                REJECT_CARPOOLING_CONVERSION_TIMEOUT_QUERY_PARAM
            )
        }
    }

    fun launchCancellationFeeWebView() {
        if (activity == null) return

        // Returns when no heads-up with a more-info url has been fetched.
        val moreInfoUrl = cancellationHeadsUp?.display?.moreInfoUrl ?: return
        WebViewLauncher.Builder(activity!!)
            .locale(Locale(localeManager.currentActiveLocaleLanguageString))
            .build()
            .open(moreInfoUrl)
    }

    fun navigateToBidding() {
        // With waitingVisible cleared, navigateBackToMainMap does nothing until onUnitResume sets
        // it again. The bidding badge is also cleared.
        waitingVisible = false
        router?.navigateToBidding(footerNavController)
        presenter?.setRideBiddingBadge(false)
    }

    fun subscribeToRequestRide(): Job {
        return viewModelScope.launch {
            // On success, the hurry text and price are re-checked. Server errors are routed by
            // status, unknown errors fail with the default message, connection errors offer a
            // retry, and other failures fail without a message.
            rideInfoManager.requestRide()
                .then {
                    checkToShowInHurryPriceChanged()
                }
                .catchServerError {
                    it.handleRideRequestServerException()
                }
                .catchUnknownError { onRideRequestFailed(activity!!.getString(R.string.ride_request_default_error)) }
                .catchConnectionError {
                    router?.let { router ->
                        navigateToNoInternetDialog(router) { subscribeToRequestRide() }
                    }
                }
                .catch { onRideRequestFailed(null) }
        }
    }

    private fun NetworkErrorException.ServerErrorException.handleRideRequestServerException() {
        if (presenter == null) {
            return
        }
        val errorMessage = this.extractErrorMessage()
        // 1050 and 429 go through onRideRequestFailed, which records the temporary prevention.
        // 1035 attaches banning only when it is enabled and otherwise does nothing. 1037, 1063,
        // 1105 and 1101 show the error and finish without prevention. 1102 and 1100 keep the
        // screen. Any other status fails with the default message when isIn500Range is true, and
        // otherwise shows it and finishes.
        when (this.errorModel?.status) {
            1050,
            429 -> onRideRequestFailed(errorMessage)

            1035
                -> if (banningDataManager.isPassengerBanningEnabled)
                router?.attachBanning()

            1037,
            1063,
            1105,
            1101
                -> {
                presenter?.onRideRequestError(errorMessage)
                finish()
            }

            1102
                -> presenter?.onUserAlreadyGallaRoAsFriend()

            1100
                -> presenter?.onUserUnableToRequestForFriend(message)

            else -> {
                val defaultMessage = activity!!.resources.getString(R.string.ride_request_default_error)
                if (this.isIn500Range()) onRideRequestFailed(defaultMessage)
                else {
                    presenter?.onRideRequestError(defaultMessage)
                    finish()
                }
            }
        }
    }

    companion object {
        const val CURRENT_RIDE_SHOWING_HURRY_TIME = "CURRENT_RIDE_SHOWING_HURRY_TIME"
        const val REJECT_CARPOOLING_CONVERSION_SWIPE_QUERY_PARAM = "swipe"
        const val REJECT_CARPOOLING_CONVERSION_TIMEOUT_QUERY_PARAM = "timeout"
        /**
         * Name of the bundled gif used when the config gives no waiting gif url.
         */
        const val WAITING_GIF_NAME = "waiting_car_day.gif"
    }
}
