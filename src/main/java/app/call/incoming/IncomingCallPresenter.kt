package app.call.incoming

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.call.impl.units.incoming.IncomingCallView

/** Forwards the incoming call's answer and reject to the interactor and the caller's name and picture to the view. */
class IncomingCallPresenter : BasePresenter<IncomingCallView, ChatScreen>() {
    fun onAnswer() {
        interactor?.answer()
    }

    fun onReject() {
        interactor?.reject()
    }

    fun setCalleeName(name: String) {
        view?.setCalleeName(name)
    }

    fun setCalleeImage(imageUrl: String) {
        view?.setCalleeImage(imageUrl)
    }
}
