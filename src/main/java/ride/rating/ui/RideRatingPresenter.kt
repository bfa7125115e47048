/*
 * Passes traffic between the rating view and RideRatingInteractor. User actions such as rate,
 * reasons, comment, submit, safety, tip and back go to the interactor, and the interactor's
 * results come back as view calls. Every call goes through a nullable view or interactor, so a
 * call that arrives while either is unset does nothing. Routing borrows the interactor's router.
 */
package ride.rating.ui

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.cab.units.ride_rating.RideRatingView
import cab.tallano.core.data.model.RideRatingModel
import cab.tallano.core.data.model.responses.ClubRidePointPreviewResponse
import cab.tallano.core.data.model.ride_rating.RideRatingReason
import cab.tallano.finance.api.data.model.tipping.TippingStatus

class RideRatingPresenter : BasePresenter<RideRatingView, RideRatingInteractor>() {

    fun onLoading() {
        view?.showLoading()
    }

    fun hideLoading() {
        view?.hideLoading()
    }

    fun onInitialize(model: RideRatingModel) {
        view?.showStarScene(model.starRate)
        // The ride is shown only while the interactor is set; its rideInformation may still be
        // null here, and the driver comes from the interactor's ride state manager.
        interactor?.let { view?.showRide(it.rideInformation, it.rideInfoManager.driverInfo) }
    }

    /** The passenger chose [rate] stars: the feedback for that rate follows. */
    fun onRateSelected(rate: Int) {
        interactor?.onRateChanged(rate)
    }

    fun showFeedback(model: RideRatingModel, isHighRated: Boolean) {
        view?.showFeedbackScene(model, isHighRated)
    }

    fun onReasonsChanged() {
        view?.refreshReasons()
    }

    fun onReasonClicked(reason: RideRatingReason) {
        interactor?.onReasonClicked(reason)
    }

    fun onCommentSubmitClicked(comment: String?) {
        interactor?.onCommentChanged(comment)
    }

    fun onSubmitClicked() {
        interactor?.rate()
    }

    fun showSafety() {
        view?.showSafety()
    }

    fun onSafetyClicked() {
        interactor?.onSafetyClicked()
    }

    /** The points the ride earns in the club, its description with the points in place. */
    fun prepareClubRidePointLayout(point: Int, description: String) {
        // Only positive points reach the view, so 0 leaves it untouched. replace swaps every
        // occurrence of the placeholder; for example, point 12 puts "12" at each one.
        if (point > 0) view?.showEarnedPoints(description.replace(ClubRidePointPreviewResponse.POINT_PLACEHOLDER, point.toString()))
    }

    /** The tip cell shows while a tip can still be given. */
    fun successTipStatusResult(status: TippingStatus, isHighRated: Boolean) {
        when (status) {
            // isHighRated is not consulted: the four listed statuses show the tip cell, and any
            // other status hides it.
            TippingStatus.FailedEligible, TippingStatus.Eligible, TippingStatus.InsufficientPaid, TippingStatus.IpgEligible -> view?.showTipping()
            else -> view?.hideTipping()
        }
    }

    fun onTipClicked() {
        interactor?.onTipClicked()
    }

    fun showFailedTipRequest() {
        view?.hideTipping()
    }

    fun onRateError() {
        // Loading is hidden first so the not-recorded message does not appear with the loading
        // state still on.
        view?.hideLoading()
        view?.showRateNotRecorded()
    }

    fun onBackClicked() {
        router?.routeBackToEmpty()
    }

    /**
     * Resolved on each use, so it is null whenever the interactor is, and it follows any change to
     * the interactor's router.
     */
    private val router get() = interactor?.router
}
