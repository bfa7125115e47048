/*
 * Drives the main header unit. When the unit is created it injects the ride, safety, SOS, support,
 * voucher and passkey sources, then subscribes to Rx streams and launches coroutine observers that
 * push results to the presenter. onRideStateChanged maps each ride state to a presenter call, and
 * in the accepted, arrived and boarded states it restarts handleSafetyData. Safety handling shares
 * two cancellable jobs, safetyDataJob and onboardingJob, and the headerHandledSosState flag;
 * together they decide whether the safety button appears with or without onboarding. Separate
 * badge counts are summed into one side-menu badge, and header clicks send nested analytics events
 * keyed by the current ride state.
 */
package app.mainheader

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.accessibility.RideUtils
import app.databus.PrivateChannelBus
import app.databus.RootActivityHelper
import app.di4.getCabComponent
import app.main.MainInteractor
import app.network2.RideService
import app.ride.RideStateUtils
import app.ride.state3.DestinationState
import app.ride.state3.RidePaymentStore
import app.ride.state3.RideStateManager
import app.ride.state3.RideStateMachine
import app.ride.state3.ScheduledRideState
import app.sos.model.SosRepository
import app.support2.TicketStatusStore
import analytics.AnalyticsReporter
import analytics3.AnalyticsEventSender
import analytics3.AppMetricaEventSender
import cab.snapp.passenger.units.footer.UnitVisibilityContract as FooterInteractorContract
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.cab.activities.RootActivity
import cab.tallano.cab.units.main.MainController
import cab.tallano.report.analytics.AnalyticsEventProviders
import cab.tallano.safety.sos.api.SOSState
import config.RemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import safety.api.SafetyDataManager
import io.reactivex.schedulers.Schedulers
import rxextensions.safeSubscription
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.UUID
import javax.inject.Inject
import passkey.usecase.PasskeyBadgeUseCase
import voucherapi.VoucherPlatformApiContract

/**
 * Implements the footer's UnitVisibilityContract, so show and hide requests reach this header.
 * Both calls turn showcase availability off before toggling the view.
 */
