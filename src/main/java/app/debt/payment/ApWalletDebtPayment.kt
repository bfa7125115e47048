/*
 * Models the AP wallet as a debt payment option, passing every field to DebtPayment and deriving
 * its transaction and status flags from those fields. Status sets the mode: UNAUTHORIZED makes the
 * wallet unregistered, which makes unRegisteredPaymentModel non-null, and PAYMENT_FAILED marks a
 * wallet failure.
 */
package app.debt.payment

import app.payment.PaymentTransactions
import app.payment.model2.UnRegisteredPayment
import app.res4.DrawableIds
import cab.tallano.passenger.PassengerStringResources as PaymentStrings
import cab.snapp.fintech.data.models.debt.PaymentMethod
import cab.snapp.fintech.data.models.tipping.PaymentStatus
import text.TextResource

internal data class ApWalletDebtPayment(
    // General
    override val title: String,
    override val type: PaymentMethod,
    override val iconUrl: String,
    override val paymentUrl: String,
    override val isBalanceEnough: Boolean?,
    override val amountToPay: Long,
    override val status: PaymentStatus,
    override val message: String,
    override val details: List<DebtPaymentModelDetails>,
    override var selected: Boolean = false
) : DebtPayment(
    title,
    type,
    iconUrl,
    paymentUrl,
    isBalanceEnough,
    amountToPay,
    status,
    message,
    details,
    selected
) {

    /**
     * A new transaction is built on each read from the current amountToPay.
     */
    override val paymentTransaction: PaymentTransactions.PaymentTransaction
        get() = PaymentTransactions.apTransaction(amountToPay)

    /**
     * Null unless the status is UNAUTHORIZED, in which case the model carries the wallet's title
     * and a fixed card description.
     */
    override val unRegisteredPaymentModel: UnRegisteredPayment?
        get() = if (isUnRegistered) UnRegisteredPayment(
            "AP_WALLET",
            DrawableIds.uikit_ic_ap_icon_24,
            TextResource.from(title),
            TextResource.from(PaymentStrings.payment_ap_wallet_card_description)
        ) else null

    override val isPaymentMethodDepositable: Boolean
        get() = true

    override val isUnRegistered: Boolean
        get() = status == PaymentStatus.UNAUTHORIZED

    override val isWalletFailed: Boolean
        get() = status == PaymentStatus.PAYMENT_FAILED
}
