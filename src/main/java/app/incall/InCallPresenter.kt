/*
 * Passes user actions from the in-call view to the CallScreen interactor and pushes call details
 * (state, callee name and image, speaker and mute) from the interactor side to the view.
 * Interactor and view are both nullable, so each call is skipped silently while its target is
 * detached.
 */
package app.incall

import app.logging.CallState
import app.statusbar.StatusBarHost
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.call.impl.units.incall.InCallView

class InCallPresenter : BasePresenter<InCallView, CallScreen>() {
    fun onClose() {
        interactor?.close()
    }

    fun onCancelSwitchingCall() {
        interactor?.cancelSwitchingCall()
    }

    fun onEndCall() {
        interactor?.endCall()
    }

    fun onSpeaker() {
        interactor?.triggerSpeaker()
    }

    fun onMute() {
        interactor?.triggerMute()
    }

    fun onSwitchCall() {
        interactor?.switchToPhoneCall()
    }

    fun setCallStateInfo(state: CallState) {
        view?.setCallStateInfo(state)
    }

    fun setCalleeName(name: String) {
        view?.setCalleeName(name)
    }

    fun setCalleeImage(imageUrl: String) {
        view?.setCalleeImage(imageUrl)
    }

    fun setSpeaker(enable: Boolean) {
        view?.setSpeaker(enable)
    }

    fun setMute(enable: Boolean) {
        view?.setMute(enable)
    }

    fun resetStatusBar() {
        // The status bar is reset only when the view's context implements StatusBarHost; a missing
        // view or any other context leaves it unchanged.
        val context = getView()?.getContext()
        val statusbarHost: StatusBarHost? = if (context is StatusBarHost) context else null

        statusbarHost?.resetStatusBarColor()
    }

}
