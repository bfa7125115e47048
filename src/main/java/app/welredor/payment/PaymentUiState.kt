/*
 * Builds the state for paying an order by wallet and derives views from it. from() turns each
 * available wallet into a WalletPaymentModel, marking the one equal to the selected wallet and
 * whether it covers the amount. The getters split wallets by authorization status, find the
 * selected one and decide whether payment needs confirmation.
 */
package app.welredor.payment

import app.payment.model2.UnRegisteredPayment
import app.vallerio.payment2.WelreDorPaymentMethods as PaymentMethods
import app.vallerio.payment2.WelreDorWallet
import cab.snapp.fintech.data.models.tipping.PaymentStatus

data class PaymentUiState(
    val paymentUrl: String,
    val requiredBalance: Long = 0L,
    val orderAmount: Long = 0L,
    val orderId: String = "",
    val paymentsMethods: List<WalletPaymentModel> = emptyList()
) {

    val activeWallets: List<WalletPaymentModel> get() {
        return paymentsMethods.filter { it.status != PaymentStatus.UNAUTHORIZED }
    }

    companion object {

        fun from(
            model: PaymentMethods,
            selectedPaymentMethod: WelreDorWallet?,
            balance: Long,
            orderId: String,
            amount: Long,
            alter: Boolean,
        ): PaymentUiState {
            // The alter flag goes straight to getAvailableWallets, and a null result counts as no
            // wallets.
            val paymentMethods = model.getAvailableWallets(alter).orEmpty()

            // With no selected wallet the list stays empty even if wallets exist, so currentWallet
            // is null and both wallet lists are empty.
            return PaymentUiState(
                paymentUrl = model.paymentUrl,
                requiredBalance = balance,
                orderId = orderId,
                orderAmount = amount,
                paymentsMethods = if (paymentMethods.isNotEmpty() && selectedPaymentMethod != null)
                    paymentMethods.map {
                        WalletPaymentModel.from(it, selected = selectedPaymentMethod == it, sufficient = it.hasSufficientCredit(amount))
                    }
                else
                    emptyList()
            )
        }
    }

    val currentWallet: WalletPaymentModel? get() {
        return paymentsMethods.firstOrNull { it.isSelected }
    }

    fun isPayNeedConfirmation(): Boolean {
        return when {
            // Confirmation is skipped only when a balance is still required and the selected
            // wallet is depositable: requiredBalance 500 with AP_WALLET selected gives false,
            // while requiredBalance 0, no selection or a CREDIT_WALLET gives true.
            requiredBalance > 0 && currentWallet?.isPaymentMethodDepositable() == true -> false
            else -> true
        }
    }

    fun getCurrentWalletBalance(): Long? {
        return currentWallet?.currentBalance
    }

    val unregisteredWallets: List<UnRegisteredPayment> get() {
        // Unauthorized wallets that are neither AP_WALLET nor CREDIT_WALLET convert to null and
        // are dropped.
        return paymentsMethods.filter { it.status == PaymentStatus.UNAUTHORIZED }.mapNotNull { it.convertToUnregisteredPayment() }
    }
}
