/*
 * Holds a scheduled ride's state as mutable nullable properties: the available days, the chosen
 * day, hour and minute indexes, service type details, price bounds, waiting texts, ids and promo
 * code, plus an Rx subject that emits nullable ints.
 */
package app.ride

import cab.tallano.core.data.model.responses.AvailableDay
import io.reactivex.subjects.PublishSubject

interface ScheduledRideState {
    var availableTime: List<AvailableDay>?
    var timeStamp: Long?
    var categoryName: String?
    var serviceType: Int?
    var serviceTypeName: String?
    var serviceTypeIconUrl: String?
    var serviceTypeDescription: String?
    var selectedDayIndex: Int?
    var selectedHourIndex: Int?
    var selectedMinuteIndex: Int?
    var priceUpperBound: Long?
    var priceLowerBound: Long?
    var notPredictedText: String?
    var scheduledRideId: Long?
    var waitingTitle: String?
    var waitingDescription: String?
    var pickupTime: String?
    var promoCode: String?
    var scheduledRideStopReason: String?
    val mireVikSignal: PublishSubject<Int?>
}

