/*
 * Drives the screen shown while a requested ride waits for a driver. On creation it injects its
 * dependencies, starts collecting price, bidding and carpooling-conversion flows in
 * viewModelScope, and sends the waiting title, tip and GIF to the presenter. Ride-state updates
 * and resume both run handleBackNavigation, which leaves the screen once the ride is accepted,
 * finished or no longer requested. Cancellation takes either the scheduled-ride path or the
 * regular path guarded by cancelRideInProgress, and its errors become presenter calls or a
 * no-internet dialog with a retry lambda. The in-hurry feature stores a per-ride show time in the
 * data store and uses a main-looper Handler to reveal the button later; confirming it requests the
 * ride again with the hurry flag set.
 */
package ride.waiting

import analytics.AnalyticsReporter
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.banning.PassengerBanningManager
import bidding.RideBiddingDataManager
import cab.R
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.cab.activities.RootActivity
import cab.tallano.core.data.model.preferences.RideProtoPreferences
import cab.tallano.core.data.model.responses.CancellationHeadsUpResponse
import cab.snapp.passenger.coachmark.CoachMarkCategory
import cab.tallano.report.analytics.AnalyticsEventProviders
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import coachmark.CoachMarkManager
import com.bumptech.glide.load.engine.GlideException
import config.RemoteConfig
import crashlytics.CrashlyticsLogger
import app.network2.RideService
import app.datastore.RideDataStoreRepository
import app.di4.getCabComponent
import app.format.extractErrorMessage
import app.format.isIn500Range
import analytics3.AnalyticsEventSender
import analytics3.AppMetricaEventSender
import illustration.reportScreenNameToFirebaseAndWebEngage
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
import app.ui.extensions.NetworkUtils
import result.`catch`
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then
import app.nointernet2.NoInternetNavigator
import app.cab.pricing.CabPriceRepository
import profile.ProfileDataManager
import report.AnalyticsKeys
import app.ride.state3.DestinationState
import app.ride.state3.MineTiaState
import app.ride.state3.RideStateMachine
import app.ride.state3.RideStateManager
import app.ride.state3.ScheduledRideState
import app.jsbridge.WebViewLauncher

/**
 * Both type parameters are nullable, so every router and presenter access goes through a safe call
 * or an explicit null check.
 */
class RideWaitingInteractor : BaseInteractor<RideWaitingRouter?, RideWaitingPresenter?>() {
    /**
     * Set true in onUnitResume and false whenever the screen navigates away; cancelRideRequest and
     * the visibility-gated branches of handleBackNavigation do nothing while it is false, which
     * also stops a second navigateUp.
     */
    private var waitingVisible = false
    /**
     * Set when a regular cancel request starts and cleared on success and in each of the three
     * error handlers, so repeated taps cannot start a second regular cancellation while one is
     * running.
     */
    private var cancelRideInProgress = false

    @Inject
    lateinit var rideStatusManager: RideStateMachine

    @Inject
    lateinit var rideInfoManager: RideStateManager

    @Inject
    lateinit var rideDataStoreRepository: RideDataStoreRepository
    /**
     * Must be assigned by onUnitCreated before updateInHurryButtonVisibility or
     * lastRideEventReported read it; reading a lateinit property before assignment throws.
     */
    private lateinit var preferenceStateFlow: StateFlow<RideProtoPreferences>

    @Inject
    lateinit var ralviRenManager: MineTiaState

    @Inject
    lateinit var rideCoordinateManager: DestinationState

    @Inject
    lateinit var tallanoDataLayer: RideService

    @Inject
    lateinit var configDataManager: RemoteConfig

    @Inject
    lateinit var cabPriceDataManager: CabPriceRepository

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var banningDataManager: PassengerBanningManager

    @Inject
    lateinit var crashlytics: CrashlyticsLogger

    @Inject
    lateinit var mireVikDataManager: ScheduledRideState

    @Inject
    lateinit var profileDataManager: ProfileDataManager

    @Inject
    lateinit var coachMarkManager: CoachMarkManager

    @Inject
    lateinit var rideBiddingDataManager: RideBiddingDataManager

    @Inject
    lateinit var localeManager: LocaleManager
    /**
     * Last heads-up response fetched successfully; the error paths of fetchCancellationHeadsUpData
     * show it again (it may be null), and launchCancellationFeeWebView reads its more-info URL.
     */
    private var cancellationHeadsUp: CancellationHeadsUpResponse? = null
    /**
     * Posts the delayed in-hurry button reveal on the main thread; onUnitStop and
     * checkTimeToShowButton clear all its pending callbacks so at most one reveal is queued.
     */
    private val hurryHandler = Handler(Looper.getMainLooper())

    // carpooling conversion
    private val _offerExpirationSignalFlow = MutableSharedFlow<Unit>()
    /**
     * Emits once each time the expiry timer fires; onUnitCreated collects it to dismiss the offer.
     * A MutableSharedFlow built with no replay drops an emission that has no active collector.
     */
    val carpoolingConversionOfferExpirationSignalFlow: SharedFlow<Unit> = _offerExpirationSignalFlow
    /**
     * Holds the pending expiry timer so a newer offer or resetCarpoolingConversionOfferInfo can
     * cancel it before it fires.
     */
    private var carpoolingOfferExpirationJob: Job? = null

