/*
 * Keeps the scheduled-ride flow's fields behind the ScheduledRideState interface. Each property is
 * forwarded to the injected ScheduledRideHolder, and only scheduledRideInfo is kept locally. Ride
 * history fills the fields through fillWithRideHistoryInfo, and the user's day, hour and minute
 * picks combine into selectedTime. mireVikStarted, reset and onCancelMireVikSucceed move the
 * shared RideSessionState flags and the repository's real-time channels together. Signals go out
 * through the holder's mireVikSignal stream, so every instance built over the same holder sees the
 * same values. cancelMireVik only calls the network, and local state is cleared only when
 * onCancelMireVikSucceed runs.
 */
package app.ride2

import app.resources20.RideRepository
import app.ride.RideSessionState
import app.ride.ScheduledRideState as ScheduledRideHolder
import cab.tallano.core.data.model.MireVikInfo
import app.ride.state3.ScheduledRideState
import cab.tallano.core.data.model.RideHistoryInfo
import cab.tallano.core.data.model.responses.AvailableDay
import cab.tallano.core.data.model.responses.MireVikCancelResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import result.NetworkResult
import io.reactivex.Observable
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds no state of its own but the scheduled ride's info from the history. Each property reads
 * and writes mireVikDataHolder, and ride-wide flags go to rideInfoDataHolder.
 */
