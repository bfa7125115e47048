/*
 * Turns optional RideInformation into a RideHistoryEntry, so an entry can be built even when no
 * information is supplied. The ride id falls back to defaultRideId. The start time is used twice:
 * raw as formattedRidePreview, and passed through getOngoingRideTime into formattedFinalPrice.
 */
package ride.history.ui

import android.content.Context
import cab.tallano.core.data.model.RideHistoryInfo
import cab.tallano.core.data.model.RideHistoryInfoCoordinateData
import cab.tallano.core.data.model.RideInformation

class RideHistoryMapper {
    companion object {
        fun mapToRideHistoryItemData(
            context: Context? = null,
            isCurrentRide: Boolean,
            information: RideInformation? = null,
            defaultRideId: String? = null
        ): RideHistoryEntry {
            // Null information gives 0.0 coordinates, empty addresses, price 0.0, state -1 and
            // isDelivery false. isSharedRide is true only when rideFriendInfoResponse is non-null.
            val rideHistoryInfo = RideHistoryInfo(
                RideHistoryInfoCoordinateData(
                    information?.origin?.lat ?: 0.0,
                    information?.origin?.lng ?: 0.0,
                    information?.origin?.formattedAddress ?: ""
                ),
                information?.origin?.formattedAddress ?: "",
                RideHistoryInfoCoordinateData(
                    information?.destination?.lat ?: 0.0,
                    information?.destination?.lng ?: 0.0,
                    information?.destination?.formattedAddress ?: ""
                ),
                information?.destination?.formattedAddress ?: "",
                finalPrice = information?.finalPrice ?: 0.0,
                rideId = information?.rideId ?: defaultRideId,
                currentRideStatus = information?.currentState ?: -1,
                formattedRidePreview = information?.startTime,
                formattedFinalPrice = RideHistoryFormatter.getOngoingRideTime(context, information?.startTime),
                isDelivery = information?.isDelivery ?: false,
                isSharedRide = information?.rideFriendInfoResponse != null
            )
            return RideHistoryEntry(isCurrentRide, rideHistoryInfo)
        }
    }
}
