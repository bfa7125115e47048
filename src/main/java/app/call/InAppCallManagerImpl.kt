package app.call

import android.Manifest
import android.content.Context
import android.content.IntentFilter
import android.os.PowerManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import analytics.AnalyticsReporter
import cab.snapp.passenger.BuildConfig
import app.call.notification.createCallNotificationChannels
import app.call.notification.removeInAppCallNotification
import app.call.notification.removeMissCallNotification
import app.call.notification.updateInAppCallNotification
import app.call.notification.InAppCallReceiver
import app.call.repository.CallStateRepository
import app.logging.CallConfig
import app.logging.CallSessionInfo
import app.logging.CallState
import app.notification.HeadsUpState
import app.notification.NotificationStrings
import app.notifier.DistinctFlowNotifier
import app.ride.state3.RideStateManager
import app.socket.EventManager
import call.api.CallClient
import call.signalling.SignallingAdapterImpl
import call.state.AvailabilityState
import call.state.InAppCallRideInfo
import cab.tallano.call.api.manager.InAppCallDeepLinkEvent
import cab.tallano.call.api.manager.InAppCallNavigationAction
import cab.tallano.call.api.model.InAppCallInfo
import cab.snapp.dakal.logger.LoggingManager
import cab.tallano.call.impl.core.models.InAppCallBroadcastAction
import monitoring.NetworkEventCollector
import cab.tallano.core.navigation.TallanoNavigator as AppNavigator
import permission.RequestPermissionHandlerImpl
import ride.call.asCallInfoState
import ride.call.isMissedCall
import ride.call.isOngoing
import ride.call.isVpnActiveFlow
import ride.call.reportOpenChatFromCallNotification
import app.ui.extensions.PermissionUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Main implementation of the In-App Call Manager.
 *
 * This class is the central hub for all in-app call functionality. It implements
 * [CallStateRepository] by delegating to [stateRepository] and handles notifications
 * and call client interaction itself.
 *
 * Its main responsibilities include:
 * - Initializing and managing the lifecycle of the [CallClient].
 * - Handling call actions such as accept, reject, end, mute, and speaker.
 * - Managing proximity sensor state.
 * - Updating call notifications based on call state changes.
 * - Tracking missed calls.
 * - Exposing call-related UI navigation via [navigationAction].
 * - Coordinating with a [ValratecStateLogger] for network monitoring.
 *
 * This class is responsible for creating and managing the [CallClient] instance.
 * It also registers a [BroadcastReceiver] to handle actions from the call notification.
 *
 * @param context The application context.
 * @param tallanoNavigator For navigating to other screens in the app.
 * @param eventManager For managing socket events for call signaling.
 * @param eventManagerFlowNotifier For sending real-time events related to the call.
 * @param stateRepository The repository for managing call state, configuration, and data.
 * @param rideInfoManager To fetch information about the current ride.
 * @param analytics For logging analytics events.
 * @param chuckerCollector Collects call state events for network monitoring.
 * @param exceptionHandler A custom exception handler for the call lifecycle.
 * @param notificationManager For showing and managing call notifications.
 * @param callScope A coroutine scope for launching long-running tasks.
 */
