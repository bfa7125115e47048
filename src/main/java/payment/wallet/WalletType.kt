/*
 * Wraps a numeric wallet id and defines the four known id values.
 */
package payment.wallet

class WalletType(val id: Int) {
    companion object {
        const val WALLET_TALLANO = 1
        const val WALLET_AP = 2
        const val WALLET_CREDIT = 3
        const val DIRECT_DEBIT = 4
    }
}
