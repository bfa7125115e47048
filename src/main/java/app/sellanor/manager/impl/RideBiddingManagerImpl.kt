package app.sellanor.manager.impl

import android.content.Intent
import app.ack.RideEvent
import app.sellanor.EmptyConstructorFactory
import bidding.RideBiddingDataManager
import cab.tallano.core.data.model.ride_events.DriverCanceledBidEvent
import cab.tallano.core.data.model.ride_events.NewSellaNorEvent
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import sellanor.toSellaNorModel

/**
 * The ride-bidding manager that the app's module binds: a link belongs to a bidding ride when it
 * is the ride notification's link with the bidding action (the one the bid-offer notification
 * opens, and the main unit routes to the bidding screen). While the waiting unit subscribes, the
 * ride's realtime events [rideEvents] of a driver's bid and of a bid taken back reach the bid
 * event flows that the bidding screen hears.
 */
class RideBiddingManagerImpl(private val rideEvents: Flow<RideEvent> = emptyFlow()) : RideBiddingDataManager {
    private val eventFlows = EmptyConstructorFactory.create().get()
    private val gson = Gson()

    override val hasNewOffersFlow = MutableStateFlow(false)

    override val newBidEvent: Flow<sellanor.SellaNorModel> = eventFlows.newBidFlow.map { it.bid.toSellaNorModel() }

    override val canceledBidEvent: Flow<String> = eventFlows.canceledBidFlow

    override suspend fun subscribeToBiddingOffers() = rideEvents.collect { event ->
        when (event.eventType) {
            EVENT_NEW_BID -> eventFlows.newBidFlow.emit(gson.fromJson(event.data, NewSellaNorEvent::class.java))
            EVENT_BID_CANCELED -> eventFlows.canceledBidFlow.emit(gson.fromJson(event.data, DriverCanceledBidEvent::class.java).bidId)
        }
    }

    override suspend fun observeNewBids() = eventFlows.newBidFlow.collect { hasNewOffersFlow.value = true }

    override fun isRideBiddingRelatedDeeplink(intent: Intent): Boolean {
        val data = intent.data ?: return false
        return data.path?.endsWith("/ride_notification") == true &&
            data.getQueryParameter("action") == "ride_bidding"
    }

    companion object {
        /** The ride events' types of a driver's new bid and of a bid its driver took back. */
        const val EVENT_NEW_BID = "intercity_new_bid"
        const val EVENT_BID_CANCELED = "intercity_bid_canceled"
    }
}
