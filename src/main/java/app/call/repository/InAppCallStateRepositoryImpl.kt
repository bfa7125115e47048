/*
 * Keeps the in-app call state for a ride and drives sound, audio routing, the proximity sensor and
 * a few call REST requests from it. Callers push state in through the update methods and read it
 * back from two state flows, callInfo and callOption, plus the availabilityState flow and plain
 * properties. playSoundsByState and updateAudioState turn each CallState into sound and audio-mode
 * changes. Network work goes through the tallano service instance and its results are folded back
 * into these flows. The session id and attachment flags set by callers change how rating and audio
 * switching behave.
 */
package app.call.repository

import android.content.Context
import app.call.MainInteractor
import app.call.response.AvailableResponse
import app.call.response.MissedCallResponse
import app.call.response.JalviVoResponse
import app.logging.CallConfig
import app.logging.CallState
import app.logging.IceServerConfig
import app.logging.TimeoutConfig
import app.logging.iAmCaller
import app.notification.CallOption
import app.notification.NotificationStrings
import app.network.request.asSafeCoroutineBuilder
import app.network2.ServiceInstances
import jalvivo.JalviVoRequest
import app.resources.drawable.CallPermissionStrings
import app.ride.state3.RideStateMachine
import audio.AudioDevice
import audio.AudioDeviceListener
import audio.AudioDeviceManager
import audio.getPreferredDeviceForState
import call.api.CallClient
import call.state.AvailabilityState
import call.state.CallButtonNames
import call.state.InAppCallRideInfo
import cab.tallano.call.api.model.AvailabilityStatus
import cab.tallano.call.api.model.InAppCallInfo
import cab.tallano.dakal.util.audio.api.AudioMode
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import config.RemoteConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import proximity.ProximityManager
import result.NetworkResult
import result.PUT
import ride.call.isVpnConnected
import ride.call.toAvailabilityStatus

/**
 * The default callScope pairs a SupervisorJob with the IO dispatcher, so one failed launch (a
 * rating post or delayed mode switch) does not cancel the others.
 */
