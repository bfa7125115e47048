package biddingrepository

import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import result.NetworkResult
import ridebidding.SellaNorDataSource
import sellanor.toRideBidsModel
import sellanor.toSellaNorExtraInfo

/**
 * The bids from the data layer, as the bidding screen's models: each bid received now. A refused reject is
 * answered as a failure, not thrown.
 */
class RideBiddingRepositoryImpl @Inject constructor(
    private val dataSource: SellaNorDataSource,
) : RideBiddingRepository {

    override suspend fun getSellaNorOffers(): NetworkResult<NetworkErrorException, RideBiddingData> =
        when (val result = dataSource.getSellaNorOffers()) {
            is NetworkResult.Success -> NetworkResult.Success(
                result.data.run { RideBiddingData(bids.toRideBidsModel(), maxTTL, toSellaNorExtraInfo()) }
            )
            is NetworkResult.Failure -> NetworkResult.Failure(result.error)
        }

    override suspend fun acceptBidOffer(bidId: String) = dataSource.acceptBidOffer(bidId)

    override suspend fun rejectBidOffer(bidId: String) =
        try {
            NetworkResult.Success(dataSource.rejectBidOffer(bidId))
        } catch (e: NetworkErrorException) {
            NetworkResult.Failure(e)
        }
}
