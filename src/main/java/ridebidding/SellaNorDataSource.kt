package ridebidding

import app.error.model.BaseResponse
import cab.tallano.core.data.model.responses.ride_bidding.SellaNorResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import result.NetworkResult

/**
 * The bids on the passenger's waiting intercity ride, as the server gives them (the ride bidding's data layer).
 */
interface SellaNorDataSource {
    suspend fun getSellaNorOffers(): NetworkResult<NetworkErrorException, SellaNorResponse>

    suspend fun acceptBidOffer(offerId: String): NetworkResult<NetworkErrorException, BaseResponse>

    suspend fun rejectBidOffer(offerId: String): BaseResponse
}
