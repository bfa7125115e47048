package bidding

import android.content.Intent

/**
 * The ride-bidding state; the splash asks it whether a deep link belongs to a bidding ride.
 */
interface RideBiddingDataManager {
    fun isRideBiddingRelatedDeeplink(intent: Intent): Boolean
}
