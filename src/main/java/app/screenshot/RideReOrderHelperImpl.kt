/*
 * Builds a re-order deep link from the history details of a past ride. The ride is fetched by
 * tracker id from RideService. On success, RideStateManager is marked as routed from the order
 * center, and a URI is assembled from the scheme, a host picked by service type, the origin, the
 * destination and an optional extra stop. A network failure becomes Result.failure carrying the
 * response's error.
 */
package app.screenshot

import app.ride.safety.DeepLinkGenerator
import app.network2.RideService
import app.ride.state3.RideStateManager
import cab.tallano.passenger.navigation.deeplink.helper.Host
import cab.tallano.passenger.navigation.deeplink.helper.Scheme
import cab.tallano.passenger.ride_api.helper.RideReOrderSource
import result.NetworkResult
import javax.inject.Inject

class RideReOrderHelperImpl @Inject constructor(
    val tallanoDataLayer: RideService,
    val rideInfoManager: RideStateManager,
) : DeepLinkGenerator {
    override suspend fun generateDeepLink(
        trackerId: String,
        source: RideReOrderSource
    ): Result<String> {
        // Suspends for the network call; the result is either Success holding the ride data or
        // Failure holding an error.
        val response = tallanoDataLayer.getRideHistoryDetail(trackerId)
        return when (response) {
            is NetworkResult.Success -> {
                when (source) {
                    RideReOrderSource.OrderCenter -> {
                        // The shared ride state is flagged before the link is assembled, on every
                        // successful fetch from the OrderCenter source.
                        rideInfoManager.setRoutedFromOrderCenter(routedFromOrderCenter = true)
                        val ride = response.data.ride
                        val scheme = Scheme.TALLANO.value
                        // Both an unknown type code and a missing serviceTypeData fall back to
                        // ECO; for example, type 17 gives CAR_BOX and type 4 gives ECO.
                        val host = ride.serviceTypeData?.let {
                            when (it.type) {
                                1 -> Host.ECO.value
                                2 -> Host.PLUS.value
                                3 -> Host.ROSE.value
                                5 -> Host.BOX.value
                                7 -> Host.BIKE.value
                                17 -> Host.CAR_BOX.value
                                31 -> Host.INTERCITY.value
                                else -> Host.ECO.value
                            }
                        } ?: Host.ECO.value
                        // Each point becomes a path segment of the form "/lat,lng"; an origin at
                        // 35.7, 51.4 yields "/35.7,51.4".
                        val origin = ride.origin.let {
                            "/${it.lat},${it.lng}"
                        }
                        val destination = ride.destination.let {
                            "/${it.lat},${it.lng}"
                        }
                        // An extra stop adds a third segment, "/lat,lng,address", that carries its
                        // formatted address; with no extra stop the segment is empty and the link
                        // holds only two points.
                        val stopPoint = if (ride.mineTia?.extraDestination?.let { it } != null) {
                            val lat = ride.mineTia?.extraDestination?.lat
                            val lng = ride.mineTia?.extraDestination?.lng
                            val address = ride.mineTia?.extraDestination?.formattedAddress
                            "/${lat},${lng},${address}"
                        } else {
                            ""
                        }
                        Result.success("$scheme://$host${origin}${destination}$stopPoint")
                    }
                }
            }
            is NetworkResult.Failure -> {
                // On this path no ride-state flag is set.
                Result.failure(response.error)
            }
        }
    }
}
