/*
 * Sealed base for the payment options offered to settle a debt. It holds the fields shared by
 * every option and gives neutral defaults (a plain pay label, no errors, no transaction, no
 * sign-up model), so each subclass overrides only what applies to it. Because with() matches on
 * the subclasses with no else branch, adding a subclass needs a new branch there.
 */
package app.debt.payment

import app.payment.PaymentTransactions
import app.payment.model2.UnRegisteredPayment
import cab.tallano.passenger.PassengerStringResources as PaymentStrings
import cab.snapp.fintech.data.models.debt.PaymentMethod
import cab.snapp.fintech.data.models.tipping.PaymentStatus
import text.TextResource

sealed class DebtPayment(
    open val title: String,
    open val type: PaymentMethod,
    open val iconUrl: String,
    open val paymentUrl: String,
    open val isBalanceEnough: Boolean?,
    open val amountToPay: Long,
    open val status: PaymentStatus,
    open val message: String,
    open val details: List<DebtPaymentModelDetails>,
    open var selected: Boolean = false,
) {

    /**
     * Default button label; subclasses may replace it.
     */
    open fun getCTAText(): TextResource = TextResource.from(PaymentStrings.payment_pay)

    /**
     * Null means the option has no error to show for this attempt.
     */
    open fun getPayError(counter: Int, message: String): PaymentError? = null

    open fun getPartialPayError(counter: Int): PaymentError? = null

    open val paymentTransaction: PaymentTransactions.PaymentTransaction? get() = null

    open val unRegisteredPaymentModel: UnRegisteredPayment? get() = null

    open val walletError: PaymentError? get() = null

    open val isWalletFailed: Boolean get() = false

    /**
     * Abstract with no default, so each subclass must state it.
     */
    abstract val isPaymentMethodDepositable: Boolean

    abstract val isUnRegistered: Boolean

    // Returns a copy of this payment with the given selection state.
    fun with(selected: Boolean = this.selected) =
        when (this) {
            is DirectDebitDebtPayment -> copy(selected = selected)
            is ApWalletDebtPayment -> copy(selected = selected)
            is CreditWalletDebtPayment -> copy(selected = selected)
            is TallanoWalletDebtPayment -> copy(selected = selected)
        }
}
