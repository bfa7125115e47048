/*
 * Domain wallet for paying a tip, mapped from TipWalletResponse with a null balance defaulted to
 * zero and a null message defaulted to empty.
 */
package app.tipping

import cab.snapp.fintech.data.models.tipping.PaymentStatus

data class TipWallet(
    val icon: String,
    val name: String,
    val balance: Long,
    val status: Int,
    val message: String,
    val type: Int
) {
    /**
     * Needs status equal to UNKNOWN's value and balance at least the tip, so a balance of 5000
     * covers a tip of 5000.
     */
    fun hasSufficientCredit(tipAmount: Long): Boolean {
        return status == PaymentStatus.UNKNOWN.value && balance >= tipAmount
    }

    override fun toString(): String = "TipWallet(" +
            "icon=$icon" +
            ", name=$name" +
            ", balance=$balance" +
            ", status=$status" +
            ", message=$message" +
            ", type=$type" +
            ")"
}
