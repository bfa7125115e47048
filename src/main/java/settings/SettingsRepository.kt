/*
 * Server switches are read as properties and changed only through suspend update calls that return
 * the network result. The two map switches are updated synchronously with no result. The persist
 * methods store each switch from either an Int or a Boolean, and persistWalletId stores the wallet
 * id.
 */
package settings

import app.error.model.BaseResponse
import app.setting.data.SettingsResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import result.NetworkResult

/**
 * The passenger's settings: the server's switches changed through the server and kept on the
 * device, and the map switches kept on the device only.
 */
interface SettingsRepository {
    val auth2faEnabled: Boolean
    val staticsInfoSMSEnabled: Boolean
    val rideInfoEmailEnabled: Boolean
    val newsLetterEmailEnabled: Boolean
    val numberMaskingEnabled: Boolean
    val mapTrafficEnabled: Boolean
    val draveDorEnabled: Boolean

    suspend fun fetchAndSaveServerSettings(): NetworkResult<NetworkErrorException, SettingsResponse>

    suspend fun updateStaticsInfoSMSEnabled(enabled: Boolean): NetworkResult<NetworkErrorException, BaseResponse>

    suspend fun updateRideInfoEmailEnabled(enabled: Boolean): NetworkResult<NetworkErrorException, BaseResponse>

    suspend fun updateNumberMaskingEnabled(enabled: Boolean): NetworkResult<NetworkErrorException, BaseResponse>

    suspend fun updateNewsLetterEmailEnabled(enabled: Boolean): NetworkResult<NetworkErrorException, BaseResponse>

    suspend fun updateAuth2faEnabled(enabled: Boolean): NetworkResult<NetworkErrorException, BaseResponse>

    /**
     * Takes the wallet's numeric id, while SettingsDataManager.changeDefaultWallet takes a
     * WalletType.
     */
    suspend fun updateDefaultWallet(walletId: Int): NetworkResult<NetworkErrorException, BaseResponse>

    /**
     * The map switches return nothing, so there is no network result or error to handle for them.
     */
    fun updateMapTrafficEnabled(enabled: Boolean)

    fun updateDraveDorEnabled(enabled: Boolean)

    fun persistWalletId(value: Int)

    /**
     * Each switch has an Int and a Boolean overload. How an Int maps to on or off is left to the
     * implementation.
     */
    fun persistAuth2FAEnability(value: Int)

    fun persistAuth2FAEnability(enabled: Boolean)

    fun persistStaticInfoEnability(value: Int)

    fun persistStaticInfoEnability(enabled: Boolean)

    fun persistRideEmailEnability(value: Int)

    fun persistRideEmailEnability(enabled: Boolean)

    fun persistNewsLetterEmailEnability(value: Int)

    fun persistNewsLetterEmailEnability(enabled: Boolean)

    fun persistNumberMaskingEnability(value: Int)

    fun persistNumberMaskingEnability(enabled: Boolean)
}
