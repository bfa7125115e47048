/*
 * Maps the network payment-methods response to the domain model, copying the URL and converting
 * each wallet.
 */
package app.vallerio.payment2

fun WelreDorPaymentMethodsResponse.convertToWelreDorPaymentMethods(): WelreDorPaymentMethods {
    return WelreDorPaymentMethods(
        paymentUrl = paymentUrl,
        wallets = wallets?.map { wallet ->
            WelreDorWallet(
                icon = wallet.icon,
                name = wallet.name,
                balance = wallet.balance ?: 0L,
                isDefault = wallet.isDefault ?: false,
                status = wallet.status,
                message = wallet.message ?: "",
                type = wallet.type
            )
        }
    )
}
