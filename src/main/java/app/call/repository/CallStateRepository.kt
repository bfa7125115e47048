/*
 * Declares the contract for in-app call state. Call info, availability and audio options are
 * exposed as StateFlows, and ride, unit and network status are plain properties. Mutators such as
 * updateCallInfo and updateCallOptions change those values, suspend functions refresh availability
 * and missed-call data, and resetRepository and release end its use.
 */
package app.call.repository

import android.content.Context
import app.logging.CallConfig
import app.logging.CallState
import app.notification.CallOption
import app.notification.NotificationStrings
import call.api.CallClient
import call.state.AvailabilityState
import call.state.InAppCallRideInfo
import cab.tallano.call.api.model.InAppCallInfo
import callinfo.InAppCallInfoProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.StateFlow

interface CallStateRepository : InAppCallInfoProvider {
    /**
     * Overrides the call info stream required by InAppCallInfoProvider.
     */
    override val callInfo: StateFlow<InAppCallInfo>
    val iAmCaller: Boolean
    val availabilityState: StateFlow<AvailabilityState?>
    val latestCallSessionId: String?
    val callOption: StateFlow<CallOption>
    val config: CallConfig
    val notificationStrings: NotificationStrings
    val isCallUnitsAttached: Boolean
    val isRideUnitPaused: Boolean
    val rideInfo: InAppCallRideInfo
    val rideState: String
    val isVpnConnected: Boolean
    val timeoutInCall: Long

    fun updateStringResources(context: Context)
    fun updateIAmCaller(iAmCaller: Boolean)
    /**
     * Takes a transform from the current call info to the new one rather than a finished value.
     */
    fun updateCallInfo(callInfo: (InAppCallInfo) -> InAppCallInfo)
    suspend fun refreshAvailability(): AvailabilityState

    fun activateProximitySensor(active: Boolean = false)
    /**
     * Suspends and returns an Int, with an option to replace the last missed-call time.
     */
    suspend fun updateMissedCalls(replaceLastMissedCallTime: Boolean = false): Int
    suspend fun consumeMissedCalls(): Boolean
    fun updateAudioState(callState: CallState)
    fun playSoundsByState(callState: CallState)
    /**
     * Both defaults read callOption.value at call time, so passing only muted (or only speaker)
     * keeps the other option unchanged.
     */
    fun updateCallOptions(muted: Boolean = callOption.value.isMuted, speaker: Boolean = callOption.value.isSpeaker)
    fun updateCallSessionId(callId: String?)
    fun updateCallUnitAttached(attached: Boolean)
    fun updateRideUnitPaused(paused: Boolean)
    fun jalviVo(rate: Int)
    fun triggerSpeaker(callState: CallState)
    fun triggerMute(client: CallClient)
    fun stopLoopingMedias()
    fun resetRepository()
    fun release()
    /**
     * Supplies a factory that produces InAppCallRideInfo values instead of a fixed instance.
     */
    fun setRideInfoFactory(rideInfoFactory: () -> InAppCallRideInfo)
    /**
     * Takes a coroutine context and a throwable, the same parameters a coroutine exception handler
     * receives.
     */
    fun onUncaughtException(coroutineContext: CoroutineContext, throwable: Throwable)
}