internal class InAppCallManagerImpl(
    private val context: Context,
    private val tallanoNavigator: AppNavigator,
    private val eventManager: EventManager,
    private val eventManagerFlowNotifier: DistinctFlowNotifier,
    private val stateRepository: CallStateRepository,
    private val rideInfoManager: RideStateManager,
    val analytics: AnalyticsReporter,
    private val chuckerCollector: NetworkEventCollector = NetworkEventCollector(context),
    private val exceptionHandler: CoroutineExceptionHandler =
        CallExceptionHandler(CoroutineExceptionHandler.Key, stateRepository),
    private val notificationManager: NotificationManagerCompat =
        NotificationManagerCompat.from(context),
    private val callScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main),
) : InAppCallManager,
    CallStateRepository by stateRepository {
    private var valratec: CallClient? = null
    private var callReceiver: InAppCallReceiver? = null
    private var lastNotificationState: HeadsUpState? = null
    private var isNotificationShown = false
    private var isAnswering = false
    private var isLastTimeNotification = false
    private var notificationUpdateJob: Job? = null
    private var refreshAvailabilityJob: Job? = null
    private var vpnObserverJob: Job? = null
    /**
     * Set once an answer is sent and cleared when the call returns to idle. While set, answer()
     * stops forwarding to the client, and updateNotification removes the notification while
     * connecting.
     */
    private val inCallAnswerLock = AtomicBoolean(false)
    private val _navigationAction = MutableSharedFlow<InAppCallNavigationAction>()
    override val navigationAction: SharedFlow<InAppCallNavigationAction> = _navigationAction.asSharedFlow()
    /**
     * Set while a 500 ms notification throttle window is open. isLastTimeNotification records that
     * an update arrived during the window.
     */
    private val callNotificationUpdateLock = AtomicBoolean(false)

    init {
        // Channels must exist before any call notification is posted.
        notificationManager.createCallNotificationChannels()
        // The lambda calls rideInfoManager each time it is invoked rather than handing over a
        // single value.
        setRideInfoFactory { rideInfoManager.toInAppCallRideInfo() }
    }

    /**
     * Handles the caller side entering the calling/connecting state.
     *
     * @param callInfo Information about the call session, if available.
     */
    internal fun handleCallingConnecting(callInfo: CallSessionInfo?) {
        updateIAmCaller(true)
        updateCallSessionId(callInfo?.sessionId)
        // Proximity is turned on from the moment the caller starts dialling.
        activateProximitySensor(true)
    }

    /**
     * Handles the call returning to the idle state.
     */
    internal fun handleIdle() {
        // Clears the answering flags so the next call can be answered and its notifications are
        // not suppressed.
        activateProximitySensor(false)
        isAnswering = false
        inCallAnswerLock.set(false)
    }

    /**
     * Handles the call becoming active.
     *
     * @param state The connected call state.
     */
    internal fun handleInCall(state: CallState.ConnectedState) {
        // Once connected, the answering flag no longer suppresses notifications.
        isAnswering = false
        updateCallInfo { it.copy(state = state.asCallInfoState()) }
        activateProximitySensor(true)
    }

    /**
     * Counts a rejected call as missed when the current user is not the caller.
     */
    internal suspend fun handleRejected() {
        // Only the callee counts missed calls. A caller whose call is rejected gets nothing added.
        if (!iAmCaller) {
            updateMissedCalls()
        }
    }

    /**
     * Handles an incoming ringing call and wakes the screen if it is off.
     *
     * @param callInfo Information about the call session, if available.
     */
    internal fun handleRinging(callInfo: CallSessionInfo?) {
        updateIAmCaller(false)
        updateCallSessionId(callInfo?.sessionId)
        val manager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        // The wake lock is taken only when the screen is off. The 30000 ms timeout, that is 30
        // seconds, releases it without an explicit release call.
        if (!manager.isInteractive) {
            manager
                .newWakeLock(
                    PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.SCREEN_DIM_WAKE_LOCK,
                    "example:offerlock",
                ).acquire(30000L)
        }
    }

    /**
     * Nothing is done when an active call times out.
     */
    internal fun handleTimeoutInCall() {
    }

    /**
     * Counts a ringing timeout as missed when the current user is not the caller.
     */
    internal suspend fun handleTimeoutRinging() {
        if (!iAmCaller) {
            // A ringing timeout counts as missed for the callee, passing true for addTimeout.
            updateMissedCalls(true)
        }
    }

    /**
     * Forwards a call state message to the event collector when network monitoring is enabled.
     *
     * @param message The message to record.
     */
    internal fun log(message: String) {
        // Call states reach the event collector only in builds with network monitoring enabled.
        if (BuildConfig.NETWORK_MONITORING) {
            chuckerCollector.onEventReceived("VALRATEC_STATE", message)
        }
    }

    /**
     * Observes VPN connectivity changes until the calling coroutine is cancelled.
     */
    private suspend fun observeVpnConnectivityState() {
        // distinctUntilChanged drops repeated VPN values. collectLatest cancels handling of the
        // previous value when a new one arrives.
        context.isVpnActiveFlow()
            .distinctUntilChanged()
            .collectLatest { refreshAvailabilityStatus() }
    }

    /**
     * Builds and returns a new [CallClient] instance.
     *
     * The CallClient handles the call flow, including signaling and media.
     *
     * @return A newly configured [CallClient].
     */
    private fun buildValratec(): CallClient {
        val builder =
            CallClient
                .Builder(context)
                .config(config)
                .signallingAdapter(SignallingAdapterImpl(eventManager, eventManagerFlowNotifier))
                .enableWebRtcInternalTracer(false)
                .requestPermissionHandler(RequestPermissionHandlerImpl())
                .uncaughtExceptionHandler(exceptionHandler)

        return builder.build()
    }

    /**
     * Activates or deactivates the proximity sensor.
     *
     * The proximity sensor turns off the screen when the device is held close to the user's face
     * to prevent accidental touches during a call.
     *
     * @param value `true` to activate the proximity sensor, `false` to deactivate.
     */
    override fun activateProximitySensor(value: Boolean) {
        stateRepository.activateProximitySensor(value)
    }

    /**
     * Accepts an incoming call.
     *
     * Before accepting, it checks if the `RECORD_AUDIO` permission is granted.
     * It also ensures that the answer action is not triggered multiple times.
     */
    override fun answer() {
        // No client exists before init() or after release(), so answering is a no-op then.
        val currentValratec = valratec ?: return
        // Without microphone permission the answer is ignored, and the lock stays unset so a later
        // attempt can still go through.
        if (!PermissionUtils.isPermissionGranted(context, Manifest.permission.RECORD_AUDIO)) {
            return
        }

        if (!inCallAnswerLock.get()) {
            currentValratec.answer()
            inCallAnswerLock.set(true) // Lock
        }
    }

    /**
     * Updates the call notification based on the current call state.
     *
     * This method is synchronized to prevent race conditions. It handles showing the notification
     * for ongoing calls, missed calls, and general call status updates (e.g., connecting, ringing).
     *
     * @param callState The current [CallState] of the call.
     */
    @Synchronized
    internal fun updateNotification(callState: CallState) {
        if (callState.isOngoing() || callState.isMissedCall(iAmCaller)) {
            // This reads as (answer already sent and still connecting) or (answering from the deep
            // link). In either case the heads-up notification is removed instead of updated.
            if (inCallAnswerLock.get() && currentCallState == CallState.ConnectingState || isAnswering) {
                notificationManager.removeInAppCallNotification()
            } else {
                // A connected state bypasses the throttle. It cancels any pending trailing update
                // and clears both flags, so the connected notification is posted at once.
                if (callState is CallState.ConnectedState) {
                    notificationUpdateJob?.cancel()
                    isLastTimeNotification = false
                    callNotificationUpdateLock.set(false)
                } else {
                    // Throttle: inside an open 500 ms window the update is skipped. The skip is
                    // only recorded, so one trailing update runs when the window closes.
                    if (callNotificationUpdateLock.get()) {
                        isLastTimeNotification = true
                        return
                    }
                    callNotificationUpdateLock.set(true)
                    notificationUpdateJob =
                        callScope.launch {
                            // Example: Connecting posts at t=0 and opens the window. Ringing
                            // arrives at t=100 and is skipped. At t=500 the lock is released, and
                            // a single update runs with whatever the current state is then. That
                            // update opens a new window.
                            delay(500)
                            callNotificationUpdateLock.set(false)
                            if (isLastTimeNotification) {
                                isLastTimeNotification = false
                                // This uses the latest state from the replay cache, not the
                                // skipped state, so a stale state is never posted.
                                updateNotification(currentCallState)
                            }
                        }
                }

                // When the ride unit is paused, call units count as detached for notification
                // purposes.
                val currentIsCallUnitsAttached = isCallUnitsAttached && !isRideUnitPaused
                val newState = HeadsUpState(callState, currentIsCallUnitsAttached)
                // HeadsUpState compares the call state together with attachment. Repeated
                // emissions of the same pair do not repost the notification.
                if (lastNotificationState != newState) {
                    // The hang-up action is offered only while connecting without call units. It
                    // is offered only on the first such post of a call, because
                    // isNotificationShown stays true until the call leaves the ongoing and missed
                    // states.
                    val showCallUnitsIsLoadingPopup = callState is CallState.ConnectingState && !currentIsCallUnitsAttached
                    notificationManager.updateInAppCallNotification(
                        context = context,
                        intent = tallanoNavigator.getCabIntent(""),
                        allowSound = !isNotificationShown && showCallUnitsIsLoadingPopup,
                        callState = callState,
                        outgoingCall = iAmCaller,
                        allowChat = rideInfo.isChatEnabled,
                        allowDirectCall = isRideUnitPaused,
                        strings = notificationStrings,
                    )
                    if (showCallUnitsIsLoadingPopup) {
                        isNotificationShown = true
                    }
                    lastNotificationState = newState
                }
            }
        } else if (!callState.isOngoing()) {
            // Clearing the cached state and the shown flag lets the next call post its first
            // notification and hang-up action again.
            notificationManager.removeInAppCallNotification()
            lastNotificationState = null
            isNotificationShown = false
        }
    }

    /**
     * Executes a given action on the [CallClient] instance.
     *
     * This is a safe way to interact with the `valratec` client, ensuring it is not null.
     *
     * @param action A lambda function to be executed on the [CallClient].
     */
    private fun runOnValratec(action: (CallClient) -> Unit) {
        // This is a no-op when no client exists.
        valratec?.let(action)
    }

    /**
     * Initiates an outgoing call.
     */
    override fun call() = runOnValratec(CallClient::call)

    /**
     * Returns a flow of the current call state.
     *
     * @return A [SharedFlow] of [CallState] or `null` if the client is not initialized.
     */
    override fun callState(): SharedFlow<CallState>? = valratec?.callState

    /**
     * Notifies the manager that the call units have been attached.
     *
     * @param isAttached `true` if call units are attached, `false` otherwise.
     */
    override fun callUnitsAttached(isAttached: Boolean) {
        updateCallUnitAttached(isAttached)
        // Attachment is part of HeadsUpState, so the notification is re-evaluated with the current
        // call state.
        updateNotification(currentCallState)
    }

    /**
     * Consumes the missed calls.
     */
    override suspend fun consumeMissedCalls(): Boolean = stateRepository.consumeMissedCalls()

    /**
     * Ends the current call.
     */
    override fun finishCall() = hangUp()

    /** @see CallConfig */
    override val config: CallConfig
        get() = stateRepository.config

    /** @see CallState */
    override val currentCallState: CallState
        get() = callState()?.replayCache?.firstOrNull() ?: CallState.Idle

    /** @see InAppCallInfo.State */
    override val currentState: InAppCallInfo.State
        get() = currentCallState.asCallInfoState()

    override val iAmCaller: Boolean
        get() = stateRepository.iAmCaller

    override val latestCallSessionId: String?
        get() = stateRepository.latestCallSessionId

    override val notificationStrings: NotificationStrings
        get() = stateRepository.notificationStrings

    override val rideInfo: InAppCallRideInfo
        get() = stateRepository.rideInfo

    override val rideState: String
        get() = stateRepository.rideState

    override val timeoutInCall: Long
        get() = stateRepository.timeoutInCall

    /**
     * Hangs up the current call.
     */
    override fun hangUp() = runOnValratec(CallClient::hangUp)

    /**
     * Initializes the In-App Call Manager.
     *
     * This method sets up the [CallClient], registers the [InAppCallReceiver], and initializes VALRATEC.
     * It's a critical setup method and is synchronized to ensure thread safety.
     */
    @Synchronized
    override fun init() {
        // Building the client, registering the receiver, adding loggers and starting the VPN
        // observer happen only once per client. Repeated init() calls only refresh strings and
        // missed calls.
        if (valratec == null) {
            // The repository is reset only when a new client is about to be built.
            resetRepository()
            valratec = buildValratec()

            // release() clears the receiver, so a fresh one is created after every release and
            // init cycle.
            if (callReceiver == null) {
                callReceiver =
                    InAppCallReceiver { action ->
                        when (action) {
                            InAppCallBroadcastAction.EndCall -> hangUp()
                            InAppCallBroadcastAction.Answer -> {
                                answer()
                                callScope.launch { _navigationAction.emit(InAppCallNavigationAction.NAVIGATE_TO_INCALL) }
                            }
                            else -> Unit
                        }
                    }
            }

            // Not exported, so only broadcasts from this app reach the hang-up and answer actions.
            // release() unregisters it.
            ContextCompat.registerReceiver(
                context,
                callReceiver!!,
                IntentFilter("CALL_NOTIFICATION_ACTION_INTENT"),
                ContextCompat.RECEIVER_NOT_EXPORTED,
            )

            // Setup runs on the Main-dispatched callScope. Its SupervisorJob keeps a failure here
            // from cancelling the other launched jobs.
            valratec?.let { callClient ->
                callScope.launch {
                    setUpValratec(callClient, this@InAppCallManagerImpl)
                }
            }

            if (BuildConfig.NETWORK_MONITORING) {
                // With monitoring on, client logs go through ValratecStateLogger. Otherwise the
                // library's default logger is turned off.
                LoggingManager.instance.addLogger(ValratecStateLogger(this))
            } else {
                LoggingManager.instance.enableDefaultLogger(false)
            }

            // Brings the notification in line with the state right after the client is built. With
            // an empty replay cache the state is Idle, which removes any leftover notification.
            updateNotification(currentCallState)

            vpnObserverJob = callScope.launch { observeVpnConnectivityState() }
        }

        updateStringResources(context)

        // Runs on every init, so the missed-call count is refreshed even when the client already
        // exists.
        callScope.launch { updateMissedCalls() }
    }

    /** @see isCallUnitsAttached */
    override val isCallUnitsAttached: Boolean
        get() = stateRepository.isCallUnitsAttached

    /** @see isRideUnitPaused */
    override val isRideUnitPaused: Boolean
        get() = stateRepository.isRideUnitPaused

    override val isVpnConnected
        get() = stateRepository.isVpnConnected

    /**
     * Handles deep link events related to the in-app call.
     *
     * @param event The [InAppCallDeepLinkEvent] representing the action.
     */
    override fun onDeepLinkEvent(event: InAppCallDeepLinkEvent) =
        when (event) {
            // Opening chat from the notification only reports the event here.
            InAppCallDeepLinkEvent.OPEN_CHAT -> reportOpenChatFromCallNotification(rideState)
            InAppCallDeepLinkEvent.ANSWER_INCOMING_CALL -> {
                // This only sets the flag. While it is set, updateNotification removes the
                // heads-up notification instead of posting it. Idle and connected states clear it.
                isAnswering = true
            }
        }

    /**
     * Called when missed calls have been confirmed by the user.
     */
    override fun onMissedCallsConfirmed() {
        // Consuming runs asynchronously, while the missed-call notification is removed
        // immediately.
        callScope.launch { consumeMissedCalls() }
        notificationManager.removeMissCallNotification()
    }

    override fun onUncaughtException(
        context: CoroutineContext,
        throwable: Throwable,
    ) {
        stateRepository.onUncaughtException(context, throwable)
    }

    /**
     * Plays sounds based on the current call state (e.g., ringing, connecting).
     *
     * @param callState The current [CallState].
     */
    override fun playSoundsByState(callState: CallState) {
        stateRepository.playSoundsByState(callState)
    }

    /**
     * Rates the call.
     *
     * @param rating The user's rating.
     */
    override fun jalviVo(rating: Int) {
        stateRepository.jalviVo(rating)
    }

    /**
     * Refreshes the call availability.
     *
     * This is a suspending function that should be called from a coroutine.
     *
     * @return The updated [AvailabilityState].
     */
    override suspend fun refreshAvailability(): AvailabilityState = stateRepository.refreshAvailability()

    /**
     * Synchronously triggers a refresh of the call units' availability status.
     *
     * It cancels any ongoing refresh job and launches a new one.
     */
    @Synchronized
    override fun refreshAvailabilityStatus() {
        // Only the latest availability refresh is allowed to run. Cancelling the previous job
        // keeps an older result from finishing last.
        refreshAvailabilityJob?.cancel()
        refreshAvailabilityJob =
            callScope.launch { refreshAvailability() }
    }

    /**
     * Rejects an incoming call.
     */
    override fun reject() = runOnValratec(CallClient::reject)

    /**
     * Releases all resources held by the manager.
     *
     * This includes the [CallClient], the [InAppCallReceiver], and any active notifications.
     * It should be called when the manager is no longer needed.
     */
    override fun release() {
        notificationManager.removeInAppCallNotification()
        notificationManager.removeMissCallNotification()
        stateRepository.release()
        // The receiver is unregistered only if one was registered.
        callReceiver?.let(context::unregisterReceiver)
        callReceiver = null
        valratec?.release()
        // Clearing the client makes runOnValratec and answer no-ops, and lets a later init() build a
        // new client.
        valratec = null
        // Cancelling the pending trailing update prevents a notification from being posted after
        // release.
        notificationUpdateJob?.cancel()
        isLastTimeNotification = false
        callNotificationUpdateLock.set(false)
        vpnObserverJob?.cancel()
        vpnObserverJob = null
    }

    /**
     * Resets the state repository to its initial state.
     */
    override fun resetRepository() {
        stateRepository.resetRepository()
    }

    /**
     * Notifies the manager that the ride unit has been paused or resumed.
     *
     * @param isPaused `true` if the ride unit is paused, `false` otherwise.
     */
    override fun rideUnitPaused(isPaused: Boolean) {
        updateRideUnitPaused(isPaused)
        // The pause state feeds into HeadsUpState and the notification, so the current state is
        // re-posted.
        updateNotification(currentCallState)
        // Availability is refreshed only when the ride unit resumes, not when it pauses.
        if (!isPaused) {
            callScope.launch {
                refreshAvailabilityStatus()
            }
        }
    }

    /**
     * Sets the factory function for creating [InAppCallRideInfo].
     *
     * @param factory A lambda that returns the current ride information.
     */
    override fun setRideInfoFactory(factory: () -> InAppCallRideInfo) {
        stateRepository.setRideInfoFactory(factory)
    }

    /**
     * Stops any looping sounds or media.
     */
    override fun stopLoopingMedias() {
        stateRepository.stopLoopingMedias()
    }

    /**
     * Triggers the mute/unmute action on the [CallClient].
     *
     * @param valratec The [CallClient] instance to perform the action on.
     */
    override fun triggerMute(valratec: CallClient) {
        stateRepository.triggerMute(valratec)
    }

    /**
     * Triggers the speaker on/off action on the [CallClient].
     *
     * @param state The current [CallState].
     */
    override fun triggerSpeaker(state: CallState) {
        stateRepository.triggerSpeaker(state)
    }

    /**
     * Updates the audio state based on the call state.
     *
     * @param callState The current [CallState].
     */
    override fun updateAudioState(callState: CallState) {
        stateRepository.updateAudioState(callState)
    }

    /**
     * Updates the [InAppCallInfo] using a reducer function.
     *
     * @param body A lambda that takes the current [InAppCallInfo] and returns a new one.
     */
    override fun updateCallInfo(body: (InAppCallInfo) -> InAppCallInfo) {
        stateRepository.updateCallInfo(body)
    }

    /**
     * Updates the mute and speaker options.
     *
     * @param isMuted The new mute state.
     * @param isSpeakerOn The new speaker state.
     */
    override fun updateCallOptions(
        isMuted: Boolean,
        isSpeakerOn: Boolean,
    ) {
        stateRepository.updateCallOptions(isMuted, isSpeakerOn)
    }

    /**
     * Updates the call session ID.
     *
     * @param sessionId The new session ID.
     */
    override fun updateCallSessionId(sessionId: String?) {
        stateRepository.updateCallSessionId(sessionId)
    }

    /**
     * Updates the call unit attached state.
     *
     * @param isAttached The new attached state.
     */
    override fun updateCallUnitAttached(isAttached: Boolean) {
        stateRepository.updateCallUnitAttached(isAttached)
    }

    /**
     * Updates the `iAmCaller` state.
     *
     * @param isCaller `true` if the current user is the caller, `false` otherwise.
     */
    override fun updateIAmCaller(isCaller: Boolean) {
        stateRepository.updateIAmCaller(isCaller)
    }

    /**
     * Updates the number of missed calls.
     *
     * @return The updated number of missed calls.
     */
    override suspend fun updateMissedCalls(addTimeout: Boolean): Int = stateRepository.updateMissedCalls(addTimeout)

    /**
     * Updates the ride unit pause state.
     *
     * @param isPaused The new pause state.
     */
    override fun updateRideUnitPaused(isPaused: Boolean) {
        stateRepository.updateRideUnitPaused(isPaused)
    }

    /**
     * Updates the string resources used by the manager.
     *
     * @param context The application context.
     */
    override fun updateStringResources(context: Context) {
        stateRepository.updateStringResources(context)
    }

    /**
     * Triggers the mute action on the current [CallClient].
     */
    override fun triggerMute() =
        runOnValratec {
            // This resolves to the overload taking a CallClient, not to this no-argument method.
            triggerMute(it)
        }

    /**
     * Triggers the speaker action on the current [CallClient].
     */
    override fun triggerSpeaker() =
        runOnValratec {
            // The speaker is toggled based on the client's own current state.
            triggerSpeaker(it.currentState)
        }

    /**
     * Custom exception handler for the call coroutine scope.
     *
     * It forwards any uncaught exceptions to the state repository.
     *
     * @param key The coroutine context key.
     * @param callStateRepository The repository to forward exceptions to.
     */
    private class CallExceptionHandler(
        key: CoroutineContext.Key<*>,
        private val callStateRepository: CallStateRepository,
    ) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            throwable: Throwable,
        ) = callStateRepository.onUncaughtException(context, throwable)
    }
}
