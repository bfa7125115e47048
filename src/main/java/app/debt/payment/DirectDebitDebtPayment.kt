/*
 * Represents a direct-debit option for paying a debt, built on the shared DebtPayment fields with
 * direct-debit rules added. Its status decides registration: UNAUTHORIZED marks it unregistered
 * and yields an UnRegisteredPayment card, while every status other than UNAUTHORIZED and
 * INQUIRY_CONTRACT counts as a failed wallet. Server error codes are turned into PaymentModalError
 * values through two lookup maps, one for full payments and an extra one for partial payments.
 * Codes found in neither map give null, and the option never reports itself as depositable.
 */
package app.debt.payment

import app.debt2.DebtPayResponse
import app.payment.model2.UnRegisteredPayment
import app.res4.DrawableIds
import cab.tallano.passenger.PassengerStringResources as PaymentStrings
import cab.snapp.fintech.data.models.debt.PaymentMethod
import cab.snapp.fintech.data.models.tipping.PaymentStatus
import text.TextResource

data class DirectDebitDebtPayment(override val title: String,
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

    override val isPaymentMethodDepositable: Boolean
        get() = false

    /**
     * For example, UNAUTHORIZED and INQUIRY_CONTRACT give false, and any other status, including a
     * successful one, gives true.
     */
    override val isWalletFailed: Boolean
        get() = status != PaymentStatus.UNAUTHORIZED && status != PaymentStatus.INQUIRY_CONTRACT

    override val unRegisteredPaymentModel: UnRegisteredPayment?
        get() {
            // Computed on every access, so the card follows the current status; its title comes
            // from this option's own title.
            return if (isUnRegistered) {
                UnRegisteredPayment("DIRECT_DEBIT", DrawableIds.uikit_ic_direct_debit_24, TextResource.from(title), TextResource.from(PaymentStrings.payment_direct_debit_description))
            } else {
                null
            }
        }
    override val isUnRegistered: Boolean
        get() = status == PaymentStatus.UNAUTHORIZED

    // Pay error codes mapped to the string resources shown as modal titles
    private val payErrorMessageIds: Map<Int, Int> = mapOf(
            1407 to PaymentStrings.tip_direct_debit_expiration_contract,
            1405 to PaymentStrings.tip_direct_debit_inactivity_contract,
    ) + listOf(
            1500,
            1406,
            1436,
            1408
    ).associateWith { PaymentStrings.tip_direct_debit_impossiblity } + DebtPayResponse.ErrorCodes.EXCEEDED_TRANSACTION_AMOUNT_LIMIT.associateWith {
        PaymentStrings.tip_daily_transaction_limit
    }

    // Error codes that only apply to partial payments
    private val partialPayErrorMessageIds: Map<Int, Int> = mapOf(
            1415 to PaymentStrings.payment_debt_partial_insufficient_balance_reason,
            1435 to PaymentStrings.payment_debt_partial_transaction_limit_reason
    )

    /**
     * Only the full-pay map is checked, so the partial-only codes 1415 and 1435 return null here,
     * and the server message becomes the modal body. Because the map is joined with +, a code
     * listed in more than one part keeps the value from the last part.
     */
    override fun getPayError(errorCode: Int, message: String): PaymentError? {
        return payErrorMessageIds[errorCode]?.let {
            PaymentModalError(TextResource.from(it), DrawableIds.common_illus_direct_dedit_error, TextResource.from(message))
        }
    }

    override fun getPartialPayError(errorCode: Int): PaymentError? {
        // The full-pay map is checked first, so 1407 gives the expiration text and 1415 falls
        // through to the partial map. The text found is nested inside a fixed partial-payment
        // title and description, and the server message is not used.
        return (payErrorMessageIds[errorCode] ?: partialPayErrorMessageIds[errorCode])?.let {
            PaymentModalError(
                    TextResource.from(PaymentStrings.payment_debt_partial_modal_title),
                    DrawableIds.common_illus_direct_dedit_error,
                    TextResource.from(PaymentStrings.payment_debt_partial_modal_desc, TextResource.from(it))
            )
        }
    }
}
