package debts.payment

import app.debt.payment.DebtPayment
import result.catch
import result.then

/**
 * Success reaches InteractorCallback's else branch; a failure hides the button's loading and is
 * handled with the request.
 */
suspend fun DebtsPaymentInteractor.payOnSufficientBalance(request: DebtPayment) {
  debtsDataLayer.pay(request.type.value)
    .then(InteractorCallback(this, 5))
    .catch {
      presenter?.hidePayButtonLoading()
      handleError(it, request)
    }
}
