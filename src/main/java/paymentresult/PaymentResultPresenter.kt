/*
 * Relays in both directions: onPaymentResult hands the interactor's state to the view's
 * updateUiState, and onActionClicked, which PaymentResultClickListener calls for id 0, goes back
 * to the interactor. baseInteractor exposes the interactor to the history contract.
 */
package paymentresult

import base.HistoryPresenterContract
import base.WelreDorContentView
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.superapp.pro.impl.payment.presentation.WelreDorPaymentResultView
import payment.result.model.PaymentResult
import payment.result.model.PaymentResultPresentationModel

class PaymentResultPresenter : BasePresenter<WelreDorPaymentResultView, PaymentResultInteractor>(), HistoryPresenterContract {
    override val baseInteractor: WelreDorContentView?
        get() = interactor

    fun onPaymentResult(state: PaymentResult<PaymentResultPresentationModel>) = view?.updateUiState(state)

    fun onActionClicked() = interactor?.onActionClicked()
}