class MainHeaderInteractor : BaseInteractor<MainHeaderRouter, MainHeaderPresenter>(),
    FooterInteractorContract {

    /**
     * While true, handleSafetyData skips launching the safety job. It is reset to false on the
     * accepted, arrived, boarded and finished states and on a safety button click, and set from
     * outside through setHeaderHandledSosState.
     */
    private var headerHandledSosState: Boolean = false
    /**
     * Kept so onUnitCreated subscribes to the update signal at most once for this instance.
     */
    private var updateSignalSubscription: Disposable? = null
    /**
     * Coroutine started by handleSafetyData. It is cancelled and cleared on each restart, on unit
     * stop and when the ride finishes.
     */
    private var safetyDataJob: kotlinx.coroutines.Job? = null
    /**
     * Kept so onUnitResume can tell whether an SosInfoObserver is still running.
     */
    private var sosInfoJob: Job? = null

    @Inject
    lateinit var rideStatusManager: RideStateMachine

    @Inject
    lateinit var rideInfoManager: RideStateManager

    @Inject
    lateinit var ridePaymentManager: RidePaymentStore

    @Inject
    lateinit var rideCoordinateManager: DestinationState

    @Inject
    lateinit var mireVikDataManager: ScheduledRideState

    @Inject
    lateinit var configDataManager: RemoteConfig

    @Inject
    lateinit var sosDataManager: SosRepository

    @Inject
    lateinit var safetyDataManager: SafetyDataManager

    @Inject
    lateinit var supportDataManager: TicketStatusStore

    @Inject
    lateinit var voucherPlatformApiContract: VoucherPlatformApiContract

    @Inject
    lateinit var passkeyBadgeUseCase: PasskeyBadgeUseCase

    @Inject
    lateinit var tallanoDataLayer: RideService

    @Inject
    lateinit var analytics: AnalyticsReporter

    /**
     * These three counts are summed by updateSideMenuBadge. For example, 2 vouchers, 1 SOS and 0
     * passkey give a badge of 3.
     */
    internal var sosBadgeCount = 0
    internal var voucherBadgeCount = 0
    internal var passkeyBadgeCount = 0
    /**
     * Non-null while the safety onboarding coroutine exists. Its presence also adds an onboarding
     * analytics event and, on a safety click, saves the onboarding visit.
     */
    private var onboardingJob: kotlinx.coroutines.Job? = null

    companion object {
        /**
         * A random UUID made once per process, so the derived private channel id changes on every
         * launch. Senders must read this same constant to reach the header.
         */
        val MAIN_FOOTER_CHANNEL_KEY: String = UUID.randomUUID().toString()
    }

    /**
     * Returns the parent MainController's interactor as a MainInteractor. It returns null when
     * there is no controller or the parent fragment is of another type.
     */
    fun getMainControllerInteractor() = if (controller != null && controller?.parentFragment is MainController) {
        (controller?.parentFragment as MainController).controllerInteractor as MainInteractor
    } else {
        null
    }


    override fun onUnitCreated() {
        super.onUnitCreated()
        // Injection and every subscription happen only when an activity is attached. Later methods
        // read the lateinit fields, so they rely on this block having run.
        activity?.let { mActivity ->
            mActivity.application.getCabComponent().inject(this)

            val channelBus = PrivateChannelBus.getInstance()
            // The same consumer class is registered on two channels: with 0 here for the footer
            // channel, and with 1 further down for the root activity channel. Both disposables end
            // with the unit.
            addDisposable(
                channelBus.subscribeToPrivateChannel(
                    channelBus.getPrivateChannelId(MAIN_FOOTER_CHANNEL_KEY), MainHeaderActionConsumer(this, 0)
                )
            )
            // The null check keeps a second creation of this instance from adding a duplicate
            // update-signal subscriber.
            if (updateSignalSubscription == null) {
                val onUpdateSignalSubscription =
                    rideInfoManager.updateSignalObservable.subscribe { signal ->
                        MainHeaderObserver(this, MainHeaderObserver.SafetyModuleEvent)(signal)
                    }
                updateSignalSubscription = onUpdateSignalSubscription
                addDisposable(onUpdateSignalSubscription)
            }

            viewModelScope.launch { RideRequestingObserver(this@MainHeaderInteractor).observe() }

            presenter?.onInitialize()

            addDisposable(
                channelBus.subscribeToPrivateChannel(
                    RootActivityHelper.INSTANCE.rootActivityUniqueId, MainHeaderActionConsumer(this, 1)
                )
            )
            // For isGallaRo, safety data is evaluated right away rather than waiting for a ride
            // state change.
            if (rideStatusManager.isGallaRo) {
                handleSafetyData()
            }
            // Errors from the owner stream are printed, so a failure is logged instead of reaching
            // the subscriber as an unhandled error.
            addDisposable(
                rideInfoManager.rideOwnerObservable.subscribe(
                    { owner -> MainHeaderObserver(this, MainHeaderObserver.ForFriendRideEventTypeEnd)(owner) },
                    Throwable::printStackTrace
                )
            )
            addDisposable(
                mireVikDataManager.mireVikSignal
                    .subscribe { signal -> MainHeaderObserver(this, MainHeaderObserver.ForFriendRideEventTypeStart)(signal) }
            )

            // The job is stored so that onUnitResume launches a new observer only when this one
            // has ended.
            sosInfoJob = viewModelScope.launch { SosInfoObserver(this@MainHeaderInteractor).observe() }

            // The ticket check runs on the io scheduler and its result is handled on the main
            // thread. Only an exact true shows the support showcase; false and null are ignored.
            addDisposable(
                supportDataManager.observeUnseenTicket()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .safeSubscription(
                        onNext = { hasUnseenTicket: Boolean? ->
                            if (hasUnseenTicket == true) presenter?.onHandleShowCaseSupportOnSideMenu()
                        })
            )

            viewModelScope.launch { TicketBadgeCountCoroutine(this@MainHeaderInteractor).loadTicketBadgeCount() }

            viewModelScope.launch { VoucherCountCoroutine(this@MainHeaderInteractor).loadVoucherCount() }

            viewModelScope.launch { PasskeyBadgeObserver(this@MainHeaderInteractor).observe() }

            // The share-ride observer starts only if isBrineTorAvailable is true at creation time.
            // Later changes of that flag do not start it.
            if (safetyDataManager.isBrineTorAvailable) {
                viewModelScope.launch { ShareRideEventObserver(this@MainHeaderInteractor).observe() }
            }
        }
    }

    override fun onUnitResume() {
        super.onUnitResume()
        // Replays the current ride state on every resume, so the header matches the state even if
        // it changed while the unit was not resumed.
        onRideStateChanged(rideStatusManager.currentState)
        // A new SosInfoObserver is launched on resume only when none from onUnitCreated or an
        // earlier resume is still active.
        if (sosInfoJob?.isActive != true) {
            sosInfoJob = viewModelScope.launch { SosInfoObserver(this@MainHeaderInteractor).observe() }
        }
    }

    override fun onUnitStop() {
        super.onUnitStop()
        // Only the safety job is cancelled on stop. An onboardingJob keeps running until the ride
        // finishes, is cancelled, or the safety button is clicked.
        safetyDataJob?.cancel()
        safetyDataJob = null
    }


    fun getRideForFriendDisabledReason(): String? {
        return this.rideInfoManager.rideForMyFriendDisabledReason
    }

    /**
     * Returns false whenever the SOS rideId is null, so a null current rideId never counts as a
     * match.
     */
    val isSosInfoForCurrentRide: Boolean
        get() = if (sosDataManager.sosInfo.rideId == null) {
            false
        } else sosDataManager.sosInfo.rideId == rideInfoManager.rideId


    fun setRideForMyFriend() {
        rideInfoManager.updateRideOwnerState(true)
        // Firebase analytics
        AnalyticsEventSender.sendSingleKeyValueAnalyticEvent(
            analytics = analytics,
            AnalyticsEventProviders.Firebase,
            RideUtils.RideEvents.RIDE_FOR_FRIEND_CLICKED,
            "",
            ""
        )
    }

    fun setRideForMySelf() {
        rideInfoManager.updateRideOwnerState(false)
    }

    fun setHeaderHandledSosState(handled: Boolean) {
        headerHandledSosState = handled
    }

    fun onRideStateChanged(rideState: Int) {
        // True only when the activity is a RootActivity whose GallaRo options are shown.
        val isHomeVisible = activity is RootActivity && (activity as RootActivity?)!!.areGallaRoOptionsShown()
        val superAppEnabled = configDataManager.isSuperAppEnabled
        // True for rides that are not GallaRo, and for GallaRo rides only when the super app is
        // enabled.
        val isSuperAppRideEnabled = !rideStatusManager.isGallaRo || superAppEnabled
        // Share-ride awareness is kept only while the passenger is boarded
        if (rideState != RideStateUtils.PASSENGER_BOARDED) {
            safetyDataManager.resetShareRideAwareness()
        }
        // States not listed here change nothing in this block, but they still reach the
        // ride-for-friend update below.
        when (rideState) {
            RideStateUtils.IDLE -> {
                presenter?.onIdle(superAppEnabled)
            }

            RideStateUtils.ORIGIN_SELECTED -> presenter?.onOriginSelected()
            RideStateUtils.DESTINATION_SELECTED -> presenter?.onDestinationSelected()
            RideStateUtils.RIDE_REQUESTED ->
                presenter?.onRideRequested()

            RideStateUtils.RIDE_ACCEPTED -> {
                // Clearing the flag before handleSafetyData makes sure the safety job is not
                // skipped for this state.
                headerHandledSosState = false
                presenter?.onRideAccepted(isHomeVisible, isSuperAppRideEnabled)
                handleSafetyData()
            }

            RideStateUtils.DRIVER_ARRIVED -> {
                headerHandledSosState = false
                presenter?.onDriverArrived(isHomeVisible, isSuperAppRideEnabled)
                handleSafetyData()
            }

            RideStateUtils.PASSENGER_BOARDED -> {
                headerHandledSosState = false
                presenter?.onPassengerBoarded(isHomeVisible, isSuperAppRideEnabled)
                handleSafetyData()
            }

            RideStateUtils.RIDE_FINISHED -> {
                // Finishing a ride ends both the safety job and the onboarding job, so no safety
                // UI updates arrive afterwards.
                safetyDataJob?.cancel()
                safetyDataJob = null
                cancelOnboardingJob()
                headerHandledSosState = false
                presenter?.onRideFinished()
            }
        }

        // Ride-for-friend is offered only in the three pre-ride states. For example, RIDE_ACCEPTED
        // passes false even when the config enables the feature.
        if (configDataManager.isRideForFriendEnabled()) {
            presenter?.onRideForFriendState(
                rideState == RideStateUtils.IDLE || rideState == RideStateUtils.ORIGIN_SELECTED || rideState == RideStateUtils.DESTINATION_SELECTED
            )
        } else {
            presenter?.onRideForFriendState(false)
        }
    }

    fun onBackButtonClick() {
        // The state is read after onBackPressed returns, so the analytics event uses whatever
        // state the back press left.
        activity?.onBackPressed()
        if (rideStatusManager.isIdle) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(
                analytics = analytics,
                "Pre-ride",
                "setDestination",
                "backButton"
            )
        } else if (rideStatusManager.isOriginSelected) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(
                analytics = analytics, "Pre-ride",
                "selectServiceType",
                "back"
            )
        }
    }

    fun onHomeButtonClicked() {
        // Clears MainInteractor.backToSearch before running the normal back flow.
        MainInteractor.backToSearch = false
        onBackButtonClick()
    }

    fun openSideMenu() {
        val mainControllerInteractor = getMainControllerInteractor()
        // With no main interactor, neither the menu nor any analytics event is triggered.
        if (mainControllerInteractor != null) {
            mainControllerInteractor.openSideMenu()
            // The checks run in order and the first matching state picks the event. A state
            // matching none still sends the side-menu event below.
            if (rideStatusManager.isIdle) {
                AppMetricaEventSender.sendAppMetricaNestedEvent(
                    analytics = analytics, "Pre-ride",
                    "setOrigin",
                    "SideMenu"
                )
            } else if (rideStatusManager.isOriginSelected) {
                AppMetricaEventSender.sendAppMetricaNestedEvent(
                    analytics = analytics, "Pre-ride",
                    "setDestination", "SideMenu"
                )
            } else if (rideStatusManager.isDestinationSelected) {
                AppMetricaEventSender.sendAppMetricaNestedEvent(
                    analytics = analytics, "Pre-ride",
                    "selectServiceType", "SideMenu"
                )
            } else if (rideStatusManager.isRideAccepted) {
                AppMetricaEventSender.sendAppMetricaNestedEvent(
                    analytics = analytics, "In-ride",
                    "driverAssigned",
                    "SideMenu"
                )
            } else if (rideStatusManager.isDriverArrived) {
                AppMetricaEventSender.sendAppMetricaNestedEvent(
                    analytics = analytics, "In-ride",
                    "driverArrived", "SideMenu"
                )
            } else if (rideStatusManager.cabStateIsPassengerBoarded) {
                AppMetricaEventSender.sendAppMetricaNestedEvent(
                    analytics = analytics, "In-ride", RideUtils.RideEvents.BOARDED,
                    "SideMenu"
                )
            }

            AnalyticsEventSender.sendSingleKeyValueAnalyticEvent(
                analytics = analytics,
                AnalyticsEventProviders.Firebase,
                RideUtils.RideEvents.SIDE_MENU_BUTTON,
                "",
                ""
            )
        }
    }

    val isRideForFriend: Boolean
        get() = rideInfoManager.isRideForMyFriend

    val isRideForFriendEnabled: Boolean
        get() = rideInfoManager.isRideForMyFriendEnabled

    fun handleTalviViaButtonClicked() {
        // Navigation is launched in its own coroutine inside navigateToTalviVia, so this handler
        // does not wait for it.
        viewModelScope.launch {
            headerHandledSosState = false
            navigateToTalviVia()
            // The report runs before the onboarding job is cancelled below, because it reads
            // onboardingJob to decide whether to send the onboarding event.
            reportSafetyButtonClicked()

            // If onboarding is running, clicking the button counts as a visit. The visit is saved
            // and the header switches to the button without onboarding.
            if (onboardingJob != null) {
                cancelOnboardingJob()
                safetyDataManager.saveGallaRoSafetyServiceOnboardingVisit()
                presenter?.onSafetyServiceAvailableWithoutOnboarding()
            }
        }
    }

    private fun navigateToTalviVia() {
        getMainControllerInteractor()?.let { mainControllerInteractor ->
            viewModelScope.launch { TalviViaNavigator(this@MainHeaderInteractor, mainControllerInteractor).navigate() }
        }
    }

    private fun reportSafetyButtonClicked() {
        // Only the accepted, arrived and boarded states map to an event. In any other state
        // neither ride-state event is sent.
        val event = when (rideStatusManager.currentState) {
            RideStateUtils.RIDE_ACCEPTED -> RideUtils.RideEvents.ASSIGNED
            RideStateUtils.DRIVER_ARRIVED -> RideUtils.RideEvents.ARRIVED
            RideStateUtils.PASSENGER_BOARDED -> RideUtils.RideEvents.BOARDED
            else -> null
        }

        // Firebase analytics
        event?.let {
            AnalyticsEventSender.sendSingleKeyValueAnalyticEvent(
                analytics = analytics,
                AnalyticsEventProviders.Firebase,
                "TalviViaButton",
                "RideState",
                it
            )
        }

        // Appmetrica analytics
        event?.let {
            AppMetricaEventSender.sendAppMetricaNestedEvent(
                analytics = analytics,
                "In-ride",
                "TalviViaButton",
                "ShieldTouchpoint",
                it
            )
        }

        // This event depends only on onboarding running, not on the ride state.
        if (onboardingJob != null) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(
                analytics = analytics,
                "TalviVia",
                "safety_animation",
                "TrustedContactOnboarding"
            )
        }
    }

    fun handleShowCaseGallaRoSupportOnSideMenu() {
        presenter?.onHandleShowCaseGallaRoSupportOnSideMenu()
    }

    fun handleShowCaseSupportOnSideMenu() {
        presenter?.onHandleShowCaseSupportOnSideMenu()
    }

    fun handleShowcaseIfNeeded() {
        // The ride-for-friend showcase is requested only for rides that are not GallaRo.
        if (!rideStatusManager.isGallaRo) {
            presenter?.onHandleShowcaseForRideForFriend()
        }
    }

    override fun showUnitView() {
        presenter?.setShowcaseAvailable(false)
        presenter?.showHeaderView()
    }

    override fun hideUnitView() {
        presenter?.setShowcaseAvailable(false)
        presenter?.hideHeaderView()
    }

    /**
     * Safe to call repeatedly. A null job is skipped and the field always ends up null.
     */
    private fun cancelOnboardingJob() {
        onboardingJob?.cancel()
        onboardingJob = null
    }

    /**
     * Any earlier onboarding job is cancelled first, so at most one runs. The coroutine's own
     * scope is passed along, so anything launched in that scope is cancelled together with
     * onboardingJob.
     */
    private fun enableSafetyServiceOnboarding() {
        cancelOnboardingJob()
        presenter?.onSafetyServiceAvailableWithOnboarding()
        onboardingJob = viewModelScope.launch { SafetyOnboardingCoroutine(this@MainHeaderInteractor, this).enableSafetyServiceOnboarding() }
    }

    internal fun handleRideCancellation() {
        presenter?.onSafetyServiceNotAvailable()
        cancelOnboardingJob()
    }

    /**
     * A null rideId is treated as a cancelled ride.
     */
    internal fun isRideCancelled(): Boolean = rideInfoManager.rideId == null

    internal fun updateSideMenuBadge() {
        presenter?.updateSideMenuBadge(voucherBadgeCount + sosBadgeCount + passkeyBadgeCount)
    }

    /**
     * The one-second debounce handles only the last value after a quiet second. For example, false
     * then true within 300 ms yields only true. Any error falls back to the button without
     * onboarding. The cancellation check comes first, and false values are ignored.
     */
    internal suspend fun observeCameraCenterChangeFinished(scope: CoroutineScope) {
        safetyDataManager.isCameraCenterChangeFinished()
            .debounce(1000L)
            .catch { presenter?.onSafetyServiceAvailableWithoutOnboarding() }
            .onEach { changeFinished ->
                if (isRideCancelled()) {
                    handleRideCancellation()
                } else if (changeFinished) {
                    presenter?.onSafetyServiceAvailableWithOnboarding()
                }
            }
            .launchIn(scope)
    }

    /**
     * There is no debounce here, so a start switches the header to the button without onboarding
     * at once. The debounced finish stream switches it back to the onboarding form.
     */
    internal suspend fun observeCameraCenterChangeStarted(scope: CoroutineScope) {
        safetyDataManager.isCameraCenterChangeStarted()
            .catch { presenter?.onSafetyServiceAvailableWithoutOnboarding() }
            .onEach { changeStarted ->
                if (isRideCancelled()) {
                    handleRideCancellation()
                } else if (changeStarted) {
                    presenter?.onSafetyServiceAvailableWithoutOnboarding()
                }
            }
            .launchIn(scope)
    }

    /**
     * firstOrNull returns the first distinct value that is true. It returns null if the flow
     * completes without one. Only an exact true switches the header to
     * the shared state.
     */
    private suspend fun observerSafetyShareRideAwareness() {
        // Suspends the safety job until a true arrives, so cancelling safetyDataJob is what ends
        // this wait.
        val isRideShared: Boolean? = safetyDataManager.observeSafetyShareRideAwareness()
            .distinctUntilChanged()
            .firstOrNull { isShared -> isShared }

        if (isRideShared == true) {
            // Once the ride is shared, onboarding stops and the header shows the plain safety
            // button with share awareness turned on.
            cancelOnboardingJob()
            presenter?.onSafetyServiceAvailableWithoutOnboarding()
            presenter?.setSafetyShareRideAwareness(true)
        }
    }

    fun handleSafetyData() {
        // Cancelling the previous run first leaves only one safety job alive across repeated state
        // changes.
        safetyDataJob?.cancel()
        safetyDataJob = null

        // The service counts as available only when it is available in general and also supported
        // for the current service type.
        val isTalviViaServiceAvailable =
            safetyDataManager.isTalviViaServiceAvailable && safetyDataManager.isTalviViaServiceSupportedForServiceType()

        if (!isTalviViaServiceAvailable) {
            presenter?.onSafetyServiceNotAvailable()
        } else if (!headerHandledSosState) {
            safetyDataJob = viewModelScope.launch {
                val isBrineTorAvailable =
                    safetyDataManager.isBrineTorAvailable
                val hasActiveSOS = sosDataManager.hasAnyActiveSOS()
                val isSafetyOnboardingVisited =
                    safetyDataManager.isGallaRoSafetyServiceOnboardingVisited()
                val isDriverArrived = rideStatusManager.currentState == RideStateUtils.DRIVER_ARRIVED
                val isBoardedState = rideStatusManager.currentState == RideStateUtils.PASSENGER_BOARDED

                // Onboarding is offered only when a trusted contact exists, no SOS is active,
                // onboarding was never visited, and the driver has not arrived nor the passenger
                // boarded. In practice that leaves the accepted state.
                if (isBrineTorAvailable && !hasActiveSOS && !isSafetyOnboardingVisited && !isDriverArrived && !isBoardedState) {
                    // This call is made inside safetyDataJob, but it launches onboardingJob
                    // separately in viewModelScope. Cancelling safetyDataJob therefore does not
                    // stop onboarding.
                    enableSafetyServiceOnboarding()
                } else {
                    presenter?.onSafetyServiceAvailableWithoutOnboarding()
                }

                // Share awareness is watched only after the onboarding choice is made, and only
                // when BrineTor is available.
                if (isBrineTorAvailable) {
                    observerSafetyShareRideAwareness()
                }
            }
        }
    }

    fun getSosStatusByState(context: Context, status: SOSState): String {
        // A null status text is returned as an empty string, so callers always get a String.
        return sosDataManager.getSosStatusByStateInHeader(context, status).orEmpty()
    }

    fun reportOnDisabledRideForFriendClicked() {
        // The carpooling ride-for-friend event is sent only for serviceType 24; other types send
        // nothing.
        if (rideInfoManager.serviceType == 24) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(
                analytics = analytics,
                "Pre-ride",
                "SetDestination&Origin",
                "Carpooling",
                "RFF"
            )
        }
    }

}
