/*
 * Maps a wallet into the display model for the payment screen and supplies the sheet content for
 * confirming a payment or reporting a problem with it. from() turns the wallet's numeric type and
 * status into enums, falling back to UNKNOWN. The other members branch on paymentMethod, and for
 * errors also on status and isSufficient, to pick titles, icons and texts. Only AP_WALLET and
 * CREDIT_WALLET get their own content; other methods get the online-wallet confirmation sheet, no
 * error sheet and no registration card.
 */
package app.welredor.payment

import app.payment.model2.UnRegisteredPayment
import app.res4.DrawableIds
import cab.tallano.passenger.PassengerStringResources as PaymentStrings
import app.vallerio.payment2.WelreDorWallet
import cab.snapp.fintech.data.models.tipping.PaymentMethod
import cab.snapp.fintech.data.models.tipping.PaymentStatus
import text.TextResource

/**
 * isSelected and isSufficient default to false, so a model built directly rather than through
 * from() is neither selected nor sufficient.
 */
data class WalletPaymentModel(
    val title: String,
    val paymentMethod: PaymentMethod,
    val status: PaymentStatus,
    val message: String,
    val iconUrl: String,
    val isSelected: Boolean = false,
    val isSufficient: Boolean = false,
    val currentBalance: Long
) {

    companion object {

        fun from(model: WelreDorWallet, selected: Boolean, sufficient: Boolean): WalletPaymentModel {
            val title = model.name
            // WelreDorWallet type and status arrive as enum ordinals
            val method = PaymentMethod.values().firstOrNull { it.ordinal == model.type } ?: PaymentMethod.UNKNOWN
            val icon = model.icon
            val balance = model.balance
            // An UNKNOWN status is not UNAUTHORIZED, so such a wallet counts as active and never
            // matches the status-specific credit error branches.
            val status = PaymentStatus.values().firstOrNull { it.ordinal == model.status } ?: PaymentStatus.UNKNOWN
            val message = model.message
            return WalletPaymentModel(
                title = title,
                paymentMethod = method,
                status = status,
                message = message,
                iconUrl = icon,
                isSelected = selected,
                isSufficient = sufficient,
                currentBalance = balance
            )
        }
    }

    /**
     * The type string matches the enum name, and the card shows the wallet's own title with a
     * fixed description for each method. A null result is dropped by
     * PaymentUiState.unregisteredWallets.
     */
    fun convertToUnregisteredPayment(): UnRegisteredPayment? {
        return when (paymentMethod) {
            PaymentMethod.AP_WALLET -> {
                UnRegisteredPayment(
                    type = "AP_WALLET",
                    icon = DrawableIds.uikit_ic_ap_icon_24,
                    title = TextResource.from(title),
                    description = TextResource.from(PaymentStrings.payment_ap_wallet_card_description)
                )
            }

            PaymentMethod.CREDIT_WALLET -> {
                UnRegisteredPayment(
                    type = "CREDIT_WALLET",
                    icon = DrawableIds.uikit_ic_venture_credit_24,
                    title = TextResource.from(title),
                    description = TextResource.from(PaymentStrings.payment_credit_wallet_card_description)
                )
            }

            else -> null
        }
    }

    /**
     * Any method other than the two named wallets, including UNKNOWN, gets the online-wallet
     * title. It reuses the Tallano wallet image and message.
     */
    val paymentMethodConfirmationData: PaymentMethodSheetData get() {
        return when (paymentMethod) {
            PaymentMethod.AP_WALLET -> {
                PaymentMethodSheetData(
                    title = TextResource.from(PaymentStrings.payment_ap_wallet_payment),
                    icon = DrawableIds.common_illus_tallano_wallet_payment_confirmation,
                    message = TextResource.from(PaymentStrings.payment_pro_tallano_wallet_confirmation_message)
                )
            }

            PaymentMethod.CREDIT_WALLET -> {
                PaymentMethodSheetData(
                    title = TextResource.from(PaymentStrings.payment_credit_wallet_payment),
                    icon = DrawableIds.common_illus_credit_wallet_payment_confirmation,
                    message = TextResource.from(PaymentStrings.payment_pro_credit_wallet_confirmation_message)
                )
            }

            else -> {
                PaymentMethodSheetData(
                    title = TextResource.from(PaymentStrings.payment_online_wallet_payment),
                    icon = DrawableIds.common_illus_tallano_wallet_payment_confirmation,
                    message = TextResource.from(PaymentStrings.payment_pro_tallano_wallet_confirmation_message)
                )
            }
        }
    }

    /**
     * Only CREDIT_WALLET is non-depositable. UNKNOWN and every other method count as depositable,
     * which lets PaymentUiState skip confirmation when a balance is still required.
     */
    fun isPaymentMethodDepositable(): Boolean = paymentMethod != PaymentMethod.CREDIT_WALLET

    val paymentMethodErrorData: PaymentMethodSheetData? get() {
        // Branch order matters. AP_WALLET gets its retry sheet whatever its status, and a credit
        // wallet is checked for a failed payment, then an unpaid contract, before insufficiency.
        // Each sheet shows the wallet's own message as its text.
        return when {
            paymentMethod == PaymentMethod.AP_WALLET -> {
                PaymentMethodSheetData(
                    title = TextResource.from(PaymentStrings.payment_ap_retry_message),
                    icon = DrawableIds.common_illus_ap_wallet,
                    message = TextResource.from(message)
                )
            }

            paymentMethod == PaymentMethod.CREDIT_WALLET && status == PaymentStatus.PAYMENT_FAILED -> {
                PaymentMethodSheetData(
                    title = TextResource.from(PaymentStrings.payment_pro_credit_wallet_failed_title),
                    icon = DrawableIds.common_illus_credit_wallet,
                    message = TextResource.from(message)
                )
            }

            paymentMethod == PaymentMethod.CREDIT_WALLET && status == PaymentStatus.UNPAID_CONTRACT -> {
                PaymentMethodSheetData(
                    title = TextResource.from(PaymentStrings.payment_credit_wallet_unpaid_contract_title),
                    icon = DrawableIds.common_illus_credit_wallet,
                    message = TextResource.from(message)
                )
            }

            // Only a CREDIT_WALLET can reach this branch, since every other method is depositable.
            // For example, a credit wallet with status UNKNOWN and isSufficient false gets the
            // insufficient sheet, while one with enough credit falls through to null.
            !isPaymentMethodDepositable() && !isSufficient -> {
                PaymentMethodSheetData(
                    title = TextResource.from(PaymentStrings.payment_credit_wallet_insufficient_title),
                    icon = DrawableIds.common_illus_credit_wallet,
                    message = TextResource.from(message)
                )
            }

            else -> null
        }
    }
}
