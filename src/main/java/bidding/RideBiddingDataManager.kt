package bidding

import android.content.Intent
import kotlinx.coroutines.flow.StateFlow

/**
 * The ride-bidding state; the splash asks it whether a deep link belongs to a bidding ride.
 */
interface RideBiddingDataManager {
    fun isRideBiddingRelatedDeeplink(intent: Intent): Boolean

    /** Whether bids came that the passenger has not seen (the waiting screen's bidding badge). */
    val hasNewOffersFlow: StateFlow<Boolean>
}
