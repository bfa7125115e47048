package app.sellanor

import app.error.model.BaseResponse
import app.network.request.asCoroutineBuilder
import app.network.request.asSafeCoroutineBuilder
import app.network2.ApiEndpoints
import app.network2.ServiceInstances
import cab.tallano.core.data.model.responses.ride_bidding.SellaNorResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import requests.requestResponse
import result.NetworkResult
import ridebidding.SellaNorDataSource

/**
 * Accepting and rejecting use the same offer path and differ only by HTTP verb: PUT accepts and
 * DELETE rejects.
 */
class SellaNorRemoteSource @Inject constructor(
    private val networkModule: ServiceInstances
) : SellaNorDataSource {

    /**
     * Fetch the ride bid
     *
     * @return the [NetworkResult] wrapping [SellaNorResponse]
     */
    override suspend fun getSellaNorOffers() =
        requestResponse(
            ApiEndpoints.ApiVersionPrefixes.v1Passenger,
            ApiEndpoints.intercityBid,
            networkModule.tallanoInstance,
            SellaNorResponse::class.java
        )

    /**
     * Accept the ride bid offer
     *
     * @param offerId the [String] offer id
     * @return the [NetworkResult] wrapping [BaseResponse]
     */
    override suspend fun acceptBidOffer(offerId: String) =
        networkModule.tallanoInstance.PUT(
            ApiEndpoints.ApiVersionPrefixes.v1Passenger + ApiEndpoints.getIntercityBid(offerId),
            BaseResponse::class.java
        ).asSafeCoroutineBuilder().execute()

    /**
     * reject the ride bid offer
     *
     * @param offerId the [String] offer id
     */
    @Throws(NetworkErrorException::class)
    override suspend fun rejectBidOffer(offerId: String): BaseResponse {
        // This uses the non-safe builder and returns a bare BaseResponse, so failures reach the
        // caller as the declared NetworkErrorException instead of a wrapped result.
        return networkModule.tallanoInstance.DELETE(
            ApiEndpoints.ApiVersionPrefixes.v1Passenger + ApiEndpoints.getIntercityBid(offerId),
            BaseResponse::class.java
        ).asCoroutineBuilder().execute()
    }
}
