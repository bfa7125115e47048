/*
 * Carries out an add-credit payment. pay builds a card or wallet transaction and shows a loading
 * dialog. In viewModelScope it then waits for the repository's first result and either shows the
 * credited amount and closes, opens the returned bank page, or shows an error. onUnitCreated must
 * run first, because pay returns silently while the repository is unset.
 */
package cab.snapp.passenger.units.add_credit

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.payment.PaymentTransactions
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.play.R
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import finance.wallet.TopUpPaymentRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import result.NetworkResult

/**
 * Interactor of the add-credit sheet: an amount is paid into the wallet on the bank's page, a
 * Tallano card's code is redeemed, both through the app's top-up payments.
 */
class a_2 : BaseInteractor<d, c_2>() {

    private var paymentManager: TopUpPaymentRepository? = null

    override fun onUnitCreated() {
        super.onUnitCreated()
        // It stays null when no activity is attached, and pay then does nothing.
        paymentManager = activity?.let { BaseApplication.get(it).topUpPaymentRepository() }
        // the app's top-up payments hold no USSD gateway
        presenter?.view?.disableUssd()
    }

    fun pay(amount: Long, code: String?, paymentType: Int) {
        val manager = paymentManager ?: return
        // Any type other than the card is paid as a wallet top-up, and a null code becomes an
        // empty string.
        val transaction = if (paymentType == c_2.TYPE_TALLANO_CARD) PaymentTransactions.snapCard(code.orEmpty())
        else PaymentTransactions.snapWallet(amount)
        presenter?.view?.showLoadingDialog()
        viewModelScope.launch {
            // Only the first emission is used, and the flow is not followed after it.
            val result = manager.pay(transaction).first()
            // If the view is gone by then, the loading dialog is not hidden and the result is
            // dropped.
            val view = presenter?.view ?: return@launch
            view.hideLoadingDialog()
            when (result) {
                is NetworkResult.Success -> {
                    val url = result.data.redirectUrl
                    // Without a redirect URL the credited amount is shown and the sheet closes;
                    // otherwise the payment goes on in the bank's page.
                    if (url.isNullOrEmpty()) {
                        view.showToast(view.context.getString(R.string.add_credit_added, result.data.amount.toString()))
                        handleClose()
                    } else {
                        openBankPage(url)
                    }
                }
                is NetworkResult.Failure -> {
                    val error = result.error
                    // Connection errors get their own dialog. A server error shows its message,
                    // and the generic text is used when that message is absent or for any other
                    // error.
                    if (error is NetworkErrorException.ConnectionErrorException) view.showNoInternetDialog()
                    else view.showErrorDialog((error as? NetworkErrorException.ServerErrorException)?.msgError
                        ?: view.context.getString(R.string.add_credit_payment_error))
                }
            }
        }
    }

    private fun openBankPage(url: String) {
        try {
            activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            presenter?.view?.let { it.showErrorDialog(it.context.getString(R.string.add_credit_payment_error)) }
        }
    }

    fun handleClose() {
        // The controller's cancelDialog is tried first; only when the controller is not an
        // AddCreditController, or the call returns anything but true, does the router navigate up.
        if ((controller as? AddCreditController)?.cancelDialog() != true) {
            router?.navigateUp()
        }
    }
}
