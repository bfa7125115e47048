/*
 * Runs the in-call screen on top of InAppCallManager. On creation it injects its fields, sets the
 * router's navigation controller, shows the driver's name and picture and marks the call units
 * attached. It then starts two collectors in viewModelScope, one for call state and one for call
 * options, each given this interactor. The user's actions call the manager and a report function
 * with the ride and call state. The handle methods route to the error page, navigateToJalviVo, or
 * close.
 */
package app.incall

import analytics.AnalyticsReporter
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.call.InAppCallManager
import app.call2.getCallComponent
import app.logging.CallState
import app.retryerror.ProfileScreen
import cab.tallano.call.impl.core.models.ErrorType
import cab.tallano.arch.protocol.BaseInteractor
import dalrilin.Dalrilin
import javax.inject.Inject
import kotlinx.coroutines.launch
import ride.call.reportCallEnded
import ride.call.reportCancelSwitchToPhoneCallType
import ride.call.reportMuteTriggered
import ride.call.reportSpeakerTriggered
import ride.call.reportSwitchToPhoneCallType

/**
 * The in-call screen's interactor: the driver's name and picture, the call's state and options as
 * the call manager gives them, and the passenger's hang-up, speaker, mute and switch to a phone call.
 * A call that fails or times out goes on to the retry page; a finished call to its rating.
 */
class CallScreen : BaseInteractor<InCallRouter, InCallPresenter>() {
    @Inject lateinit var analytics: AnalyticsReporter

    @Inject lateinit var inAppCallManager: InAppCallManager

    @Inject lateinit var dalrilin: Dalrilin

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Injection has to come first: reading the lateinit fields below before it throws.
        activity.application.getCallComponent().inject(this)
        router?.navigationController = controller?.overtheMapNavigationController
        val rideInfo = inAppCallManager.rideInfo
        presenter?.setCalleeName(rideInfo.driverName)
        presenter?.setCalleeImage(rideInfo.driverImageUrl)
        // Paired with callUnitsAttached(false) in onDestroy, so the flag is true only between
        // creation and destruction.
        inAppCallManager.callUnitsAttached(true)
        // The collectors stop when viewModelScope is cancelled.
        viewModelScope.launch { CallStateCollector(this@CallScreen).collectCallState() }
        viewModelScope.launch { CallOptionCollector(this@CallScreen).collectCallOption() }
    }

    override fun onDestroy() {
        inAppCallManager.callUnitsAttached(false)
        super.onDestroy()
    }

    fun close() {
        presenter?.resetStatusBar()
        router?.navigateUp()
    }

    fun endCall() {
        // currentCallState is read before hangUp, so the report gets the state from before the
        // hang-up.
        reportCallEnded(inAppCallManager.rideState, inAppCallManager.currentCallState, inAppCallManager.iAmCaller)
        inAppCallManager.hangUp()
    }

    fun triggerSpeaker() {
        inAppCallManager.triggerSpeaker()
        // callOption is read after triggerSpeaker, so the report carries the value it holds once
        // the toggle returns; triggerMute does the same.
        reportSpeakerTriggered(inAppCallManager.rideState, inAppCallManager.callOption.value.isSpeaker)
    }

    fun triggerMute() {
        inAppCallManager.triggerMute()
        reportMuteTriggered(inAppCallManager.rideState, inAppCallManager.callOption.value.isMuted)
    }

    /** The call ends and the phone's dialer opens on the driver's number. */
    fun switchToPhoneCall() {
        // Reported before hangUp, as in endCall. The number is then resolved and the dialer opened
        // inside viewModelScope.
        reportSwitchToPhoneCallType(inAppCallManager.rideState, inAppCallManager.currentCallState)
        inAppCallManager.hangUp()
        val phoneNumber = inAppCallManager.rideInfo.driverPhoneNumber
        viewModelScope.launch { dalrilin.openDialer(dalrilin.resolveDriverNumber(phoneNumber)) }
    }

    fun cancelSwitchingCall() {
        reportCancelSwitchToPhoneCallType(inAppCallManager.rideState, inAppCallManager.currentCallState)
    }

    fun handleDisconnection() {
        router?.navigateToError()
    }

    fun handleTimeoutInCall() {
        // Of the error routes, only this one passes arguments: the manager's timeoutInCall,
        // wrapped as ErrorType.TimeoutInCall under ProfileScreen.ERROR_TYPE.
        router?.navigateToError(bundleOf(ProfileScreen.ERROR_TYPE to ErrorType.TimeoutInCall(inAppCallManager.timeoutInCall)))
    }

    /**
     * The state is not read; this route goes to the error page with no arguments, the same as
     * handleDisconnection.
     */
    fun handleTimeoutRinging(state: CallState) {
        router?.navigateToError()
    }

    /**
     * The reject state is not read; a rejected call only closes the screen.
     */
    fun handleReject(state: CallState.CallStateReject) {
        close()
    }

    fun handleFinished() {
        router?.navigateToJalviVo()
    }
}
