package finance.wallet

import android.app.Activity
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import payment.apwallet.ApWalletRegisterResponse
import payment.network.DataLayer
import profile.ProfileDataManager2
import result.NetworkResult

/**
 * Registers the passenger's AP wallet with the passenger's phone number: the server answers with
 * the AP wallet's page, which comes back to the given link once the passenger has agreed.
 */
class ApWalletRegistrarImpl(
    private val profileDataManager: ProfileDataManager2,
    private val dataLayer: DataLayer,
) : ApWalletRegistrar {

    override suspend fun registerApWallet(value: String): NetworkResult<NetworkErrorException, ApWalletRegisterResponse> =
        dataLayer.registerApWallet(profileDataManager.profile?.phoneNumber.orEmpty(), value)

    override suspend fun subscribe(activity: Activity, isUiThread: Boolean): String? =
        (registerApWallet("exampleapp://open/main/addcredit") as? NetworkResult.Success)?.data?.redirectUrl
}
