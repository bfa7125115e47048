/*
 * Declares the settings that screens use. It offers checks for each server switch, a getter and
 * setter for each of the two map switches, and the wallets as properties. Suspend calls send a
 * switch change or a new default wallet to the server and return the network result, and
 * fetchSettings loads the server's settings the same way.
 */
package settings

import app.error.model.BaseResponse
import app.setting.data.SettingsResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import payment.wallet.WalletType
import result.NetworkResult

/**
 * The passenger's settings as the screens read and change them: the server's switches (kept by
 * [settingsRepository] once the server accepts them), the wallets and the local map switches.
 */
interface SettingsDataManager {
    var defaultWallet: WalletType?

    var availableWallets: List<WalletType>

    fun isStaticsInfoSMSEnabled(): Boolean

    fun isNewsLetterEnabled(): Boolean

    fun isRideInfoEmailEnabled(): Boolean

    fun isNumberMaskingEnabled(): Boolean

    fun isAuth2FAEnabled(): Boolean

    fun getMapTrafficEnabled(): Boolean

    fun setMapTrafficEnabled(enable: Boolean)

    fun getDraveDorEnabled(): Boolean

    fun setDraveDorEnabled(enable: Boolean)

    /**
     * Unlike the switch setters, its result is nullable, so callers must handle null as well as
     * success and error.
     */
    suspend fun changeDefaultWallet(wallet: WalletType): NetworkResult<NetworkErrorException, BaseResponse>?

    suspend fun setStaticsInfoSMSEnability(isEnabled: Boolean): NetworkResult<NetworkErrorException, BaseResponse>

    suspend fun setNewsLetterEnability(isEnabled: Boolean): NetworkResult<NetworkErrorException, BaseResponse>

    suspend fun setRideInfoEmailEnability(isEnabled: Boolean): NetworkResult<NetworkErrorException, BaseResponse>

    suspend fun setNumberMaskingEnability(isEnabled: Boolean): NetworkResult<NetworkErrorException, BaseResponse>

    suspend fun setAuth2faEnabledEnability(isEnabled: Boolean): NetworkResult<NetworkErrorException, BaseResponse>

    suspend fun fetchSettings(): NetworkResult<NetworkErrorException, SettingsResponse>
}
