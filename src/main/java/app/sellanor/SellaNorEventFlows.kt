/*
 * Holds two shared flows, one for new bid events and one for canceled bid ids. Each buffers three
 * emissions, so emitters need not wait for slow collectors.
 */
package app.sellanor

import cab.tallano.core.data.model.ride_events.NewSellaNorEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import ridebidding.SellaNorEventProvider

class SellaNorEventFlows @Inject constructor() : SellaNorEventProvider {
    override val newBidFlow: MutableSharedFlow<NewSellaNorEvent> = MutableSharedFlow(extraBufferCapacity = 3)
    override val canceledBidFlow: MutableSharedFlow<String> = MutableSharedFlow(extraBufferCapacity = 3)
}