    /**
     * When there is no presenter or the activity is not a RootActivity, the early return skips
     * injection, so none of the lateinit fields are set in that case.
     */
    override fun onUnitCreated() {
        super.onUnitCreated()
        if (presenter == null || activity !is RootActivity) return
        // Injection has to come first because every @Inject field is lateinit and is read straight
        // after this line.
        activity.application.getCabComponent().inject(this)

        // disable back pressing on rootActivity
        (activity as RootActivity).setShouldHandleBack(false)

        // Started eagerly so preferenceStateFlow.value can be read synchronously in
        // updateInHurryButtonVisibility; RideProtoPreferences() is the value seen until the store
        // emits.
        preferenceStateFlow = rideDataStoreRepository.preferencesStateFlow(
            viewModelScope,
            SharingStarted.Eagerly,
            RideProtoPreferences(),
        )

        // Hands ralviRenManager's options to the price repository so later price calculations use
        // this ride's options.
        cabPriceDataManager.setOptions(ralviRenManager.getAldeZaOptions())
        // Each price update refreshes the hurry-enabled text; the collection lasts as long as
        // viewModelScope.
        viewModelScope.launch {
            cabPriceDataManager.priceUpdates.collect { checkToShowInHurryPriceChanged() }
        }
        // The first argument is true for service types 5 and 7, the same test that picks the
        // package GIF below; the title falls back to a string resource when there is no service
        // type model.
        presenter?.onInitialize(
            rideInfoManager.serviceType == 5 || rideInfoManager.serviceType == 7,
            rideStatusManager.isRideReallotted,
            rideInfoManager.serviceTypeModel?.stName ?: activity.getString(R.string.tallano),
            rideInfoManager.rideOwnerName,
        )
        // The bidding button shows only when the remote flag is on and the service type is 31; the
        // same pair gates the showcase and badge collection further down.
        presenter?.setBiddingBtnVisibility(configDataManager.isIntercityBiddingEnabled && rideInfoManager.serviceType == 31)

        // All message and GIF setup is skipped when the activity is already finishing.
        if (!activity.isFinishing) {
            // Scheduled-ride text is used only when title, description and pickup time are all
            // non-empty; otherwise a random tip or a profile greeting is built.
            if (!mireVikDataManager.waitingTitle.isNullOrEmpty() && !mireVikDataManager.waitingDescription.isNullOrEmpty() && !mireVikDataManager.pickupTime.isNullOrEmpty()) {
                presenter?.onScheduledRideInfoReady(
                    mireVikDataManager.waitingTitle,
                    mireVikDataManager.waitingDescription,
                    mireVikDataManager.pickupTime,
                )
            } else {
                // Without a remote config no waiting message is sent at all.
                val config = configDataManager.config
                config?.let {
                    val random = Random()
                    // Picks one tip at random; a null or empty list yields null and falls through
                    // to the greeting. Example: with three tips nextInt(3) returns 0, 1 or 2.
                    val titleDesc = config.listWaitingTips?.let { listTips ->
                        when (listTips.isNotEmpty()) {
                            true -> listTips[random.nextInt(listTips.size)]
                            else -> null
                        }
                    }

                    val title: String?
                    val msg: String?

                    if (titleDesc != null) {
                        title = titleDesc.title
                        msg = titleDesc.desc
                    } else {
                        val profile = profileDataManager.profile
                        if (profile != null) {
                            // The female greeting is chosen only when a gender is set, the saved
                            // locale equals 30 and the gender is not 1; a null gender makes the
                            // let return null, which is not true, so the plain greeting is used.
                            val resId = when (profile.gender?.let { gender ->
                                LocaleManager.getInstance().savedLocale == 30 && gender.toInt() != 1
                            } == true) {
                                true -> R.string.cab_ride_request_waiting_dear_user_female
                                false -> R.string.cab_ride_request_waiting_dear_user
                            }
                            // Both resources are format patterns: the greeting takes the profile
                            // name and the default message takes the referral code.
                            title = String.format(activity.resources.getString(resId), profile.name)
                            msg = String.format(
                                activity.resources.getString(
                                    R.string.cab_ride_request_waiting_default_message,
                                ),
                                profile.referralCode,
                            )
                        } else {
                            // With neither a tip nor a profile the presenter is still called, with
                            // both values null.
                            title = null
                            msg = null
                        }
                    }
                    // send it to presenter to show it
                    presenter?.onWaitingMessageReady(title, msg)
                }
            }

            // show Waiting Gif on view
            val config = configDataManager.config
            config?.let {
                // Service types 5 and 7 use the package GIF; a null or empty URL falls back to the
                // bundled asset named by WAITING_GIF_NAME.
                val gifUrl = if (rideInfoManager.serviceType == 5 || rideInfoManager.serviceType == 7)
                    config.waitingPackageGif
                else config.waitingGif

                if (!gifUrl.isNullOrEmpty()) {
                    presenter?.onWaitingGifReady(gifUrl)
                } else {
                    presenter?.onWaitingGifReady("file:///android_asset/gifs/$WAITING_GIF_NAME")
                }
            }
        }

        // RideUpdates
        addDisposable(
            rideInfoManager
                .updateSignalObservable
                .subscribe(
                    { handleBackNavigation() },
                ) { throwable -> throwable.printStackTrace() },
        )
        analytics.reportScreenNameToFirebaseAndWebEngage(
            activity,
            "Main Map (on Waiting For Accept Ride State) Screen",
        )
        // Sets the in-hurry button state straight away; onUnitResume runs the same check again.
        updateInHurryButtonVisibility()

        // start Coach Marks for this page
        coachMarkManager.resumeCoachMarks(CoachMarkCategory.RIDE_REQUEST_WAITING)

        // Same gate as the bidding button: it shows the bid-offer showcase and mirrors
        // hasNewOffersFlow into the badge.
        if (configDataManager.isIntercityBiddingEnabled && rideInfoManager.serviceType == 31) {
            presenter?.onHandleShowCaseSellaNorOffers(R.string.cab_ride_request_showcase_bid_offers)
            viewModelScope.launch {
                rideBiddingDataManager.hasNewOffersFlow.collect { presenter?.setRideBiddingBadge(it) }
            }
        }
        // A non-null conversion event retitles the screen with the carpooling name and restarts
        // the expiry timer with the event's expiresIn, used as milliseconds; null events, such as
        // after a reset, are ignored.
        viewModelScope.launch {
            rideInfoManager.carpoolingConversionStateFlow.collect { event ->
                if (event != null) {
                    setTitleToCarpoolingName()
                    scheduleCarpoolingOfferExpirationSignal(event.expiresIn)
                }
            }
        }
        // Dismisses the offer UI each time the expiry timer fires.
        viewModelScope.launch {
            carpoolingConversionOfferExpirationSignalFlow.collect { presenter?.dismissCarpoolingConversionOffer() }
        }
    }

