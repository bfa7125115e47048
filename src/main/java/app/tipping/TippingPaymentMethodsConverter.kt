/*
 * Maps the network reply to TippingPaymentMethods, copying the bounds and URL, wrapping each
 * suggestion, and dropping credit-wallet or direct-debit wallets the caller excludes.
 */
package app.tipping

import cab.snapp.fintech.data.models.tipping.PaymentMethod

fun TippingPaymentMethodsResponse.convertToTippingPaymentMethods(
    includeCreditWallet: Boolean,
    includeDirectDebit: Boolean
): TippingPaymentMethods {
    return TippingPaymentMethods(
        paymentUrl = this.paymentUrl,
        maximumTip = this.maximumTip,
        minimumTip = this.minimumTip,
        suggestions = suggestions.map { suggestion ->
            TipSuggestion(suggestion.amount)
        },
        wallets = wallets?.filter { wallet ->
            !((wallet.type == PaymentMethod.CREDIT_WALLET.value && !includeCreditWallet) ||
                    (wallet.type == PaymentMethod.DIRECT_DEBIT.value && !includeDirectDebit))
        }?.map { wallet ->
            TipWallet(
                icon = wallet.icon,
                name = wallet.name,
                balance = wallet.balance ?: 0,
                status = wallet.status,
                message = wallet.message ?: "",
                type = wallet.type
            )
        }
    )
}
