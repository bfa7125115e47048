package ride.rating.ui

import analytics.AnalyticsReporter
import android.os.Bundle
import analytics3.AppMetricaEventSender
import androidx.lifecycle.viewModelScope
import app.base.FeatureComponentProvider
import app.datastore.RideDataStoreRepository
import app.di4.CabComponent
import app.finance.datamanagers.TippingDataManager
import app.network2.RideService
import app.ride.state3.RideStateMachine
import app.ride.state3.RideStateManager
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.core.data.model.RideInformation
import cab.tallano.core.data.model.RideRatingModel
import cab.tallano.core.data.model.responses.RideRatingReasonsResponse
import cab.tallano.core.data.model.ride_rating.RideRatingReason
import cab.tallano.finance.api.data.model.tipping.TipPaymentInfo
import cab.tallano.finance.api.data.model.tipping.TippingTouchPoint
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import kotlinx.coroutines.launch
import result.catch
import result.then
import safety.api.SafetyDataManager
import tipping.TippingInteractor

/**
 * Drives the ride rating screen: it rates the ride named by the unit's arguments (a deep link's ride id
 * or the ride history's ride), or else the finished ride that waits for its rating. The stars open the
 * feedback, whose reasons (good ones for a high rate, bad ones otherwise) and comment are sent with them.
 */
class RideRatingInteractor : BaseInteractor<RideRatingRouter, RideRatingPresenter>() {

    @Inject
    lateinit var tallanoDataLayer: RideService

    @Inject
    lateinit var rideInfoManager: RideStateManager

    @Inject
    lateinit var rideStatusManager: RideStateMachine

    @Inject
    lateinit var rideDataStoreRepository: RideDataStoreRepository

    @Inject
    lateinit var tippingDataManager: TippingDataManager

    @Inject
    lateinit var safetyDataManager: SafetyDataManager

    @Inject
    lateinit var analytics: AnalyticsReporter

    var rideRatingModel = RideRatingModel()

    /** The ride rated, as [observerRideRatingModel] found it. */
    var rideInformation: RideInformation? = null

    /** Whether this rating is the one the finished ride waits for, so that sending it passes the rating. */
    var ratingNeeded = false

    /** The ride's tipping status as last fetched: the ride's id and its status. */
    var tippingStatusResult: Pair<*, *>? = null

    override fun onUnitCreated() {
        super.onUnitCreated()
        activity?.let {
            ((it.application as FeatureComponentProvider).cabComponent() as CabComponent?)?.inject(this)
        }
        viewModelScope.launch { initializeRideDataContinuation() }
    }

    /** A rate chosen in the ride's in-ride rating dialog comes in the arguments and is kept. */
    fun fillGallaRoSelectedRateIfExist() {
        val rate = arguments?.getInt(KEY_IN_RIDE_RATING_SELECTED_RATE) ?: 0
        if (rate > 0) rideRatingModel.starRate = rate
    }

    /** The ride to rate, and whether it is the finished ride's pending rating; null when there is none. */
    fun observerRideRatingModel(): Pair<RideInformation?, Boolean>? {
        val finished = rideInfoManager.finishedRide?.rideInformation
        val info = arguments?.getString(KEY_RIDE_RATING_RIDE_ID)?.let { RideInformation(rideID = it) }
            ?: arguments?.getParcelable<RideInformation>(RIDE_RATING_RIDE_INFO_ARGUMENT_KEY)
            ?: finished
            ?: return null
        rideRatingModel.rideId = info.rideId
        rideInformation = info
        return info to (finished != null && finished.rideId == info.rideId)
    }

    fun finishIfRideNotFinished(info: RideInformation?) {
        if (info?.rideId == null) router?.routeBackToEmpty()
    }

    /** A ride that finishes while the rating is open makes this its pending rating. */
    fun checkRideStatus() {
        addDisposable(rideInfoManager.updateSignalObservable.subscribe({ RideRatingCallback(this, 0)(it) }, { it.printStackTrace() }))
    }

    fun canShowRating(): Boolean =
        rideRatingModel.rideId != null && rideInfoManager.finishedRide?.rideInformation?.rideId == rideRatingModel.rideId

    fun isHighRated(rate: Int): Boolean = rate >= HIGH_RATE

    fun requestGetRideRatingReasons(rideId: String?) {
        viewModelScope.launch {
            val result = if (rideId != null) tallanoDataLayer.getRideRatingReasonsByRideId(rideId) else tallanoDataLayer.getRideRatingReasons()
            result.then { RideRatingCallback(this@RideRatingInteractor, 5)(it) }
                .catch { RideRatingCallback(this@RideRatingInteractor, 6)(it) }
        }
    }