    /**
     * Drops any queued in-hurry reveal so it cannot fire on a stopped view, then lets the
     * presenter free its resources before the base class stops.
     */
    override fun onUnitStop() {
        // release resources in presenter
        hurryHandler.removeCallbacksAndMessages(null)
        presenter?.onReleaseResources()
        super.onUnitStop()
    }

    /**
     * The screen is marked visible before handleBackNavigation runs, so a ride accepted while the
     * screen was stopped closes it on return.
     */
    override fun onUnitResume() {
        super.onUnitResume()
        waitingVisible = true

        // call it on resume to check navigation
        handleBackNavigation()
        updateInHurryButtonVisibility()
    }

    /**
     * Reports that back presses are handled here; each method that leaves the screen turns
     * setShouldHandleBack back on before navigating.
     */
    override fun handlesBackPress(): Boolean = true

    /**
     * Marks the screen hidden so cancellation and back navigation stop acting while the bidding
     * page is on top, then clears the new-offers badge.
     */
    fun navigateToBidding() {
        waitingVisible = false
        router?.navigateToBidding(parentNavController)
        presenter?.setRideBiddingBadge(false)
    }

    /**
     * Rules:
     * Is this page visible and the ride not requested yet ? go back
     * Is this page visible and the ride accepted, the driver arrived or the passenger boarded ? go back
     * Has ride been requested and has it finished? go back.
     */
    fun handleBackNavigation() {
        // Runs on every ride update signal and on resume; nothing happens unless the activity is a
        // RootActivity.
        if (activity is RootActivity) {
            if (!rideStatusManager.isRideAccepted && !rideStatusManager.isDriverArrived &&
                !rideStatusManager.cabStateIsPassengerBoarded
            ) {
                // Inside this branch no driver has accepted or arrived and the passenger has not
                // boarded; an unrequested ride closes the screen only when it is visible and a
                // router exists.
                if (!rideStatusManager.isRideRequested) {
                    if (router != null && isWaitingVisible) {
                        (activity as RootActivity).setShouldHandleBack(true)
                        // release all resources allocated in presenter and navigate back
                        presenter?.onReleaseResources()
                        presenter?.onRideStateChanged()
                        waitingVisible = false
                        // Clearing waitingVisible before navigateUp means a later update signal
                        // cannot navigate up a second time.
                        router!!.navigateUp(parentNavController)
                    }
                } else if (rideStatusManager.isRideFinished) {
                    (activity as RootActivity).setShouldHandleBack(true)
                    // A finished ride closes the screen even when it is not visible, and this
                    // branch calls navigateUp without the parent controller, unlike the other two.
                    router?.navigateUp()
                }
            } else if (router != null && isWaitingVisible) {
                (activity as RootActivity).setShouldHandleBack(true)
                // release all resources allocated in presenter and navigate back
                presenter?.onReleaseResources()
                // Same teardown as the unrequested branch, reached once a driver has accepted or
                // arrived or the passenger has boarded.
                presenter?.onRideStateChanged()
                waitingVisible = false
                router!!.navigateUp(parentNavController)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pauses the coach marks that onUnitCreated resumed for this category.
        coachMarkManager.pauseCoachMarks(CoachMarkCategory.RIDE_REQUEST_WAITING)
    }

    val isWaitingVisible: Boolean
        /**
         * return [RideWaitingInteractor.waitingVisible] variable
         *
         * @return visibility of this page
         */
        get() = waitingVisible

    /**
     * Temporarily prevents new ride requests, shows the error message if there is one and closes
     * this unit
     *
     * @param errorMessage error message
     */
    fun handleRideRequestFailure(errorMessage: String?) {
        // The block timestamp is updated before the signal fires; a null message skips the error
        // display but still closes the screen.
        rideInfoManager.updateTemporaryPreventRideRequestTimeout(System.currentTimeMillis())
        rideInfoManager.updateTemporaryPreventRideRequestSignal()
        if (errorMessage != null) {
            presenter?.onRideRequestError(errorMessage)
        }
        finish()
    }

    /**
     * Close this fragment and handle back state
     */
    fun finish() {
        // The presenter is told first even when there is no router; back handling and navigation
        // happen only when a router exists, and the safe cast skips setShouldHandleBack for other
        // activities.
        presenter?.onFinishUnit()
        if (router != null) {
            val activity = activity as? RootActivity
            activity?.setShouldHandleBack(true)
            // navigate back
            waitingVisible = false
            router!!.navigateUp(parentNavController)
        }
    }

    /** Whether the passenger picks a reason to cancel a ride no driver has accepted yet (the config's switch). */
    fun isRideCancellationReasonsEnabled(): Boolean = configDataManager.isRideCancellationReasonsEnabledInBeforeAcceptState

    /**
     * shouldShow affects only the failure path: a failed fetch shows the cancel error only when it
     * is true, while a successful fetch always reaches the presenter.
     */
    fun fetchRideCancellationReasons(shouldShow: Boolean) {
        viewModelScope.launch {
            rideInfoManager.fetchRideCancellationReasons()
                .then { presenter?.onRideCancellationReasonsReady(it) }
                .`catch` { if (shouldShow) presenter?.onCancelRideError() }
        }
    }

    fun onRideCancellationReasonButtonClicked(reason: Int?, cancellationNote: String?) {
        cancelRideRequest(reason, cancellationNote)
    }

    /**
     * The analytics event is sent before the guard, so it goes out even when the call is ignored
     * because the screen is hidden or a regular cancel is already running.
     */
    fun cancelRideRequest(reason: Int?, cancellationNote: String?) {
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Pre-ride", "selectServiceType", "request", "cancel")
        if (!isWaitingVisible || cancelRideInProgress) return

        val mireVikId = mireVikDataManager.scheduledRideId
        // A scheduled ride id takes precedence: the scheduled cancel call is used, and reason and
        // note are not sent.
        if (mireVikId != null) {
            cancelScheduleRequestRide(mireVikId)
            return
        }

        subscribeToCancelRideRequest(reason, cancellationNote)
    }

    /**
     * Success reports the marketing events and tells the presenter; a connection error offers a
     * retry that reruns this cancel with the same id.
     */
    private fun cancelScheduleRequestRide(scheduledRideId: Long) {
        viewModelScope.launch {
            mireVikDataManager.cancelMireVik(scheduledRideId)
                .then {
                    reportRideCancelByUserToMarketing()
                    presenter?.onCancelRideSuccessful()
                }
                .catchServerError { exception -> onCancelRideRequestServerException(exception) }
                .catchConnectionError {
                    onCancelRideRequestConnectionException { cancelScheduleRequestRide(scheduledRideId) }
                }
                .catchUnknownError { onCancelRideRequestUnknownException() }
        }
    }

    private fun subscribeToCancelRideRequest(reason: Int?, cancellationNote: String?) {
        viewModelScope.launch {
            cancelRideInProgress = true
            // On success the state manager records the response before analytics and the presenter
            // run; on a server error it records the failure first, then the shared handler maps
            // the status.
            rideInfoManager.cancelRideRequest(reason, cancellationNote)
                .then {
                    cancelRideInProgress = false
                    rideInfoManager.onCancelRideRequestSucceed(it)
                    reportRideCancelByUserToMarketing()
                    presenter?.onCancelRideSuccessful()
                }
                .catchServerError { exception ->
                    rideInfoManager.onCancelRideRequestFailed(exception)
                    onCancelRideRequestServerException(exception)
                }
                .catchConnectionError {
                    onCancelRideRequestConnectionException { subscribeToCancelRideRequest(reason, cancellationNote) }
                }
                .catchUnknownError { onCancelRideRequestUnknownException() }
        }
    }

    /**
     * Statuses 1020 and 1372 count as a successful cancellation; any other status, including a
     * missing error model, shows the cancel error. Example: status 1372 leads to
     * onCancelRideSuccessful.
     */
    private fun onCancelRideRequestServerException(exception: NetworkErrorException.ServerErrorException) {
        cancelRideInProgress = false
        val status = exception.errorModel?.status
        if (status == 1020 || status == 1372) {
            presenter?.onCancelRideSuccessful()
        } else {
            presenter?.onCancelRideError()
        }
    }

    /**
     * The retry lambda goes to the no-internet dialog, which can rerun the same cancel call;
     * without a router only the error is shown.
     */
    private fun onCancelRideRequestConnectionException(retry: () -> Unit) {
        cancelRideInProgress = false
        presenter?.onCancelRideError()
        router?.let { NoInternetNavigator.navigateToNoInternetDialog(it, retry) }
    }

    private fun onCancelRideRequestUnknownException() {
        cancelRideInProgress = false
        presenter?.onCancelRideError()
    }

    /**
     * Sends two Firebase events: the marketing one with empty key and value, and a cancel-ride
     * event keyed as a passenger cancellation.
     */
    private fun reportRideCancelByUserToMarketing() {
        AnalyticsEventSender.sendSingleKeyValueAnalyticEvent(
            analytics,
            AnalyticsEventProviders.Firebase,
            AnalyticsKeys.MarketingEvents.PASSENGER_CANCELED_BEFORE_ACCEPT,
            "",
            "",
        )
        AnalyticsEventSender.sendSingleKeyValueAnalyticEvent(
            analytics,
            AnalyticsEventProviders.Firebase,
            AnalyticsKeys.Events.CANCEL_RIDE,
            AnalyticsKeys.EventKeys.CANCEL_BY_PASSENGER,
            "Cancel_by_passenger",
        )
    }

    /**
     * Only a successful accept resets the offer state and closes the onboarding; no error handler
     * is attached here.
     */
    fun onAcceptCarpoolingSwitchingRules(offerId: String) {
        viewModelScope.launch {
            rideInfoManager.acceptCarpoolingSwitching(offerId)
                .then {
                    resetCarpoolingConversionOfferInfo()
                    presenter?.dismissCarpoolingSwitchingOnBoarding()
                }
        }
    }

    /**
     * The rejection runs in the background while the local offer state is cleared and both views
     * are dismissed at once, without waiting for the server result; no rejection source is sent.
     */
    fun onRejectCarpoolingSwitchingRules(offerId: String) {
        rejectCarpoolingConversionOffer(offerId, null)
        resetCarpoolingConversionOfferInfo()
        presenter?.dismissCarpoolingConversionOffer()
        presenter?.dismissCarpoolingSwitchingOnBoarding()
    }

    /**
     * Uses the offer id held in the state flow and tags the rejection as a swipe; with no offer
     * held nothing is sent.
     */
    fun onRejectCarpoolingConversionOfferBySwipe() {
        rideInfoManager.carpoolingConversionStateFlow.value?.offerId?.let {
            rejectCarpoolingConversionOffer(it, REJECT_CARPOOLING_CONVERSION_SWIPE_QUERY_PARAM)
        }
    }

    /**
     * Called when the expiry timer fires; if the offer was reset by then, no request is sent.
     */
    internal fun rejectCarpoolingConversionOfferByTimeout() {
        rideInfoManager.carpoolingConversionStateFlow.value?.offerId?.let {
            rejectCarpoolingConversionOffer(it, REJECT_CARPOOLING_CONVERSION_TIMEOUT_QUERY_PARAM)
        }
    }

    /**
     * Launched without waiting: the result of rejectCarpoolingSwitching is not inspected.
     */
    fun rejectCarpoolingConversionOffer(offerId: String, rejectionSource: String?) {
        viewModelScope.launch {
            rideInfoManager.rejectCarpoolingSwitching(offerId, rejectionSource)
        }
    }

    /**
     * Cancelling the previous job first keeps at most one timer alive. Example: delayMillis 30000
     * emits the expiry signal after 30 s and then rejects the offer with the timeout tag.
     */
    private fun scheduleCarpoolingOfferExpirationSignal(delayMillis: Long) {
        carpoolingOfferExpirationJob?.cancel()
        carpoolingOfferExpirationJob = viewModelScope.launch {
            delay(delayMillis)
            _offerExpirationSignalFlow.emit(Unit)
            rejectCarpoolingConversionOfferByTimeout()
        }
    }

    /**
     * Takes the first service with id 24 across all categories; with no match a string resource is
     * used, and the owner name is passed along unchanged.
     */
    private fun setTitleToCarpoolingName() {
        // 24 is the carpooling service type
        val carpoolingName = cabPriceDataManager.serviceTypeCategories
            .flatMap { it.services }
            .firstOrNull { it.serviceTypeId == 24 }
            ?.name ?: activity.getString(R.string.tallano)
        presenter?.onWaitingTitleReady(carpoolingName, rideInfoManager.rideOwnerName)
    }

    /**
     * Offline, it opens the no-internet dialog whose retry calls this method again, so the
     * connectivity check repeats before any calculation starts.
     */
    fun onRetryCalculatePriceClicked() {
        if (!NetworkUtils.isUserConnectedToNetwork(activity)) {
            router?.let {
                NoInternetNavigator.navigateToNoInternetDialog(
                    it
                ) { onRetryCalculatePriceClicked() }
            }
        } else {
            startPriceCalculation()
        }
    }

    /**
     * The tap events are sent before the connectivity check, so a retry from the dialog sends them
     * again; online, the dialog shows the priority offer text for the current service type, and a
     * missing service type shows nothing.
     */
    fun onInHurryClicked() {
        AnalyticsEventSender.sendAnalyticEvent(analytics, AnalyticsEventProviders.Firebase, "HurryWaitingScreen")
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "RideInHurry", "HurryWaitingScreen", "tap")

        if (!NetworkUtils.isUserConnectedToNetwork(activity)) {
            router?.let {
                NoInternetNavigator.navigateToNoInternetDialog(
                    it,
                ) { onInHurryClicked() }
            }
        } else {
            rideInfoManager.serviceTypeModel?.serviceType?.let {
                val currentServiceTypeText =
                    getPriorityOfferButtonText(it.toInt())
                presenter?.showInHurryDialog(currentServiceTypeText)
            }
        }
    }

    fun onPreviousPriceClicked() {
        AnalyticsEventSender.sendAnalyticEvent(analytics, AnalyticsEventProviders.Firebase, "HurryWaitingScreenRejectPrice")
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "RideInHurry", "HurryWaitingScreenRejectPrice", "tap")
        // Only hides the dialog; the ride options are left unchanged.
        presenter?.hideInHurryDialog()
    }

