/*
 * Declares a scheduled ride's state as mutable holders: its id, pickup time and timestamp, price
 * bounds, promo code, service type details, waiting texts, and day, hour and minute selection
 * indexes, with the selected time read-only. Changes reach observers through an Rx signal of ints
 * and a flow of the ride info. A suspend call cancels the ride on the server and returns a
 * NetworkResult.
 */
package app.ride.state3

import cab.tallano.core.data.model.MireVikInfo
import cab.tallano.core.data.model.RideHistoryInfo
import cab.tallano.core.data.model.responses.AvailableDay
import cab.tallano.core.data.model.responses.MireVikCancelResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import result.NetworkResult

interface ScheduledRideState {

    /**
     * The id is a primitive long here, but scheduledRideId is a nullable Long.
     */
    suspend fun cancelMireVik(scheduledRideId: Long): NetworkResult<NetworkErrorException, MireVikCancelResponse>

    fun fillWithRideHistoryInfo(rideHistoryInfo: RideHistoryInfo)

    var availableTime: List<AvailableDay>?

    var categoryName: String?

    var notPredictedText: String?

    var pickupTime: String?

    var priceLowerBound: Long?

    var priceUpperBound: Long?

    var promoCode: String?

    val mireVikSignal: Observable<Int>

    /**
     * Because this is nullable, a caller must null-check it before passing it to cancelMireVik.
     */
    var scheduledRideId: Long?

    var scheduledRideStopReason: String?

    var selectedDayIndex: Int?

    var selectedHourIndex: Int?

    var selectedMinuteIndex: Int?

    val selectedTime: String?

    var serviceType: Int?

    var serviceTypeDescription: String?

    var serviceTypeIconUrl: String?

    var serviceTypeName: String?

    val shouldNavigateToScheduleServiceType: Boolean

    var timeStamp: Long?

    var waitingDescription: String?

    var waitingTitle: String?

    val isUserStartedSubmittingScheduledRide: Boolean

    fun onCancelMireVikSucceed()

    fun reset()

    fun mireVikStarted()

    fun updateMireVikSignal(signalType: Int)

    /** The scheduled ride's info as it changes; null while none is held. */
    val scheduledRideInfo: Flow<MireVikInfo?>
}
