package debts.payment

import app.debt.payment.DebtPayment
import result.catch
import result.then
import sidemenu.ActionHandler

/**
 * Success reaches InteractorCallback's else branch; failure goes to ActionHandler with the
 * request.
 */
suspend fun DebtsPaymentInteractor.payOnSufficientBalance(request: DebtPayment) {
  debtsDataLayer.pay(request.type.value)
    .then(InteractorCallback(this, 5))
    .catch(ActionHandler(2, this, request))
}
