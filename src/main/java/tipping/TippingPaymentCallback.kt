/*
 * Turns untyped results into presenter updates for the tipping screen, and the constructor index
 * picks which of three callbacks an instance acts as. Loaded payment methods are converted using
 * two A/B test flags. A wallet is then chosen and a new UI state is stored on the interactor
 * before the presenter is initialized with it. A failed load shows a generic data error. A failed
 * payment stops the pay button spinner, then shows a mapped error dialog, the server's own message
 * or a generic online payment error.
 */
package tipping

import app.network2.NetworkException
import app.res4.DrawableIds
import cab.tallano.passenger.PassengerStringResources as PaymentStrings
import app.tipping.convertToTippingPaymentMethods
import app.tipping.TippingPaymentMethodsResponse
import app.tipping.TippingPaymentResponse
import cab.snapp.fintech.data.models.tipping.PaymentStatus
import tipping.ui.PaymentMethodSheetData
import tipping.ui.TippingUiState
import text.TextResource

// switchIndex 0 handles loaded payment methods, 1 a failed load, any other value a failed payment
class TippingPaymentCallback(private val interactor: TippingInteractor, private val switchIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (switchIndex) {
            0 -> {
                val interactor3 = interactor
                // The cast expects index 0 to receive only payment method responses; any other
                // type throws ClassCastException.
                val paymentMethods = (result as TippingPaymentMethodsResponse).convertToTippingPaymentMethods(
                    interactor3.abTestDataSource.isTipPaymentCreditWalletAvailable(),
                    interactor3.abTestDataSource.isTipPaymentDirectDebitAvailable()
                )
                val wallets = paymentMethods.wallets
                // A null or empty wallet list skips building a UI state and falls through to the
                // data request error below.
                if (wallets?.isNotEmpty() == true) {
                    // If no wallet passes the filter, the first one is still used: statuses
                    // [UNAUTHORIZED, any other] pick the second, while [UNAUTHORIZED,
                    // PAYMENT_FAILED] pick the first.
                    var firstWallet = wallets.first()
                    // prefer a wallet whose payment status is usable
                    val filteredWallet = wallets.firstOrNull {
                        it.status != PaymentStatus.PAYMENT_FAILED.value && it.status != PaymentStatus.UNPAID_CONTRACT.value && it.status != PaymentStatus.UNAUTHORIZED.value
                    }
                    if (filteredWallet != null) {
                        firstWallet = filteredWallet
                    }
                    val paymentWallet = firstWallet
                    interactor3.uiState = TippingUiState.from(paymentMethods, paymentWallet)
                    interactor3.getPresenter()?.hideLoading()
                    // The presenter is initialized with the state just stored, and only after
                    // loading has been hidden.
                    interactor3.uiState?.let { interactor3.getPresenter()?.init(it) }
                    // The return keeps the error call below for the no-wallet case only.
                    return
                }
                interactor3.getPresenter()?.showDataRequestError()
            }

            1 -> {
                val interactor = interactor
                interactor.getPresenter()?.showDataRequestError()
            }

            else -> {
                // Any index other than 0 or 1 expects a Throwable, and the spinner is hidden
                // before any branch so every failure path leaves it stopped.
                val throwable = result as Throwable
                val interactor2 = interactor
                interactor2.getPresenter()?.hidePayButtonLoading()
                if (throwable is NetworkException.ServerException) {
                    if (throwable.message?.isNotEmpty() == true) {
                        // The code comes from data.code in the raw server response; a missing data
                        // object or code leaves it null, which matches none of the branches below.
                        val errorCode = if (throwable.originResponse?.optJSONObject("data")?.has("code") == true) {
                            throwable.originResponse?.getJSONObject("data")?.getInt("code")
                        } else {
                            null
                        }
                        var errorMessageId: Int? = null
                        when {
                            // The limit-code set is checked first, so a code in that set wins even
                            // if it also equals one of the numbers below.
                            errorCode != null && TippingPaymentResponse.PaymentErrorCodes.EXCEEDED_TRANSACTION_AMOUNT_LIMIT.contains(errorCode) ->
                                errorMessageId = PaymentStrings.tip_daily_transaction_limit
                            errorCode == 1500 || errorCode == 1406 || errorCode == 1408 ->
                                errorMessageId = PaymentStrings.tip_direct_debit_impossiblity
                            errorCode == 1407 ->
                                errorMessageId = PaymentStrings.tip_direct_debit_expiration_contract
                            errorCode == 1405 ->
                                errorMessageId = PaymentStrings.tip_direct_debit_inactivity_contract
                        }
                        // A mapped code shows a dialog with that title, an illustration and the
                        // server message as its body; a code matching no branch shows the server
                        // message as a plain error instead.
                        errorMessageId?.let {
                            interactor2.getPresenter()?.showPaymentErrorDialog(
                                PaymentMethodSheetData(
                                    TextResource.from(it),
                                    DrawableIds.common_illus_direct_dedit_error,
                                    TextResource.from(throwable.message!!)
                                )
                            )
                        } ?: interactor2.getPresenter()?.displayErrorMessage(TextResource.from(throwable.message!!))
                    } else {
                        // A server error with an empty or null message gets the generic online
                        // payment error.
                        interactor2.getPresenter()?.displayErrorMessage(TextResource.from(PaymentStrings.payment_error_on_online_payment))
                    }
                } else {
                    // Any throwable other than a server exception gets the same generic message.
                    interactor2.getPresenter()?.displayErrorMessage(TextResource.from(PaymentStrings.payment_error_on_online_payment))
                }
            }
        }
    }
}