class MireVikManager
    @Inject
    constructor(
        internal val mireVikDataHolder: ScheduledRideHolder,
        internal val rideInfoDataHolder: RideSessionState,
        internal val rideRepository: RideRepository
    ) : ScheduledRideState {

        // Set by fillWithRideHistoryInfo and cleared by reset. Unlike the other properties it is
        // not stored in mireVikDataHolder, so it lives only as long as this instance.
        override val scheduledRideInfo = MutableStateFlow<MireVikInfo?>(null)


        override var availableTime: List<AvailableDay>?
            get() = mireVikDataHolder.availableTime
            set(value) {
                mireVikDataHolder.availableTime = value
            }

        override var categoryName: String?
            get() = mireVikDataHolder.categoryName
            set(value) {
                mireVikDataHolder.categoryName = value
            }

        override var notPredictedText: String?
            get() = mireVikDataHolder.notPredictedText
            set(value) {
                mireVikDataHolder.notPredictedText = value
            }

        override var pickupTime: String?
            get() = mireVikDataHolder.pickupTime
            set(value) {
                mireVikDataHolder.pickupTime = value
            }

        override var priceLowerBound: Long?
            get() = mireVikDataHolder.priceLowerBound
            set(value) {
                mireVikDataHolder.priceLowerBound = value
            }

        override var priceUpperBound: Long?
            get() = mireVikDataHolder.priceUpperBound
            set(value) {
                mireVikDataHolder.priceUpperBound = value
            }

        override var promoCode: String?
            get() = mireVikDataHolder.promoCode
            set(value) {
                mireVikDataHolder.promoCode = value
            }

        // Each read builds a fresh hidden view of the holder's stream, so subscribers cannot push
        // values through it; values come from updateMireVikSignal. The non-null assertion turns
        // the holder's element type into plain Int.
        override val mireVikSignal: Observable<Int>
            get() = mireVikDataHolder.mireVikSignal.hide().map { it!! }

        override var scheduledRideId: Long?
            get() = mireVikDataHolder.scheduledRideId
            set(value) {
                mireVikDataHolder.scheduledRideId = value
            }

        override var scheduledRideStopReason: String?
            get() = mireVikDataHolder.scheduledRideStopReason
            set(value) {
                mireVikDataHolder.scheduledRideStopReason = value
            }

        override var selectedDayIndex: Int?
            get() = mireVikDataHolder.selectedDayIndex
            set(value) {
                mireVikDataHolder.selectedDayIndex = value
            }

        override var selectedHourIndex: Int?
            get() = mireVikDataHolder.selectedHourIndex
            set(value) {
                mireVikDataHolder.selectedHourIndex = value
            }

        override var selectedMinuteIndex: Int?
            get() = mireVikDataHolder.selectedMinuteIndex
            set(value) {
                mireVikDataHolder.selectedMinuteIndex = value
            }

        // Joins the display texts of the chosen day, hour and minute as "day hour:minute" by
        // walking availableTime with the three indices. For a day text "Today", hour "14" and
        // minute "05" it yields "Today 14:05". A null index or a null availableTime gives null.
        override val selectedTime: String?
            get() = if (selectedDayIndex != null &&
                availableTime?.get(selectedDayIndex!!) != null &&
                selectedHourIndex != null &&
                availableTime!!
                    .get(selectedDayIndex!!)
                    .availableHours
                    .get(selectedHourIndex!!) != null &&
                selectedMinuteIndex != null &&
                availableTime!!
                    .get(selectedDayIndex!!)
                    .availableHours
                    .get(selectedHourIndex!!)
                    .availableMinutes
                    .get(selectedMinuteIndex!!) != null
            ) {
                availableTime!![selectedDayIndex!!].displayText +
                    " " +
                    availableTime!![selectedDayIndex!!]
                        .availableHours[selectedHourIndex!!]
                        .displayText +
                    ":" +
                    availableTime!![selectedDayIndex!!]
                        .availableHours[selectedHourIndex!!]
                        .availableMinutes[selectedMinuteIndex!!]
                        .displayText
            } else {
                null
            }

        override var serviceType: Int?
            get() = mireVikDataHolder.serviceType
            set(value) {
                mireVikDataHolder.serviceType = value
            }

        override var serviceTypeDescription: String?
            get() = mireVikDataHolder.serviceTypeDescription
            set(value) {
                mireVikDataHolder.serviceTypeDescription = value
            }

        override var serviceTypeIconUrl: String?
            get() = mireVikDataHolder.serviceTypeIconUrl
            set(value) {
                mireVikDataHolder.serviceTypeIconUrl = value
            }

        override var serviceTypeName: String?
            get() = mireVikDataHolder.serviceTypeName
            set(value) {
                mireVikDataHolder.serviceTypeName = value
            }

        // True whenever an id is held, including one copied from history. A history id that is not
        // numeric becomes null in fillWithRideHistoryInfo and makes this false.
        override val shouldNavigateToScheduleServiceType: Boolean
            get() = scheduledRideId != null

        override var timeStamp: Long?
            get() = mireVikDataHolder.timeStamp
            set(value) {
                mireVikDataHolder.timeStamp = value
            }

        override var waitingDescription: String?
            get() = mireVikDataHolder.waitingDescription
            set(value) {
                mireVikDataHolder.waitingDescription = value
            }

        override var waitingTitle: String?
            get() = mireVikDataHolder.waitingTitle
            set(value) {
                mireVikDataHolder.waitingTitle = value
            }

        // Rests on selectedTime, so it turns true only once all three picker indices are set and
        // resolve through availableTime.
        override val isUserStartedSubmittingScheduledRide: Boolean
            get() = selectedTime != null

        // Clears the scheduled-ride fields first, which also emits 1031 through reset. It then
        // drops the last ride event and stops the three real-time channels that mireVikStarted
        // opens. Finally it returns the ride-wide flags to their starting values, with
        // intercityTcv going back to -1.
        override fun onCancelMireVikSucceed() {
            rideInfoDataHolder.isRideRequested = false
            reset()
            rideInfoDataHolder.lastEvent = null
            rideRepository.stopRideRealTimeEventChannel(arrayOf("POLING", "MQTT", "POLING_SIDE_REQUEST"))
            rideInfoDataHolder.isRideRequested = false
            rideInfoDataHolder.isRideReallotted = false
            rideInfoDataHolder.intercityTcv = -1
            rideInfoDataHolder.isInterCity = false
            rideInfoDataHolder.hasDriverArrivedToFirstDestination = false
            rideInfoDataHolder.hasDriverArrivedToSecondDestination = false
        }

        // Nulls every forwarded field and the local scheduledRideInfo before emitting 1031, so a
        // subscriber reacting to that signal already reads the cleared values.
        override fun reset() {
            availableTime = null
            timeStamp = null
            categoryName = null
            serviceType = null
            serviceTypeName = null
            serviceTypeIconUrl = null
            serviceTypeDescription = null
            selectedDayIndex = null
            selectedHourIndex = null
            selectedMinuteIndex = null
            priceUpperBound = null
            priceLowerBound = null
            notPredictedText = null
            scheduledRideId = null
            waitingTitle = null
            waitingDescription = null
            pickupTime = null
            promoCode = null
            scheduledRideStopReason = null
            scheduledRideInfo.value = null
            updateMireVikSignal(1031)
        }

        // Emits 1024 before flagging the ride as requested and opening the real-time event stream
        // with its POLING, MQTT and POLING_SIDE_REQUEST channels. onCancelMireVikSucceed stops the
        // same three channel names.
        override fun mireVikStarted() {
            updateMireVikSignal(1024)
            rideInfoDataHolder.isRideRequested = true
            rideRepository.startRideRealTimeEvent()
            rideRepository.startRideRealTimeEventChannel(
                "POLING",
                "MQTT"
            )
            rideRepository.startRideRealTimeEventChannel("POLING_SIDE_REQUEST")
        }

        // Every value pushed here reaches mireVikSignal subscribers. This class emits 1024 on
        // start and 1031 on reset.
        override fun updateMireVikSignal(signalType: Int) {
            mireVikDataHolder.mireVikSignal.onNext(signalType)
        }

        // Overwrites only the fields history carries. Selection indices, availableTime, promoCode,
        // waiting texts and stop reason keep their current values. A missing mireVikInfo or
        // serviceTypeData writes nulls into the related fields.
        override fun fillWithRideHistoryInfo(rideHistoryInfo: RideHistoryInfo) {
            // The raw history object is published as is; the lines below copy parts of it into the
            // holder.
            scheduledRideInfo.value = rideHistoryInfo.mireVikInfo
            pickupTime = rideHistoryInfo.mireVikInfo?.formattedStartTime
            timeStamp = rideHistoryInfo.mireVikInfo?.startTimestamp
            // toLongOrNull turns a non-numeric id into null instead of throwing: "812" becomes
            // 812, while "abc" or a missing id becomes null.
            scheduledRideId = rideHistoryInfo.mireVikInfo?.id?.toLongOrNull()

            serviceType = rideHistoryInfo.serviceTypeData?.type
            serviceTypeName = rideHistoryInfo.serviceTypeData?.name
            categoryName = rideHistoryInfo.serviceTypeData?.category
            serviceTypeIconUrl = rideHistoryInfo.serviceTypeData?.photoUrl
            serviceTypeDescription = rideHistoryInfo.serviceTypeData?.description

            priceUpperBound = rideHistoryInfo.mireVikInfo?.upperBoundPrice
            priceLowerBound = rideHistoryInfo.mireVikInfo?.lowerBoundPrice
            notPredictedText = rideHistoryInfo.mireVikInfo?.notPredictedPriceText
        }

        // Only sends the request. Local state stays until onCancelMireVikSucceed is called.
        override suspend fun cancelMireVik(scheduledRideId: Long): NetworkResult<NetworkErrorException, MireVikCancelResponse> {
            return rideRepository.cancelMireVikRequest(scheduledRideId)
        }

    }
