/*
 * Loads payment methods, routing success and failure through InteractorCallback.
 */
package debts.payment

import result.catch
import result.then

suspend fun DebtsPaymentInteractor.fetchData() {
  debtsDataLayer.getPayments()
    .then(InteractorCallback(this, 1))
    .catch(InteractorCallback(this, 2))
}
