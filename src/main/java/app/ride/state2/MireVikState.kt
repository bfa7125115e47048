/*
 * Injectable holder of scheduled-ride data. All of its fields start null until assigned, and one
 * subject broadcasts Int? signals to its current subscribers.
 */
package app.ride.state2

import io.reactivex.subjects.PublishSubject
import app.ride.ScheduledRideState
import cab.tallano.core.data.model.responses.AvailableDay
import javax.inject.Inject

class MireVikState @Inject constructor() : ScheduledRideState {
    override var availableTime: List<AvailableDay>? = null
    override var timeStamp: Long? = null
    override var categoryName: String? = null
    override var serviceType: Int? = null
    override var serviceTypeName: String? = null
    override var serviceTypeIconUrl: String? = null
    override var serviceTypeDescription: String? = null
    /**
     * The day, hour and minute indexes are independent nullable fields, and nothing here keeps
     * them within the bounds of availableTime.
     */
    override var selectedDayIndex: Int? = null
    override var selectedHourIndex: Int? = null
    override var selectedMinuteIndex: Int? = null
    override var priceUpperBound: Long? = null
    override var priceLowerBound: Long? = null
    override var notPredictedText: String? = null
    override var scheduledRideId: Long? = null
    override var waitingTitle: String? = null
    override var waitingDescription: String? = null
    override var pickupTime: String? = null
    override var promoCode: String? = null
    override var scheduledRideStopReason: String? = null

    /**
     * A PublishSubject replays nothing, so subscribers see only later emissions. RxJava 2 rejects
     * null in onNext, so despite the Int? type only non-null values can be pushed.
     */
    override val mireVikSignal: PublishSubject<Int?> =
        PublishSubject.create()
}
