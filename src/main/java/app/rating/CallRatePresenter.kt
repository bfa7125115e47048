package app.rating

import cab.snapp.call.impl.units.rate.CallRateView
import cab.tallano.arch.protocol.BasePresenter

/** Hands the call's rating (or none) to the interactor. */
class CallRatePresenter : BasePresenter<CallRateView, CallRatingInteractor>() {
    fun onRateDriver(rating: Int) {
        interactor?.rate(rating, true)
    }

    /** The screen is left without a rating; the interactor closes it when [closeAfter] says so. */
    fun noRate(closeAfter: Boolean) {
        interactor?.rate(0, closeAfter)
    }

    fun onCancelClick() {
        noRate(true)
    }
}
