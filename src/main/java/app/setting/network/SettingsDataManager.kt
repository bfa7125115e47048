package app.setting.network

import app.error.model.BaseResponse
import app.setting.contract.BaseSettingsDataManager
import app.setting.contract.SettingsRepository
import app.setting.contract.SettingsResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import config.RemoteConfig
import javax.inject.Inject
import payment.wallet.WalletType
import result.NetworkResult
import result.then

class SettingsDataManager @Inject constructor(val settingsRepository: SettingsRepository, val configDataManager: RemoteConfig) : BaseSettingsDataManager {
    /**
     * These snapshots are taken at construction; the setters compare against them so an unchanged
     * value skips the repository write.
     */
    private var mapTrafficEnabled: Boolean = settingsRepository.getMapTrafficEnabled()

    private var draveDorEnabled: Boolean = settingsRepository.getDraveDorEnabled()

    override var defaultWallet: WalletType? = null

    // Built from the remote config the first time it is read while empty
    override var availableWallets: List<WalletType> = emptyList()
        get() {
            // If the config enables no wallet, the list stays empty and is rebuilt on every read.
            if (field.isEmpty()) {
                field = buildList {
                    if (configDataManager.getConfig()?.isOnlinePayEnabled == true) add(WalletType(1))
                    if (configDataManager.getConfig()?.isApWalletEnabled == true) add(WalletType(2))
                    val creditWallet = configDataManager.getConfig()?.creditWalletInfo
                    if (creditWallet?.isRegistered == true) add(WalletType(3))
                    val directDebit = configDataManager.getConfig()?.directDebitInfo
                    // Direct debit needs both registration and a non-empty debitId.
                    if (directDebit?.isRegistered == true && directDebit.debitId.isNotEmpty()) add(WalletType(4))
                }
            }
            return field
        }

    private var cachedSettings: SettingsResponse? = null

    override fun isStaticsInfoSMSEnabled(): Boolean = settingsRepository.getStaticsInfoSMSEnabled()

    override fun isNewsLetterEnabled(): Boolean = settingsRepository.getNewsLetterEmailEnabled()

    override fun isRideInfoEmailEnabled(): Boolean = settingsRepository.getRideInfoEmailEnabled()

    override fun isNumberMaskingEnabled(): Boolean = settingsRepository.getNumberMaskingEnabled()

    override fun isAuth2FAEnabled(): Boolean = settingsRepository.getAuth2faEnabled()

    override suspend fun changeDefaultWallet(wallet: WalletType): NetworkResult<NetworkErrorException, BaseResponse>? {
        // When the id already matches, no request is made and null is returned.
        if (defaultWallet == null || defaultWallet?.id != wallet.id) {
            val result = settingsRepository.updateDefaultWallet(wallet.id)
            result.then { defaultWallet = wallet }
            return result
        }
        return null
    }

    override suspend fun setStaticsInfoSMSEnability(isEnabled: Boolean): NetworkResult<NetworkErrorException, BaseResponse> {
        val result = settingsRepository.updateStaticsInfoSMSEnabled(isEnabled)
        // The code 1 must match the static info branch in SettingsToggleCallback.
        result.then(SettingsToggleCallback(this, isEnabled, 1))
        return result
    }

    override suspend fun setNewsLetterEnability(isEnabled: Boolean): NetworkResult<NetworkErrorException, BaseResponse> {
        val result = settingsRepository.updateNewsLetterEmailEnabled(isEnabled)
        result.then(SettingsToggleCallback(this, isEnabled, 0))
        return result
    }

    override suspend fun setRideInfoEmailEnability(isEnabled: Boolean): NetworkResult<NetworkErrorException, BaseResponse> {
        val result = settingsRepository.updateRideInfoEmailEnabled(isEnabled)
        result.then(SettingsToggleCallback(this, isEnabled, 2))
        return result
    }

    override suspend fun setNumberMaskingEnability(isEnabled: Boolean): NetworkResult<NetworkErrorException, BaseResponse> {
        val result = settingsRepository.updateNumberMaskingEnabled(isEnabled)
        result.then(SettingsToggleCallback(this, isEnabled, 3))
        return result
    }

    /**
     * This reads the repository, not the snapshot used by the setter.
     */
    override fun getMapTrafficEnabled(): Boolean {
        return settingsRepository.getMapTrafficEnabled()
    }

    override fun setMapTrafficEnabled(enable: Boolean) {
        if (mapTrafficEnabled != enable) {
            settingsRepository.updateMapTrafficEnabled(enable)
            mapTrafficEnabled = enable
        }
    }

    override fun getDraveDorEnabled(): Boolean {
        return settingsRepository.getDraveDorEnabled()
    }

    override fun setDraveDorEnabled(enable: Boolean) {
        if (draveDorEnabled != enable) {
            settingsRepository.updateDraveDorEnabled(enable)
            draveDorEnabled = enable
        }
    }

    override suspend fun setAuth2faEnabledEnability(isEnabled: Boolean): NetworkResult<NetworkErrorException, BaseResponse> {
        val result = settingsRepository.updateAuth2faEnabled(isEnabled)
        result.then(SettingsToggleCallback(this, isEnabled, 4))
        return result
    }

    override suspend fun fetchSettings(): NetworkResult<NetworkErrorException, SettingsResponse> {
        // Once fetched, settings are served from memory with no request; nothing in this class
        // clears the cache.
        if (cachedSettings != null) {
            return NetworkResult.Success(cachedSettings!!)
        }
        val result = settingsRepository.fetchAndSaveServerSettings()
        result.then { settingsResponse ->
            cachedSettings = settingsResponse
            settingsResponse?.let {
                // A server default replaces any wallet set through changeDefaultWallet.
                defaultWallet = it.defaultWallet
                // An empty server list is stored but counts as unset, so the next read rebuilds
                // the list from the remote config.
                it.availableWallets?.let { wallets -> availableWallets = wallets }
            }
        }
        return result
    }
}