class InAppCallStateRepositoryImpl(
    private val context: Context,
    private val configManager: RemoteConfig,
    private val rideStatusManager: RideStateMachine,
    private val contract: ServiceInstances,
    private val callSoundManager: MainInteractor,
    private val proximityManager: ProximityManager,
    private val audioDeviceManager: AudioDeviceManager,
    private val callScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
) : CallStateRepository, AudioDeviceListener {

    init {
        // The listener is registered once, at construction, so onDeviceChanged keeps the speaker
        // flag in callOption in step with the real output device.
        audioDeviceManager.addListener(this)
    }

    /**
     * Starts from InAppCallInfo.empty() and is set back to it by resetRepository.
     */
    override val callInfo = MutableStateFlow(InAppCallInfo.empty())

    /**
     * Stays null until the first refreshAvailability call, and returns to null on resetRepository.
     */
    override val availabilityState = MutableStateFlow<AvailabilityState?>(null)

    override val callOption = MutableStateFlow(CallOption())

    override var notificationStrings = NotificationStrings()

    override var iAmCaller: Boolean = true

    /**
     * Read by jalviVo, which sends nothing while it is null, and by updateAudioState, where a
     * non-null value delays the switch back to the default audio mode.
     */
    override var latestCallSessionId: String? = null

    /**
     * While true, updateAudioState never picks an output device on its own.
     */
    override var isCallUnitsAttached: Boolean = false

    override var isRideUnitPaused: Boolean = true

    /**
     * Until setRideInfoFactory replaces it, every read of rideInfo gets a new default
     * InAppCallRideInfo.
     */
    private var rideInfoProvider: () -> InAppCallRideInfo = { InAppCallRideInfo() }

    /**
     * Private last-known status, separate from the published availabilityState;
     * refreshAvailability only moves it from UNKNOWN to AVAILABLE and from AVAILABLE to
     * UNREACHABLE, and resetRepository puts it back to UNKNOWN.
     */
    private var availabilityStatus: AvailabilityStatus = AvailabilityStatus.UNKNOWN

    /**
     * Getter, so the instance is read from contract on each access.
     */
    private val tallanoNetwork get() = contract.tallanoInstance

    /**
     * [OVERRIDE] config
     */
    override val config: CallConfig get() {
        // The whole CallConfig is rebuilt from remote config on every read, including each
        // timeoutInCall read.
        val callConfig = configManager.getConfig()?.callBeanEntity
        val serverName = configManager.getConfig()?.rtc?.topics?.heliographGeneral?.name.orEmpty()

        return CallConfig(
            iceServers = callConfig?.iceServers?.map { iceServer ->
                if (iceServer.type == "turn") {
                    // Each URL is the server type plus ":" plus its url, so type "turn" with url
                    // "host:3478" gives "turn:host:3478"; only TURN entries carry username and
                    // credential, and every other type becomes a STUN entry.
                    IceServerConfig.Turn(urls = iceServer.type + ":" + iceServer.url, username = iceServer.username, credential = iceServer.password)
                } else {
                    IceServerConfig.Stun(urls = iceServer.type + ":" + iceServer.url)
                }
            }.orEmpty(),
            apiKey = "",
            serverName = serverName,
            timeouts = TimeoutConfig(
                callConfig?.ackTimeout ?: 0L,
                callConfig?.ringingTimeout ?: 0L,
                callConfig?.disconnectTimeout ?: 0L,
                callConfig?.inCallTimeout ?: 0L
            )
        )
    }

    /**
     * [OVERRIDE] rideInfo
     */
    override val rideInfo: InAppCallRideInfo get() = rideInfoProvider.invoke()

    /**
     * [OVERRIDE] rideState
     */
    override val rideState: String get() = if (rideStatusManager.isRideAccepted()) "driverAssigned" else if (rideStatusManager.isDriverArrived()) "driverArrived" else if (rideStatusManager.cabStateIsPassengerBoarded) "driverArrived" else "UNKNOWN_RIDE_STATE"

    /**
     * [OVERRIDE] timeoutInCall
     */
    override val timeoutInCall: Long get() = config.timeouts.inCallMilli

    /**
     * [OVERRIDE] isVpnConnected
     */
    override val isVpnConnected: Boolean get() = context.isVpnConnected()

    /**
     * [OVERRIDE] deviceChanged
     */
    override fun onDeviceChanged(availableDevices: List<AudioDevice>, selectedDevice: AudioDevice) {
        updateCallOptions(speaker = selectedDevice == AudioDevice.Speaker)
    }

    /**
     * [OVERRIDE] onUncaughtException
     */
    override fun onUncaughtException(context: CoroutineContext, throwable: Throwable) {
        // Stops any calling or ringing loop when a coroutine fails, so a sound does not keep
        // playing after an error.
        stopLoopingMedias()
    }

    /**
     * [OVERRIDE] playSoundsByState
     */
    override fun playSoundsByState(callState: CallState) {
        // Loops are stopped before each new state so at most one looping sound runs at a time.
        stopLoopingMedias()
        when (callState) {
            // Idle and calling both play the calling sound; connecting plays ringing.
            CallState.IdleState, CallState.CallingState -> callSoundManager.playCalling()

            CallState.ConnectingState -> callSoundManager.playRinging()

            is CallState.ConnectedState -> if (callState.duration > 0L) callSoundManager.reset() else callSoundManager.playConnected()

            // For a connected state, a positive duration resets the sound player instead of
            // playing the connected tone, so a duration of 0 plays it and 12000 does not.
            CallState.CallStateDisconnect -> callSoundManager.playDisconnected()

            is CallState.CallStateReject -> {
                // Busy plays when the other side rejected (byMe false), or when it is unknown who
                // rejected and this device is the caller; a reject by this device plays ended only
                // for the caller, so a callee who rejects hears nothing.
                if (callState.byMe == false || (callState.byMe == null && callState.iAmCaller())) callSoundManager.playBusy()
                if (callState.byMe == true && callState.iAmCaller()) callSoundManager.playEnded()
            }

            is CallState.CallStateFinish -> callSoundManager.playEnded()

            CallState.CallStateTimeoutInCall -> callSoundManager.playEnded()

            // A ringing timeout plays the ended sound only on the caller side.
            CallState.CallStateTimeOutRinging -> if (callState.iAmCaller()) callSoundManager.playEnded()

            CallState.CallStateUnknown, CallState.CallStateInCall, CallState.Idle -> Unit // do nothing
        }
    }

    /**
     * [OVERRIDE] jalviVo
     */
    override fun jalviVo(rate: Int) {
        // Posts the rating with the latest session id on callScope; with no session nothing is
        // sent, and the request result is not used.
        callScope.launch {
            latestCallSessionId?.let { sessionId ->
                tallanoNetwork
                    .POST(
                        "call/v1/rates",
                        JalviVoResponse::class.java
                    )
                    .setPostBody(JalviVoRequest(rate, sessionId))
                    .asSafeCoroutineBuilder()
                    .execute()
            }
        }
    }

    /**
     * [OVERRIDE] refreshAvailability
     */
    override suspend fun refreshAvailability(): AvailabilityState {
        // Any non-Success result is treated as UNKNOWN with empty button texts, so a network
        // failure clears the button labels.
        val result = internalRefreshAvailability()
        val availabilityStatus: AvailabilityStatus
        val callButtonNames: CallButtonNames
        if (result is NetworkResult.Success) {
            val response = result.data
            availabilityStatus = response.toAvailabilityStatus()
            callButtonNames = CallButtonNames(
                cellphoneText = response.callButtonTexts?.cellphoneText.orEmpty(),
                inAppCallText = response.callButtonTexts?.inAppCallText.orEmpty()
            )
        } else {
            availabilityStatus = AvailabilityStatus.UNKNOWN
            callButtonNames = CallButtonNames(cellphoneText = "", inAppCallText = "")
        }

        val newState = AvailabilityState(
            availabilityStatus = availabilityStatus,
            callButtonNames = callButtonNames
        )
        // The new state is published before the private status transition below runs.
        availabilityState.value = newState

        with(newState) {
            // UNKNOWN results never move the private status. AVAILABLE is taken only from UNKNOWN,
            // and UNREACHABLE only from AVAILABLE, and only that second step marks callInfo as
            // unreachable. For example, AVAILABLE then UNREACHABLE sets isUnreachable, while
            // UNREACHABLE as the first answer does not.
            if (this.availabilityStatus !in arrayOf(AvailabilityStatus.UNKNOWN)) {
                if (this.availabilityStatus == AvailabilityStatus.AVAILABLE && this@InAppCallStateRepositoryImpl.availabilityStatus == AvailabilityStatus.UNKNOWN) {
                    this@InAppCallStateRepositoryImpl.availabilityStatus =
                        AvailabilityStatus.AVAILABLE
                } else if (this.availabilityStatus == AvailabilityStatus.UNREACHABLE && this@InAppCallStateRepositoryImpl.availabilityStatus == AvailabilityStatus.AVAILABLE) {
                    this@InAppCallStateRepositoryImpl.availabilityStatus =
                        AvailabilityStatus.UNREACHABLE
                    callInfo.update { it.copy(isUnreachable = true) }
                }
            }
        }
        return newState
    }

    /**
     * [OVERRIDE] release
     */
    override fun release() {
        // Looping sounds are stopped first, and any exception from releasing the audio device
        // manager is swallowed so release finishes.
        stopLoopingMedias()
        try {
            audioDeviceManager.release()
        } catch (e: Exception) {
        }
    }

    /**
     * [OVERRIDE] resetRepository
     */
    override fun resetRepository() {
        // Only call info and availability are cleared; session id, caller flag, call options and
        // attachment flags keep their values.
        callInfo.value = InAppCallInfo.empty()
        availabilityState.value = null
        this.availabilityStatus = AvailabilityStatus.UNKNOWN
    }

    /**
     * [OVERRIDE] setRideInfoFactory
     */
    override fun setRideInfoFactory(factory: () -> InAppCallRideInfo) {
        // The factory is invoked on each rideInfo read, so ride data is read when it is used, not
        // when it is set.
        rideInfoProvider = factory
    }

    /**
     * [OVERRIDE] stopLoopingMedias
     */
    override fun stopLoopingMedias() {
        callSoundManager.stopCalling()
        callSoundManager.stopRinging()
    }

    /**
     * [OVERRIDE] triggerMute
     */
    override fun triggerMute(valratec: CallClient) {
        // The mute flag is flipped first and then read back, so muteLocal gets the new value; if
        // isMuted was false, muteLocal(true) is called.
        updateCallOptions(
            muted = !callOption.value.isMuted
        )
        valratec.mediaController.muteLocal(callOption.value.isMuted)
    }

    /**
     * [OVERRIDE] triggerSpeaker
     */
    override fun triggerSpeaker(state: CallState) {
        // Toggles between the speaker and the preferred device for the given state. This method
        // does not write callOption; the speaker flag there is set in onDeviceChanged.
        val activeDevice = audioDeviceManager.selectedDevice
        if (activeDevice == AudioDevice.Speaker) {
            audioDeviceManager.trySwitchDevice(audioDeviceManager.getPreferredDeviceForState(state))
        } else {
            audioDeviceManager.trySwitchDevice(AudioDevice.Speaker)
        }
    }

    /**
     * [OVERRIDE] updateAudioState
     */
    override fun updateAudioState(callState: CallState) {
        // On entering the in-call state, mute is cleared and the speaker flag is taken from the
        // device that is selected now.
        if (callState is CallState.CallStateInCall) {
            updateCallOptions(
                muted = false,
                speaker = audioDeviceManager.selectedDevice == AudioDevice.Speaker
            )

            when (latestCallSessionId) {
                // Without a session id the mode goes to DEFAULT at once; with one, the switch runs
                // on callScope after CALL_ID_DELAY_MILL.
                null -> audioDeviceManager.setMode(AudioMode.DEFAULT)
                else -> callScope.launch {
                    // with a known call session, the audio mode goes back to default only after a delay
                    delay(CALL_ID_DELAY_MILL)
                    audioDeviceManager.setMode(AudioMode.DEFAULT)
                }
            }
        } else {
            // Every other state sets AUDIO_CALL mode, except ConnectingState, which uses DEFAULT.
            audioDeviceManager.setMode(
                if (callState is CallState.ConnectingState) AudioMode.DEFAULT else {
                    AudioMode.AUDIO_CALL
                }
            )
        }
        if (!isCallUnitsAttached) {
            // A device is picked only when none is selected, and not for a connected state with a
            // positive duration.
            if (audioDeviceManager.selectedDevice == null && !(callState is CallState.ConnectedState && callState.duration > 0L)) {
                audioDeviceManager.trySwitchDevice(audioDeviceManager.getPreferredDeviceForState(callState))
            }
        }
    }

    /**
     * [OVERRIDE] updateCallInfo
     */
    @Synchronized
    override fun updateCallInfo(body: (InAppCallInfo) -> InAppCallInfo) {
        // The lambda must return a new InAppCallInfo; @Synchronized also serializes this with the
        // other synchronized update methods on this instance.
        callInfo.update(body)
    }

    /**
     * [OVERRIDE] updateCallOptions
     */
    @Synchronized
    override fun updateCallOptions(muted: Boolean, speaker: Boolean) {
        callOption.update {
            // The arguments are positional, so they bind to the first two constructor parameters
            // of CallOption in declaration order.
            it.copy(muted, speaker)
        }
    }

    /**
     * [OVERRIDE] updateCallSessionId
     */
    override fun updateCallSessionId(callSessionId: String?) {
        latestCallSessionId = callSessionId
    }

    /**
     * [OVERRIDE] updateCallUnitAttached
     */
    override fun updateCallUnitAttached(attached: Boolean) {
        isCallUnitsAttached = attached
    }

    /**
     * [OVERRIDE] updateIAmCaller
     */
    @Synchronized
    override fun updateIAmCaller(iAmCaller: Boolean) {
        this.iAmCaller = iAmCaller
    }

    /**
     * [OVERRIDE] updateMissedCalls
     */
    override suspend fun updateMissedCalls(isReset: Boolean): Int {
        // A reset only clears the local count, with no network call, and returns the value read
        // back from callInfo, which is 0 unless another update ran in between.
        val amount = if (isReset) {
            updateCallInfo { it.copy(missedCalls = 0) }
            callInfo.value.missedCalls
        } else {
            // Fetched from the server; a failed request gives 0, which is stored and returned like
            // a real count.
            val missedCalls: Int = getMissedCalls()
            // update also the property inside call info object
            updateCallInfo { it.copy(missedCalls = missedCalls) }
            missedCalls
        }
        return amount
    }

    /**
     * [OVERRIDE] updateRideUnitPaused
     */
    override fun updateRideUnitPaused(isPaused: Boolean) {
        isRideUnitPaused = isPaused
    }

    /**
     * [OVERRIDE] updateStringResources
     */
    override fun updateStringResources(context: Context) {
        // Strings are resolved from the Context passed in, not the one given to the constructor,
        // so they follow that context's resources.
        notificationStrings = NotificationStrings(
            callEnd = context.getString(CallPermissionStrings.call_notification_call_end),
            callAnswer = context.getString(CallPermissionStrings.call_answer),
            callReject = context.getString(CallPermissionStrings.call_reject),
            sendMessage = context.getString(CallPermissionStrings.call_notification_send_message),
            callAgain = context.getString(CallPermissionStrings.call_notification_call_again),
            incomingTitle = context.getString(CallPermissionStrings.call_notification_title_incoming),
            outgoingTitle = context.getString(CallPermissionStrings.call_notification_title_outgoing),
            incomingContent = context.getString(
                CallPermissionStrings.call_notification_content_in_call_incoming
            ),
            outgoingContent = context.getString(
                CallPermissionStrings.call_notification_content_in_call_outgoing
            ),
            calling = context.getString(CallPermissionStrings.call_notification_content_calling),
            connecting = context.getString(
                CallPermissionStrings
                    .call_notification_call_connecting
            ),
            missCall = context.getString(
                CallPermissionStrings.call_notification_content_miss_call
            )
        )
    }

    private suspend fun internalRefreshAvailability(): NetworkResult<NetworkErrorException, AvailableResponse> {
        // Sends the VPN state as "true" or "false" in the X-VPN-Detect header of the availability
        // request.
        return contract.tallanoInstance
            .GET(
                "call/v2/available",
                AvailableResponse::class.java
            )
            .addHeader("X-VPN-Detect", isVpnConnected.toString())
            .asSafeCoroutineBuilder()
            .execute()
    }

    /**
     * Activates the proximity sensor if [isActive] is true and the earpiece audio device is selected.
     */
    override fun activateProximitySensor(isActive: Boolean) {
        // Every other case stops the sensor, including an active call routed to the speaker or
        // another device.
        if (isActive && audioDeviceManager.selectedDevice == AudioDevice.Earpiece) {
            proximityManager.start()
        } else {
            proximityManager.stop()
        }
    }

    override suspend fun consumeMissedCalls(): Boolean {
        // The local count is cleared before the PUT and is not restored if the request fails; the
        // method returns true only for a Success result.
        updateCallInfo { it.copy(missedCalls = 0) }
        // The ride id comes from the current rideInfo provider, so the path uses the default
        // InAppCallRideInfo's id until a factory is set.
        val result = contract.tallanoInstance
            .PUT(String.format("call/v1/rides/%s/missed-calls", rideInfo.rideId))
            .asSafeCoroutineBuilder()
            .execute()

        return result is NetworkResult.Success
    }

    private suspend fun getMissedCalls(): Int {
        val url = String.format(
            "call/v1/rides/%s/missed-calls",
            rideInfo.rideId
        )
        val result = contract.tallanoInstance
            .GET(
                url,
                MissedCallResponse::class.java
            ).asSafeCoroutineBuilder()
            .execute()

        // Failures return 0, so a caller cannot tell an error from having no missed calls.
        return if (result is NetworkResult.Success) {
            result.data.count
        } else {
            0
        }
    }

    companion object {
        /**
         * Delay in milliseconds, 5 seconds, before the audio mode returns to DEFAULT in the
         * in-call state when a session id is known.
         */
        private const val CALL_ID_DELAY_MILL = 5_000L
    }
}
