package ridebidding

import cab.tallano.core.data.model.ride_events.NewSellaNorEvent
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The ride's bid events: a driver's new bid, and the id of a bid its driver took back.
 */
interface SellaNorEventProvider {
    val newBidFlow: MutableSharedFlow<NewSellaNorEvent>
    val canceledBidFlow: MutableSharedFlow<String>
}
