/*
 * Models a debt payment made from a credit wallet, deriving its sign-up prompt and error modal
 * from the server status, balance flag, title and message. Both derived values are getters, so
 * they are rebuilt on each read rather than stored. The error getter and isWalletFailed test the
 * same three conditions, so callers can check the boolean and then read the error.
 */
package app.debt.payment

import app.payment.model2.UnRegisteredPayment
import app.res4.DrawableIds
import cab.tallano.passenger.PassengerStringResources as PaymentStrings
import cab.snapp.fintech.data.models.debt.PaymentMethod
import cab.snapp.fintech.data.models.tipping.PaymentStatus
import text.TextResource

data class CreditWalletDebtPayment(
    override val title: String,
    override val type: PaymentMethod,
    override val iconUrl: String,
    override val paymentUrl: String,
    override val isBalanceEnough: Boolean?,
    override val amountToPay: Long,
    override val status: PaymentStatus,
    override val message: String,
    override val details: List<DebtPaymentModelDetails>,
    override var selected: Boolean = false,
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
        selected,
    ) {

    /**
     * Always reports this method as not depositable.
     */
    override val isPaymentMethodDepositable: Boolean get() = false

    override val unRegisteredPaymentModel: UnRegisteredPayment? get() {
        return if (isUnRegistered) {
            // Built only while unregistered; it uses the fixed key "CREDIT_WALLET", the payment's
            // own title and a fixed credit wallet description.
            UnRegisteredPayment(
                "CREDIT_WALLET",
                DrawableIds.uikit_ic_venture_credit_24,
                TextResource.from(title),
                TextResource.from(PaymentStrings.payment_credit_wallet_card_description),
            )
        } else {
            null
        }
    }

    /**
     * Only UNAUTHORIZED counts as unregistered, so unRegisteredPaymentModel is a model
     * only for that status.
     */
    override val isUnRegistered get() = status == PaymentStatus.UNAUTHORIZED

    override val walletError: PaymentError? get() {
        // Checks run in order and the first match wins: for example, status PAYMENT_FAILED with
        // isBalanceEnough false shows the failed title, not the insufficient one.
        return if (status == PaymentStatus.PAYMENT_FAILED) {
            PaymentModalError(
                title = TextResource.from(PaymentStrings.payment_pro_credit_wallet_failed_title),
                icon = DrawableIds.common_illus_direct_dedit_error,
                message = TextResource.from(message),
            )
        } else if (status == PaymentStatus.UNPAID_CONTRACT) {
            // Every branch uses the same icon and the server message; only the title differs by
            // cause.
            PaymentModalError(
                title = TextResource.from(PaymentStrings.payment_credit_wallet_unpaid_contract_title),
                icon = DrawableIds.common_illus_direct_dedit_error,
                message = TextResource.from(message),
            )
        } else if (isBalanceEnough == false) {
            // Only an explicit false means insufficient balance; null, meaning unknown, falls
            // through to no error.
            PaymentModalError(
                title = TextResource.from(PaymentStrings.payment_credit_wallet_insufficient_title),
                icon = DrawableIds.common_illus_direct_dedit_error,
                message = TextResource.from(message),
            )
        } else {
            // Reached for any other status whose balance is true or null, for example
            // UNAUTHORIZED.
            null
        }
    }

    /**
     * Must match walletError: true exactly when walletError is a non-null error. Change
     * both together.
     */
    override val isWalletFailed get() =
        status == PaymentStatus.PAYMENT_FAILED ||
            status == PaymentStatus.UNPAID_CONTRACT ||
            isBalanceEnough == false
}
