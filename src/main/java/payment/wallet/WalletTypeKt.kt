/*
 * Maps a WalletType id to its name string resource. Any id other than the four WalletType
 * constants throws IllegalArgumentException.
 */
package payment.wallet

import cab.tallano.passenger.PassengerStringResources as WalletStrings

fun WalletType.getName(): Int {
    return when (id) {
        WalletType.WALLET_TALLANO -> WalletStrings.default_wallet_tallano
        WalletType.WALLET_AP -> WalletStrings.default_wallet_ap
        WalletType.WALLET_CREDIT -> WalletStrings.default_wallet_credit
        WalletType.DIRECT_DEBIT -> WalletStrings.default_wallet_direct_debit
        else -> throw IllegalArgumentException("Invalid wallet id: $id")
    }
}
