/*
 * Sets up the rating screen: it shows loading, then reads the ride rating model. If that read
 * returns null, it stops with loading still shown; otherwise it sets ratingNeeded and starts the
 * status checks and follow-up requests in order.
 */
package ride.rating.ui

suspend internal fun RideRatingInteractor.initializeRideDataContinuation() {
    fillGallaRoSelectedRateIfExist()
    presenter?.onLoading()
    val pair = observerRideRatingModel() ?: return
    presenter?.hideLoading()
    ratingNeeded = pair.second
    finishIfRideNotFinished(pair.first)
    checkRideStatus()
    requestGetRideRatingReasons(pair.first?.rideId)
    presenter?.onInitialize(rideRatingModel)
    reportOnShowRatingToAppMetrica()
    handleChangeToStarRating()
    requestClubRidePoints()
    checkRalvaViaAvailability()
    loadTippingStatus()
}
