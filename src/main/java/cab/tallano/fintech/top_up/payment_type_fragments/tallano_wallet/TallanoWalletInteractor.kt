/*
 * Runs one wallet page's logic. It reads the page's gateway from its arguments, injects the
 * repository and watches the top-up payment methods, showing the credit and limitation of the
 * method whose gateway matches. The presenter reports the chosen amount through onAmountSelected.
 * Confirming checks that amount, the network and the gateway, then asks the repository to pay. A
 * result that is ready to pay opens the payment page in a browser.
 */
package cab.tallano.fintech.top_up.payment_type_fragments.tallano_wallet

import androidx.lifecycle.viewModelScope

import app.base.FeatureComponentProvider
import app.callbacks2.PayStatus
import app.fintech.di.FintechComponent
import app.payment.PaymentTransactions
import app.payment.model2.TallanoWalletPaymentMethod
import app.ui.extensions.isUserConnectedToNetwork
import cab.snapp.fintech.common.launchBrowserIntent
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.fintech.payment_manager.models.Gateway
import cab.tallano.passenger.PassengerStringResources as PaymentStrings
import finance.wallet.TopUpPaymentRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * A wallet page of the older top-up sheet: shows the wallet's credit and limitation from the
 * top-up payment methods, and tops the wallet up by the chosen amount through its payment page.
 */
class TallanoWalletInteractor : BaseInteractor<TallanoWalletRouter, TallanoWalletPresenter>() {

    /**
     * Injected in onUnitCreated. If no FintechComponent is found it stays uninitialized, and
     * observing is skipped.
     */
    @Inject
    lateinit var paymentManager: TopUpPaymentRepository

    /**
     * Used when the arguments carry no Gateway.
     */
    private var gateway = Gateway.TALLANO_WALLET

    /**
     * Stays 0 until onAmountSelected is called, so confirming before any choice compares 0 with
     * the minimum.
     */
    private var amount = 0L

    override fun onUnitCreated() {
        super.onUnitCreated()
        (arguments?.getSerializable(KEY_GATEWAY) as? Gateway)?.let { gateway = it }
        val component = (activity?.applicationContext as? FeatureComponentProvider)?.fintechComponent() as? FintechComponent
        component?.inject(this)
        if (!::paymentManager.isInitialized) return
        // On each list, the first method with this page's gateway updates the view. A list without
        // that gateway leaves the view unchanged. The empty catch ends the stream silently on an
        // error.
        paymentManager.observeTopUpActivePaymentMethods().onEach { paymentMethods ->
            val paymentMethod = paymentMethods.firstOrNull { it.type == gateway } ?: return@onEach
            // Only a TallanoWalletPaymentMethod has limitation fields. Any other type is shown as
            // not limited, with a null message.
            val tallanoWallet = paymentMethod as? TallanoWalletPaymentMethod
            presenter?.showWallet(paymentMethod.credit, tallanoWallet?.isTopUpLimited == true, tallanoWallet?.topUpLimitationMessage)
        }.catch { }.launchIn(viewModelScope)
    }

    fun onAmountSelected(amount: Long) {
        this.amount = amount
    }

    /**
     * False, with the amount error shown, when the amount is under the least that can be paid.
     */
    fun checkAmount(): Boolean {
        // For example, with a minimum of 10000, an amount of 5000 shows the amount error and
        // returns false, while 10000 passes.
        if (amount < paymentManager.minimumAcceptableAmount) {
            presenter?.displayError(PaymentStrings.payment_payment_amount_error)
            return false
        }
        return true
    }

    fun onConfirmButtonClicked() {
        if (!checkAmount()) return
        // A null activity counts as not connected, because the comparison is with true.
        if (activity?.isUserConnectedToNetwork() != true) {
            presenter?.showNoInternetError()
            return
        }
        // Only TALLANO_WALLET and AP_WALLET build a transaction. Any other gateway shows the
        // online payment error and stops before paying.
        val transaction = when (gateway) {
            Gateway.TALLANO_WALLET -> PaymentTransactions.snapWallet(amount)
            Gateway.AP_WALLET -> PaymentTransactions.apTransaction(amount)
            else -> {
                presenter?.displayError(PaymentStrings.payment_error_on_online_payment)
                return
            }
        }
        // Each raw result is mapped to a PayStatus. onStart shows loading before the pay flow
        // starts emitting.
        paymentManager.pay(transaction).map(PayStatus::from).onStart {
            presenter?.showLoading()
        }.onEach {
            presenter?.hideLoading()
            when (it) {
                is PayStatus.PayProcessReady -> openPaymentPage(it.redirectUrl)
                is PayStatus.PayFailed -> presenter?.showErrorDialog(it.error.message.orEmpty())
                else -> Unit
            }
        }.catch {
            presenter?.hideLoading()
            presenter?.showErrorDialog(it.message.orEmpty())
        }.launchIn(viewModelScope)
    }

    private fun openPaymentPage(url: String?) {
        // launchBrowserIntent returning false, or a null activity, shows the no-browser error.
        if (activity?.let { router?.launchBrowserIntent(it, url) } != true) {
            presenter?.displayError(PaymentStrings.fintech_payment_error_no_browser_available)
        }
    }

    companion object {
        /**
         * Must match the keys that TallanoWalletController.newInstance writes.
         */
        const val KEY_GATEWAY = "KEY_GATEWAY"
        const val KEY_TOP_UP_OPENING_PLACE = "KEY_TOP_UP_OPENING_PLACE"
    }
}
