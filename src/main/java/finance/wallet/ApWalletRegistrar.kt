package finance.wallet

import android.app.Activity
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import payment.apwallet.ApWalletRegisterResponse
import result.NetworkResult

interface ApWalletRegistrar {
    /**
     * Suspending call whose result carries either a network error or the registration response.
     */
    suspend fun registerApWallet(value: String): NetworkResult<NetworkErrorException, ApWalletRegisterResponse>

    /**
     * Registers the passenger's AP wallet and gives the registration page's address, or null when
     * the registration failed.
     */
    suspend fun subscribe(activity: Activity, isUiThread: Boolean): String?
}
