/*
 * Models one tipping wallet for the UI and maps it onto other payment types. The companion from
 * builds an instance from a TipWallet, parsing its type and status strings through the enums'
 * fromValue functions and leaving isBalanceEnough null. The instance methods then use the method
 * and status pair to derive an unregistered-payment entry, an error sheet, and flags for deposits,
 * unknown balance and failure.
 */
package tipping.ui

import app.payment.model2.UnRegisteredPayment
import app.res4.DrawableIds
import cab.tallano.passenger.PassengerStringResources as PaymentStrings
import app.tipping.TipWallet
import cab.snapp.fintech.data.models.tipping.PaymentMethod
import cab.snapp.fintech.data.models.tipping.PaymentStatus
import text.TextResource

data class TippingPaymentModel(
    val title: String,
    val paymentMethod: PaymentMethod,
    val status: PaymentStatus,
    val message: String,
    val iconUrl: String,
    val isSelected: Boolean = false,
    val currentBalance: Long,
    val isBalanceEnough: Boolean? = null
) {

    /**
     * Only credit-wallet and direct-debit methods have an unregistered form. The wallet title
     * becomes the display text, and the fixed key, icon and description are chosen per method. Any
     * other method yields null, which getUnregisteredWallets drops through mapNotNull.
     */
    fun convertToUnregisteredPayment(): UnRegisteredPayment? {
        return when (paymentMethod) {
            PaymentMethod.CREDIT_WALLET -> UnRegisteredPayment(
                "CREDIT_WALLET",
                DrawableIds.uikit_ic_venture_credit_24,
                TextResource.from(title),
                TextResource.from(PaymentStrings.payment_credit_wallet_card_description)
            )

            PaymentMethod.DIRECT_DEBIT -> UnRegisteredPayment(
                "DIRECT_DEBIT",
                DrawableIds.uikit_ic_direct_debit_24,
                TextResource.from(title),
                TextResource.from(PaymentStrings.payment_direct_debit_description)
            )

            else -> null
        }
    }

    /**
     * Returns an error sheet only for the three failing combinations. The wallet's own message is
     * reused as the body, while the title and illustration come from local resources. For example,
     * a direct debit with UNPAID_CONTRACT matches no branch and returns null, even though
     * isWalletFailed reports true for it.
     */
    fun getPaymentMethodErrorData(): PaymentMethodSheetData? {
        return when {
            paymentMethod == PaymentMethod.CREDIT_WALLET && status == PaymentStatus.PAYMENT_FAILED -> {
                PaymentMethodSheetData(
                    icon = DrawableIds.common_illus_credit_wallet,
                    title = TextResource.from(PaymentStrings.payment_pro_credit_wallet_failed_title),
                    message = TextResource.from(message)
                )
            }

            paymentMethod == PaymentMethod.CREDIT_WALLET && status == PaymentStatus.UNPAID_CONTRACT -> {
                PaymentMethodSheetData(
                    icon = DrawableIds.common_illus_credit_wallet,
                    title = TextResource.from(PaymentStrings.payment_credit_wallet_unpaid_contract_title),
                    message = TextResource.from(message)
                )
            }

            paymentMethod == PaymentMethod.DIRECT_DEBIT && status == PaymentStatus.PAYMENT_FAILED -> {
                PaymentMethodSheetData(
                    icon = DrawableIds.common_illus_direct_dedit_error,
                    title = TextResource.from(PaymentStrings.tip_direct_debit_connection_refused),
                    message = TextResource.from(message)
                )
            }

            else -> null
        }
    }

    /**
     * True for every method except direct debit and credit wallet.
     */
    fun isPaymentMethodDepositable(): Boolean {
        return paymentMethod != PaymentMethod.DIRECT_DEBIT && paymentMethod != PaymentMethod.CREDIT_WALLET
    }

    /**
     * Only direct debit is treated as having no known balance.
     */
    fun isWalletAmountUnknown(): Boolean {
        return paymentMethod == PaymentMethod.DIRECT_DEBIT
    }

    fun isWalletFailed(): Boolean {
        return status == PaymentStatus.PAYMENT_FAILED || status == PaymentStatus.UNPAID_CONTRACT
    }

    companion object {
        fun from(
            model: TipWallet,
            selected: Boolean
        ): TippingPaymentModel {
            return TippingPaymentModel(
                title = model.name,
                paymentMethod = PaymentMethod.fromValue(model.type),
                status = PaymentStatus.fromValue(model.status),
                message = model.message,
                iconUrl = model.icon,
                isSelected = selected,
                currentBalance = model.balance
            )
        }
    }
}
