package app.sellanor.manager.impl

import android.content.Intent
import bidding.RideBiddingDataManager
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The ride-bidding manager that the app's module binds: a link belongs to a bidding ride when it
 * is the ride notification's link with the bidding action (the one the bid-offer notification
 * opens, and the main unit routes to the bidding screen).
 */
class RideBiddingManagerImpl : RideBiddingDataManager {
    override val hasNewOffersFlow = MutableStateFlow(false)

    /** No bid source reaches this manager in the build (the bidding unit is out): it waits until the unit ends. */
    override suspend fun subscribeToBiddingOffers() = awaitCancellation()

    override suspend fun observeNewBids() = awaitCancellation()

    override fun isRideBiddingRelatedDeeplink(intent: Intent): Boolean {
        val data = intent.data ?: return false
        return data.path?.endsWith("/ride_notification") == true &&
            data.getQueryParameter("action") == "ride_bidding"
    }
}