    /**
     * Ignored when the screen is not visible; otherwise hurryFlag becomes "1", a new ride request
     * is sent and the hurry button and dialog are hidden.
     */
    fun onConfirmHurryPriceClicked() {
        AnalyticsEventSender.sendAnalyticEvent(analytics, AnalyticsEventProviders.Firebase, "HurryWaitingScreenAcceptPrice")
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "RideInHurry", "HurryWaitingScreenAcceptPrice", "tap")
        if (isWaitingVisible) {
            ralviRenManager.getAldeZaOptions().hurryFlag = "1"
            subscribeToRequestRide()
            presenter?.hideInHurryButton()
            presenter?.hideInHurryDialog()
        }
    }

    /**
     * Launch the Cancellation fee popup web view
     */
    fun launchCancellationFeeWebView() {
        // Opens the more-info URL from the last fetched heads-up in the active locale language;
        // nothing opens until fetchCancellationHeadsUpData has stored a response that has a URL.
        if (activity != null) {
            cancellationHeadsUp?.display?.moreInfoUrl?.let {
                val locale = localeManager.currentActiveLocaleLanguageString
                WebViewLauncher.Builder(activity)
                    .locale(Locale(locale))
                    .build()
                    .open(it)
            }
        }
    }

    /**
     * Only analytics; the cancellation itself waits for the confirm tap.
     */
    fun onCancelRideClicked() {
        AnalyticsEventSender.sendAnalyticEvent(analytics, AnalyticsEventProviders.Firebase, "CancelWaitingScreen")
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Pre-ride", "CancelWaitingScreen", "tap")
    }

    fun onConfirmCancelRideClicked() {
        AnalyticsEventSender.sendAnalyticEvent(analytics, AnalyticsEventProviders.Firebase, "ConfirmCancellationWaitingScreen")
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Pre-ride", "ConfirmCancellationWaitingScreen", "tap")
        // The confirmation path cancels with no reason and no note.
        cancelRideRequest(null, null)
    }

    fun onDenyCancelRideClicked() {
        AnalyticsEventSender.sendAnalyticEvent(analytics, AnalyticsEventProviders.Firebase, "DenyCancellationWaitingScreen")
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Pre-ride", "DenyCancellationWaitingScreen", "tap")
    }

    /**
     * Reports which GIF URL was used; a null URL is reported as an empty string.
     */
    fun onWaitingGifReady(waitingGifUrl: String?){
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "In-ride",
            "WaitingScreenGifUrl",
            waitingGifUrl.orEmpty(),
        )
    }

    /**
     * Only non-null Glide failures are logged as non-fatal exceptions.
     */
    fun onWaitingGifFailedToLoad(exception: GlideException?){
        exception?.let {
            crashlytics.logNonFatalException(it)
        }
    }

    /**
     * Puts the price view into its loading state and disables the confirm button before launching;
     * on success the first price's totalPrice is shown as an Int and the hurry text is refreshed,
     * and any failure swaps in the error layout.
     */
    fun startPriceCalculation() {
        presenter?.let {
            it.hidePriceCalculationErrorLayout()
            it.showPriceView()
            it.startCountingPrice()
            it.disableConfirmHurryPriceButton()
        }

        viewModelScope.launch {
            cabPriceDataManager.calculatePrice()
                .then {
                    presenter?.setPrice(it.prices.first().totalPrice.toInt())
                    checkToShowInHurryPriceChanged()
                }
                .`catch` { handleCalculatePriceException() }
        }
    }

    private fun handleCalculatePriceException() {
        presenter?.let {
            it.hidePriceView()
            it.showPriceCalculationErrorLayout()
        }
    }

    /**
     * The hurry-enabled text follows hurryFlag exactly: shown for "1" and hidden for any other
     * value, including null.
     */
    private fun checkToShowInHurryPriceChanged() {
        presenter?.let {
            if (ralviRenManager.getAldeZaOptions().hurryFlag == "1") {
                it.showHurryEnabledText()
            } else {
                it.hideHurryEnabledText()
            }
        }
    }

    /**
     * Used when a hurried ride request fails on connection or other errors, so no hurry UI stays
     * on screen.
     */
    private fun hideInHurryRelatedViews() {
        presenter?.let {
            it.hideInHurryButton()
            it.hideInHurryDialog()
            it.hideHurryEnabledText()
        }
    }

    /**
     * A fresh price is calculated each time the dialog opens.
     */
    fun onHurryDialogShown() {
        startPriceCalculation()
    }

    /**
     * Prefers the live price's button text, then the cached one; returns an empty string when
     * neither has text, which showInHurryButton treats as no button.
     */
    fun getPriorityOfferButtonText(serviceType: Int): String {
        val serviceTypePrice = cabPriceDataManager.getServiceTypePrice(serviceType)
        serviceTypePrice?.priorityOfferButton?.let { return it }
        val cachedServiceTypePrice = cabPriceDataManager.getCachedServiceTypePrice(serviceType)
        return cachedServiceTypePrice?.priorityOfferButton ?: ""
    }

    /**
     * A non-positive hurryDelay disables the timer. An entry for another ride, or none, is
     * replaced with this ride and now plus hurryDelay; the time left then decides between showing
     * now and posting a reveal. Example: hurryDelay 60 stored 20 s ago leaves delta 40000, so the
     * button appears 40 s later.
     */
    private suspend fun checkTimeToShowButton() {
        val hurryDelay = configDataManager.config?.hurryDelay ?: 0
        if (hurryDelay <= 0) return

        val preference = rideDataStoreRepository.fetchInitialPreferences()
        val isShowingTimeForCurrentRide = preference.currentRideShowingHurryTime != null &&
            rideDataStoreRepository.fetchInitialPreferences().currentRideShowingHurryTime?.first == rideInfoManager.rideId

        if (!isShowingTimeForCurrentRide) {
            removeCurrentRideShowingTimeValue()
            // The only caller launches this after checking that rideId is non-null.
            saveShowingTimeOnStorage(rideInfoManager.rideId!!)
        }

        val currentRideShowingHurryTime = fetchHurryTimeForRide(rideInfoManager.rideId!!)
        if (currentRideShowingHurryTime != null) {
            val delta = currentRideShowingHurryTime - System.currentTimeMillis()
            if (delta <= 0) {
                showInHurryButton(true)
            } else {
                // Clearing pending callbacks first keeps only the latest reveal queued.
                hurryHandler.removeCallbacksAndMessages(null)
                hurryHandler.postDelayed({ showInHurryButton(true) }, delta)
            }
        }
    }

    private suspend fun removeCurrentRideShowingTimeValue() {
        rideDataStoreRepository.updateCurrentRideShowingHurryTime(null)
    }

    /**
     * Stores the time at which the in hurry button of the given ride should be shown
     */
    suspend fun saveShowingTimeOnStorage(rideId: String) {
        // hurryDelay is read as seconds. Example: 45 becomes 45000 ms, so the stored pair is
        // (rideId, now + 45000); a missing config stores the current time.
        val hurryDelayMillis = TimeUnit.SECONDS.toMillis((configDataManager.config?.hurryDelay ?: 0).toLong())
        val showingTime = System.currentTimeMillis() + hurryDelayMillis
        rideDataStoreRepository.updateCurrentRideShowingHurryTime(rideId to showingTime)
    }

    /**
     * Returns the stored time only when the entry's ride id matches; any other ride or no entry
     * yields null.
     */
    suspend fun fetchHurryTimeForRide(rideId: String): Long? {
        val currentRideShowingHurryTime = rideDataStoreRepository.fetchInitialPreferences().currentRideShowingHurryTime
        if (currentRideShowingHurryTime?.first == rideId) {
            return currentRideShowingHurryTime?.second
        }
        return null
    }

    /**
     * Shows nothing when the service type is missing or the priority text is empty; the timed
     * reveal passes true for hasAnimation and the immediate path in updateInHurryButtonVisibility
     * passes false.
     */
    fun showInHurryButton(hasAnimation: Boolean) {
        rideInfoManager
            .serviceTypeModel
            ?.serviceType
            ?.let {
                getPriorityOfferButtonText(it.toInt()).run {
                    if (isNotEmpty()) {
                        presenter?.showInHurryButton(hasAnimation, this)
                    }
                }
            }
    }

    /**
     * A missing ride id is sent as an empty string. Success stores the response and shows the
     * popup; server, connection and unknown errors still show the popup with the last stored
     * response, which may be null, and any other failure is only logged.
     */
    fun fetchCancellationHeadsUpData(): Job {
        return viewModelScope.launch {
            val rideId = rideInfoManager.rideId.orEmpty()
            tallanoDataLayer.fetchCancellationFeeHeadsUpData(rideId)
                .then { headsUpResponse ->
                    cancellationHeadsUp = headsUpResponse
                    presenter?.showCancelRidePopUp(headsUpResponse)
                }
                .catchServerError { presenter?.showCancelRidePopUp(cancellationHeadsUp) }
                .catchConnectionError { presenter?.showCancelRidePopUp(cancellationHeadsUp) }
                .catchUnknownError { presenter?.showCancelRidePopUp(cancellationHeadsUp) }
                .`catch` { throwable -> crashlytics.logNonFatalException(throwable) }
        }
    }

    /**
     * Checks run in order and the first hiding rule wins: feature or service type off (unless this
     * ride already has a stored show time), a scheduled ride, or a set hurry flag. After that a
     * visible button or missing presenter stops here, a zero delay shows it at once, and otherwise
     * the timed path runs.
     */
    fun updateInHurryButtonVisibility() {
        if (
            configDataManager.isRideInHurryInWaitingPageEnabled.not() ||
            rideInfoManager.isHurryEnabledForCurrentServiceType.not()
        ) {
            // A stored show time for this ride keeps the button eligible even when the config or
            // service type does not allow it.
            val rideId = rideInfoManager.rideId
            val isShowingTimeForCurrentRide = rideId != null &&
                preferenceStateFlow.value.currentRideShowingHurryTime?.first == rideId
            if (!isShowingTimeForCurrentRide) {
                presenter?.hideInHurryButton()
                return
            }
        }
        if (mireVikDataManager.scheduledRideId != null) {
            presenter?.hideInHurryButton()
            return
        }
        // Any non-null hurry flag keeps the button hidden.
        if (ralviRenManager.getHurryFlag() != null) {
            presenter?.hideInHurryButton()
            return
        }
        // continue only when there is a presenter and the button is hidden
        if (presenter?.inHurryButtonIsVisible != false) {
            return
        }
        if ((configDataManager.config?.hurryDelay ?: 0) <= 0) {
            showInHurryButton(false)
            return
        }
        // Without a ride id no timer is started and the button stays hidden.
        if (rideInfoManager.rideId != null) {
            viewModelScope.launch { checkTimeToShowButton() }
        }
    }

    /**
     * Request a new ride
     *
     * @return the launched job
     */
    fun subscribeToRequestRide(): Job {
        return viewModelScope.launch {
            // Success refreshes the hurry text; server errors are mapped by status, unknown errors
            // close the screen with the temporary block, and connection or other errors only hide
            // the hurry UI.
            rideInfoManager.requestRide()
                .then { checkToShowInHurryPriceChanged() }
                .catchServerError { exception -> handleRideRequestServerException(exception) }
                .catchUnknownError { handleRideRequestFailure(null) }
                .catchConnectionError { hideInHurryRelatedViews() }
                .`catch` { hideInHurryRelatedViews() }
        }
    }

    /**
     * Returns early without a presenter. 1050 and 429 block new requests for a while and close
     * with the server message; 1035 attaches banning only when it is enabled; 1037, 1063, 1105 and
     * 1101 show the message and close without the block; other statuses use the default string and
     * block only for 5xx responses.
     */
    private fun handleRideRequestServerException(exception: NetworkErrorException.ServerErrorException) {
        val presenter = presenter ?: return
        val errorMessage = exception.extractErrorMessage()
        when (exception.errorModel?.status) {
            1050, 429 -> handleRideRequestFailure(errorMessage)
            1035 -> if (banningDataManager.isPassengerBanningEnabled) {
                router?.attachBanning(controller?.overtheMapNavigationController)
            }
            1037, 1063, 1105, 1101 -> {
                presenter.onRideRequestError(errorMessage)
                finish()
            }
            // These two statuses leave the screen open; 1100 shows the exception's own message
            // rather than the extracted one.
            1102 -> presenter.onUserAlreadyGallaRoAsFriend()
            1100 -> presenter.onUserUnableToRequestForFriend(exception.message)
            else -> {
                val defaultError = activity.resources.getString(R.string.ride_request_default_error)
                if (exception.isIn500Range()) {
                    handleRideRequestFailure(defaultError)
                } else {
                    presenter.onRideRequestError(defaultError)
                    finish()
                }
            }
        }
    }

    /**
     * Clears the stored offer, cancels the expiry timer so no timeout rejection follows, and
     * removes the offer notification.
     */
    fun resetCarpoolingConversionOfferInfo() {
        rideInfoManager.resetCarpoolingConversionOfferValue()
        carpoolingOfferExpirationJob?.cancel()
        rideInfoManager.removeCarpoolingConversionOfferNotification()
    }

    /** The last ride event that the app reported, from the ride's stored values. */
    val lastRideEventReported: String?
        get() = preferenceStateFlow.value.lastRideEventReported

    val fragmentManager: FragmentManager?
        get() {
            // Null when no controller is attached.
            return controller?.childFragmentManager
        }

    internal val parentNavController: NavController?
        get() {
            // Used by every navigateUp that takes a controller and by the bidding route; null when
            // there is no controller or parent fragment.
            return controller?.parentFragment?.findNavController()
        }

    /**
     * The two rejection values tag where a carpooling rejection came from; WAITING_GIF_NAME names
     * the bundled fallback GIF under assets/gifs.
     */
    companion object {
        const val CURRENT_RIDE_SHOWING_HURRY_TIME = "CURRENT_RIDE_SHOWING_HURRY_TIME"
        const val WAITING_GIF_NAME = "waiting_car_day.gif"
        const val REJECT_CARPOOLING_CONVERSION_SWIPE_QUERY_PARAM = "swipe"
        const val REJECT_CARPOOLING_CONVERSION_TIMEOUT_QUERY_PARAM = "timeout"
    }
}
