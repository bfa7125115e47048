/*
 * Shows the new-offer button for positive new-bid counts by wrapping the count flow in a flow
 * whose collector drops zero and negative values before they reach the presenter.
 */
package ride.bidding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest

class NewBidsCountObserver(private val interactor: RideBiddingInteractor) {
    suspend fun observeNewBidsOfferCount() {
        NewBidsCountFlow(interactor.newBidsCount).collectLatest { count ->
            interactor.presenter?.showNewOfferButton(count)
        }
    }

    private class NewBidsCountFlow(private val stateFlow: Flow<Int>) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            stateFlow.collect(PositiveCountCollector(collector))
        }

        private class PositiveCountCollector(private val collector: FlowCollector<Int>) :
            FlowCollector<Int> {
            override suspend fun emit(value: Int) {
                // For example, 3 is forwarded to the presenter, but 0 is not.
                if (value > 0) collector.emit(value)

            }
        }
    }
}
