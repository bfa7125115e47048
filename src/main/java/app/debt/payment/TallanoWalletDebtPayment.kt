/*
 * A wallet-based debt payment option that shares the DebtPayment fields. It always reports itself
 * as depositable and never as unregistered, so no registration card applies to it.
 */
package app.debt.payment

import app.payment.PaymentTransactions
import cab.snapp.fintech.data.models.debt.PaymentMethod
import cab.snapp.fintech.data.models.tipping.PaymentStatus

data class TallanoWalletDebtPayment(override val title: String,
                                  override val type: PaymentMethod,
                                  override val iconUrl: String,
                                  override val paymentUrl: String,
                                  override val isBalanceEnough: Boolean?,
                                  override val amountToPay: Long,
                                  override val status: PaymentStatus,
                                  override val message: String,
                                  override val details: List<DebtPaymentModelDetails>,
                                  override var selected: Boolean = false,
) : DebtPayment(title, type, iconUrl, paymentUrl, isBalanceEnough, amountToPay, status, message, details, selected) {

    /**
     * Created anew on every read from amountToPay and paymentUrl; both are vals, so every read
     * passes the same values.
     */
    override val paymentTransaction: PaymentTransactions.PaymentTransaction
        get() = PaymentTransactions.snapWallet(amountToPay, paymentUrl)

    override val isPaymentMethodDepositable: Boolean
        get() = true

    /**
     * Always false, so unlike the direct-debit option this one never asks for registration.
     */
    override val isUnRegistered: Boolean
        get() = false
}
