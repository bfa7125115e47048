/*
 * Domain list of wallets with a payment URL, plus a filter for which wallets to offer.
 */
package app.vallerio.payment2

import app.error.model.BaseResponse
import cab.snapp.fintech.data.models.tipping.PaymentStatus

data class WelreDorPaymentMethods(
    val paymentUrl: String,
    val wallets: List<WelreDorWallet>?
) : BaseResponse() {

    fun getAvailableWallets(showAll: Boolean): List<WelreDorWallet>? {
        return if (showAll) {
            wallets
        } else {
            // Drops wallets whose status equals PaymentStatus.UNAUTHORIZED.value; a null list
            // stays null in both branches.
            wallets?.filter {
                it.status != PaymentStatus.UNAUTHORIZED.value
            }
        }
    }
}
