/*
 * Maps two ride history response types into RideHistoryInfo, and both attach a MireVikInfo built
 * from the same id, time, state and price fields. The list item has flat coordinates and an
 * optional service type, so those objects are assembled here. The detail response already has a
 * structured origin, destination and service type, and also options, a friend flag and rows, which
 * are passed through as they are.
 */
package mapper.ridehistory

import cab.tallano.core.data.model.RideHistoryInfo
import cab.tallano.core.data.model.RideHistoryInfoCoordinateData
import cab.tallano.core.data.model.RideHistoryInfoServiceTypeData
import cab.tallano.core.data.model.MireVikInfo
import cab.tallano.core.data.model.responses.ridehistory.MimeTroDetailResponse
import cab.tallano.core.data.model.responses.ridehistory.MimeTroResponseItem

fun MimeTroResponseItem.toRideHistoryInfo(): RideHistoryInfo {
    // The formatted address goes both into this coordinate object and into the separate
    // originAddress field below.
    val origin =
        RideHistoryInfoCoordinateData(
            latitude = this.originLat,
            longitude = this.originLng,
            fullAddress = this.originFormattedAddress,
        )

    val destination =
        RideHistoryInfoCoordinateData(
            latitude = this.destinationLat,
            longitude = this.destinationLng,
            fullAddress = this.destinationFormattedAddress,
        )

    // With a null serviceTypeData, type falls back to 1 and each text field to an empty string, so
    // the result always has a service type.
    val serviceType =
        RideHistoryInfoServiceTypeData(
            type = this.serviceTypeData?.type ?: 1,
            name = this.serviceTypeData?.name ?: "",
            photoUrl = this.serviceTypeData?.photoUrl ?: "",
            description = this.serviceTypeData?.description ?: "",
            category = this.serviceTypeData?.category ?: "",
        )

    val mireVikInfo =
        MireVikInfo(
            id = this.id.toString(),
            startTimestamp = this.startTimestamp,
            state = this.state,
            formattedStartTime = this.formattedStartTime,
            notPredictedPriceText = this.notPredictedPriceText,
            lowerBoundPrice = this.estimatedPriceLowerBound,
            upperBoundPrice = this.estimatedPriceUpperBound,
        )

    return RideHistoryInfo(
        origin = origin,
        originAddress = this.originFormattedAddress,
        destination = destination,
        destinationAddress = this.destinationFormattedAddress,
        serviceType = serviceType,
        title = this.title,
        mapUrl = this.mapUrl,
        scheduledRide = mireVikInfo,
    )
}

fun MimeTroDetailResponse.toRideHistoryInfo(): RideHistoryInfo {
    val mireVikInfo =
        MireVikInfo(
            id = this.id.toString(),
            startTimestamp = this.startTimestamp,
            state = this.state,
            formattedStartTime = this.formattedStartTime,
            notPredictedPriceText = this.notPredictedPriceText,
            lowerBoundPrice = this.estimatedPriceLowerBound,
            upperBoundPrice = this.estimatedPriceUpperBound,
        )

    // Options, the friend flag and rows are set only on this path; the list-item mapping leaves
    // them to RideHistoryInfo's defaults.
    return RideHistoryInfo(
        origin = this.origin,
        originAddress = this.origin.formattedAddress,
        destination = this.destination,
        destinationAddress = this.destination.formattedAddress,
        serviceType = this.serviceType,
        title = this.title,
        mapUrl = this.mapUrl,
        options = this.options,
        isForFriend = this.isForFriend,
        rows = this.rows,
        scheduledRide = mireVikInfo,
    )
}
