package biddingrepository

import app.error.model.BaseResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import result.NetworkResult
import sellanor.SellaNorExtraInfo
import sellanor.SellaNorModel

/** The bids on the waiting intercity ride as the bidding screen shows them. */
interface RideBiddingRepository {
    suspend fun getSellaNorOffers(): NetworkResult<NetworkErrorException, RideBiddingData>

    suspend fun acceptBidOffer(bidId: String): NetworkResult<NetworkErrorException, BaseResponse>

    suspend fun rejectBidOffer(bidId: String): NetworkResult<NetworkErrorException, BaseResponse>
}

/** The ride's bids, each bid's lifetime in seconds ([bidTtl]) and the ride's cities, base price and texts. */
class RideBiddingData(val bids: List<SellaNorModel>, val bidTtl: Int, val extraInfo: SellaNorExtraInfo)
