/*
 * Observes pay-debt results, shows each non-null result and then consumes it; null emissions are
 * ignored.
 */
package app.footer.driverassigned

import kotlinx.coroutines.flow.collectLatest

class PayDebtObserver(
    private val interactor: DriverAssignedFooterInteractor,
) {
    suspend operator fun invoke() {
        interactor
            .financeRideApi
            .observePayDebtResult()
            .collectLatest { result ->
                if (result != null) {
                    interactor.showPayDebtResult(result)
                    // Runs only after the result has been shown, so consuming never happens before
                    // display.
                    interactor.financeRideApi.consumePayDebtResult()
                }
            }
    }
}