    fun onGetRideRatingReasonsResponse(response: RideRatingReasonsResponse) {
        showReasons(response)
        viewModelScope.launch { updateRideRatingReasonsContinuation(response) }
    }

    /** The reasons could not be fetched: those kept from the last fetch serve. */
    suspend fun handleNetworkError() {
        rideDataStoreRepository.fetchInitialPreferences().rideRatingReasons?.let { showReasons(it) }
    }

    private fun showReasons(response: RideRatingReasonsResponse) {
        rideRatingModel.positiveReasons = response.positiveReasons
        rideRatingModel.negativeReasons = response.negativeReasons
        presenter?.onReasonsChanged()
    }

    fun reportOnShowRatingToAppMetrica() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "RideRating", "show")
    }

    /** A rate chosen in the ride's dialog moves on from the stars to the feedback. */
    fun handleChangeToStarRating() {
        if (rideRatingModel.starRate > 0) presenter?.showFeedback(rideRatingModel, isHighRated(rideRatingModel.starRate))
    }

    fun requestClubRidePoints() {
        val rideId = rideRatingModel.rideId ?: return
        viewModelScope.launch {
            tallanoDataLayer.fetchClubRidePoints(rideId)
                .then { RideRatingCallback(this@RideRatingInteractor, 4)(it) }
                .catch { it.printStackTrace() }
        }
    }

    fun checkRalvaViaAvailability() {
        if (safetyDataManager.isTalviViaServiceSupportedForServiceType()) presenter?.showSafety()
    }

    fun loadTippingStatus() {
        val rideId = rideRatingModel.rideId ?: return
        addDisposable(
            tippingDataManager.getTippingStatus(rideId)
                .subscribe({ RideRatingCallback(this, 3)(it) }, { RideRatingCallback(this, 1)(it) }),
        )
    }

    /** The tip cell opens the tip's payment for the rated ride, as given from the rating. */
    fun onTipClicked() {
        val rideId = rideRatingModel.rideId ?: return
        val price = rideInfoManager.finishedRide?.rideInformation?.takeIf { it.rideId == rideId }?.finalPrice?.toLong() ?: 0L
        router?.goToTipPayment(Bundle().apply { putParcelable(TippingInteractor.KEY_TIP_PAYMENT, TipPaymentInfo(TippingTouchPoint.Rating, rideId, price)) })
    }

    fun onSafetyClicked() {
        viewModelScope.launch {
            if (safetyDataManager.isSafetyOnboardingVisited()) router?.routeToTalviVia() else router?.routeToTalviViaOnBoarding()
        }
    }

    fun onRateChanged(rate: Int) {
        val wasHigh = isHighRated(rideRatingModel.starRate)
        rideRatingModel.starRate = rate
        // Reasons belong to one side: a rate that crosses to the other side forgets those chosen.
        if (wasHigh != isHighRated(rate)) rideRatingModel.selectedReasons.clear()
        presenter?.showFeedback(rideRatingModel, isHighRated(rate))
    }

    fun onReasonClicked(reason: RideRatingReason) {
        if (!rideRatingModel.selectedReasons.remove(reason.code)) rideRatingModel.selectedReasons.add(reason.code)
    }

    fun onCommentChanged(comment: String?) {
        rideRatingModel.comment = comment?.trim()?.takeIf { it.isNotEmpty() }
    }

    fun rate() {
        presenter?.onLoading()
        viewModelScope.launch {
            tallanoDataLayer.rateRide(rideRatingModel)
                .then { RideRatingCallback(this@RideRatingInteractor, 7)(it) }
                .catch { RideRatingCallback(this@RideRatingInteractor, 8)(it) }
        }
    }

    fun onRateResponse() {
        presenter?.hideLoading()
        if (ratingNeeded) {
            rideInfoManager.setRatingPassed(true, false)
        }
        router?.routeBackToEmpty()
    }

    fun onRateError(error: NetworkErrorException) {
        error.printStackTrace()
        presenter?.onRateError()
    }

    fun onRouteBackToEmptyError(cause: Exception) {
        presenter?.onRateError()
    }

    companion object {
        const val KEY_RIDE_RATING_RIDE_ID = "KEY_RIDE_RATING_RIDE_ID"
        const val RIDE_RATING_RIDE_INFO_ARGUMENT_KEY = "ride_rating_ride_info_argument_key"
        const val KEY_IN_RIDE_RATING_SELECTED_RATE = "KEY_IN_RIDE_RATING_SELECTED_RATE"
        private const val HIGH_RATE = 4

        /** The private channel on which the in-ride rating is asked for; the driver-assigned footer listens to it. */
        val privateChannelId: String
            get() = app.databus.PrivateChannelBus.getInstance().getPrivateChannelId("IN_RIDE_RATING_PRIVATE_CHANNEL_ID")
    }
}
