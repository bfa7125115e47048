/*
 * Passes the ride info and error type to the view on start, then forwards each view choice to
 * ProfileScreen's retry, switchToPhoneCall or cancel; each call is skipped while the view or
 * interactor is null.
 */
package app.retryerror

import cab.snapp.call.impl.units.retryError.RetryErrorView
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.call.impl.core.models.ErrorType
import call.state.InAppCallRideInfo

/** The retry-error unit's presenter: the view's three choices go to the interactor. */
class RetryErrorListener : BasePresenter<RetryErrorView, ProfileScreen>() {

    internal fun onInitialize(info: InAppCallRideInfo, error: ErrorType) {
        view?.setDriverInfo(info)
        view?.setErrorType(error)
    }

    fun onRecallRetryError() {
        interactor?.retry()
    }

    fun onSwitchRetryError() {
        interactor?.switchToPhoneCall()
    }

    fun onCancelRetryError() {
        interactor?.cancel()
    }
}
