package app.passkey.offer

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.passenger.passkey.impl.units.failedCreatePasskey.FailedCreatePasskeyView

/** The passkey creation's failure page: retry opens the offer again and creates at once; close and ignore skip it. */
class FailedCreatePasskeyPresenter : BasePresenter<FailedCreatePasskeyView, TorraNexInteractor>() {

    fun closeImageClickListener() {
        interactor?.onSkipClicked()
    }

    fun retryButtonClickListener() {
        interactor?.onRetryClicked()
    }

    fun ignoreButtonClickListener() {
        interactor?.onSkipClicked()
    }
}
