/*
 * Fetches total debts, chaining the result via ResultHandlers.then and catch_ to PaymentCallbacks
 * built with 4 and 5.
 */
package dravefen

import result.ResultHandlers

internal class TotalDebtsFetcher(private val interactor: CydeNixInteractor) {

    suspend fun fetch() {
        ResultHandlers.catch_(ResultHandlers.then(interactor.paymentManager.fetchTotalDebts(), PaymentCallbacks(interactor, 4)), PaymentCallbacks(interactor, 5))
    }
}
