package bidding

import android.content.Intent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import sellanor.SellaNorModel

/**
 * The ride-bidding state; the splash asks it whether a deep link belongs to a bidding ride.
 */
interface RideBiddingDataManager {
    fun isRideBiddingRelatedDeeplink(intent: Intent): Boolean

    /** Whether bids came that the passenger has not seen (the waiting screen's bidding badge). */
    val hasNewOffersFlow: StateFlow<Boolean>

    /** Listens for the bids on the requested intercity ride while the footer's waiting unit is shown. */
    suspend fun subscribeToBiddingOffers()

    /** Hears the new bids on the requested ride while the footer's waiting unit is shown. */
    suspend fun observeNewBids()

    /** The drivers' new bids on the ride, as the bidding screen lists them. */
    val newBidEvent: Flow<SellaNorModel>

    /** The ids of the bids their drivers took back. */
    val canceledBidEvent: Flow<String>
}
