/*
 * Domain wallet with display data, balance, status and type, able to check whether it covers an
 * order.
 */
package app.vallerio.payment2

import cab.snapp.fintech.data.models.tipping.PaymentStatus

data class WelreDorWallet(
    val icon: String,
    val name: String,
    val balance: Long,
    val isDefault: Boolean,
    val status: Int,
    val message: String,
    val type: Int
) {
    /**
     * Requires status to equal PaymentStatus.UNKNOWN.value and balance >= orderPrice; a balance of
     * 500 covers a price of 500 but not 501.
     */
    fun hasSufficientCredit(orderPrice: Long): Boolean {
        return status == PaymentStatus.UNKNOWN.value && balance >= orderPrice
    }
}
