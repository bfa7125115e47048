package ride.rating.ui

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.cab.units.ride_rating.RideRatingView

class RideRatingPresenter : BasePresenter<RideRatingView, RideRatingInteractor>() {

    fun onLoading() {
        view?.showLoading()
    }

    fun hideLoading() {
        view?.hideLoading()
    }

    /** The passenger chose [rate] stars: the ride's rating is sent. */
    fun onRateSelected(rate: Int) {
        interactor?.onRateChanged(rate)
        interactor?.rate()
    }

    fun onRateError() {
        view?.hideLoading()
        view?.showRateNotRecorded()
    }

    fun onBackClicked() {
        router?.routeBackToEmpty()
    }

    private val router get() = interactor?.router
}
