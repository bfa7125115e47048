/*
 * Adapts interactor results into one-argument functions: the kind fixed at construction picks the
 * branch, which casts the value and forwards it to the interactor or its presenter. A kind that
 * does not match the value's type throws ClassCastException. Kinds 1 and 2 serve fetchData, while
 * payOnSufficientBalance's kind 5 falls to else.
 */
package debts.payment

import app.debt.Debt
import app.debt2.DebtPayResponse
import app.debt2.DebtPaymentMethodsResponse
import app.payment.model2.Payment
import cab.tallano.snappnetwork.exceptions.NetworkErrorException

// kind selects which of the interactor's result callbacks runs
class InteractorCallback(
  private val interactor: DebtsPaymentInteractor,
  private val kind: Int,
) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when (kind) {
    0 -> {
      val debt = p1 as Debt
      interactor.isLoading = false
      // Success is shown only at a zero total; any other balance just ends loading.
      if (debt.totalDebt == 0L) {
        interactor.showSuccess()
      }
      Unit
    }
    1 -> {
      val response = p1 as DebtPaymentMethodsResponse
      interactor.updateViewData(response.payments)
    }
    2 -> {
      val exception = p1 as NetworkErrorException
      interactor.presenter?.onDataRequestError()
    }
    3 -> {
      val payment = p1 as Payment
      // Reporting and hiding the loading come before handing off the redirect URL.
      interactor.reportRoutingToIPG()
      interactor.presenter?.hidePayButtonLoading()
      interactor.onIPGRedirectUrlReady(payment.redirectUrl)
    }
    4 -> {
      val exception = p1 as NetworkErrorException
      interactor.presenter?.hidePayButtonLoading()
      interactor.handleError(exception, null)
    }
    else -> {
      val response = p1 as DebtPayResponse
      interactor.presenter?.hidePayButtonLoading()
      if (response.paid) {
        interactor.showSuccess()
      }
      Unit
    }
  }
  }
}
