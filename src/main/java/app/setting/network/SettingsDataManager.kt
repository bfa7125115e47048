/*
 * Keeps the passenger settings in step between SettingsRepository, the server and local storage.
 * Each network toggle setter sends its update through the repository, then passes a
 * SettingsToggleCallback to then, which writes the new flag locally. fetchSettings loads the
 * server settings once, persists every flag and caches the response for later calls. It then picks
 * defaultWallet from availableWallets, which is built lazily from remote config. Map traffic and
 * DraveDor are written to the repository only, with private mirrors that skip repeated writes.
 */
package app.setting.network

import app.error.model.BaseResponse
import app.setting.data.SettingsResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import config.RemoteConfig
import javax.inject.Inject
import payment.wallet.WalletType
import result.NetworkResult
import result.then
import settings.SettingsDataManager as BaseSettingsDataManager
import settings.SettingsRepository

class SettingsDataManager @Inject constructor(val settingsRepository: SettingsRepository, val configDataManager: RemoteConfig) : BaseSettingsDataManager {
    /**
     * Snapshot taken at construction. setMapTrafficEnabled compares against it, while
     * getMapTrafficEnabled reads the repository directly.
     */
    private var mapTrafficEnabled: Boolean = settingsRepository.mapTrafficEnabled

    /**
     * Mirror for setDraveDorEnabled, read once from the repository at construction.
     */
    private var draveDorEnabled: Boolean = settingsRepository.draveDorEnabled

    /**
     * Assigned only in changeDefaultWallet's then block or in fetchSettings; it stays null until
     * one of them runs.
     */
    override var defaultWallet: WalletType? = null

    // Built from the remote config the first time it is read while empty
    override var availableWallets: List<WalletType> = emptyList()
        get() {
            // The test is emptiness, so a config that enables no wallet gives an empty list, and
            // the list is rebuilt on every read.
            if (field.isEmpty()) {
                field = buildList {
                    // Ids are added in the fixed order 1, 2, 3, 4, and fetchSettings falls back to
                    // index 0. With online pay off and the AP wallet on, the fallback default is
                    // id 2.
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

    /**
     * Once set, every later fetchSettings call returns it without contacting the server.
     */
    private var cachedSettings: SettingsResponse? = null

    override fun isStaticsInfoSMSEnabled(): Boolean = settingsRepository.staticsInfoSMSEnabled

    override fun isNewsLetterEnabled(): Boolean = settingsRepository.newsLetterEmailEnabled

    override fun isRideInfoEmailEnabled(): Boolean = settingsRepository.rideInfoEmailEnabled

    override fun isNumberMaskingEnabled(): Boolean = settingsRepository.numberMaskingEnabled

    override fun isAuth2FAEnabled(): Boolean = settingsRepository.auth2faEnabled

    override suspend fun changeDefaultWallet(wallet: WalletType): NetworkResult<NetworkErrorException, BaseResponse>? {
        // When the new id equals the current default, no request is made and null is returned, so
        // callers must treat null as "nothing changed".
        if (defaultWallet == null || defaultWallet?.id != wallet.id) {
            val result = settingsRepository.updateDefaultWallet(wallet.id)
            result.then { defaultWallet = wallet }
            return result
        }
        return null
    }

    override suspend fun setStaticsInfoSMSEnability(isEnabled: Boolean): NetworkResult<NetworkErrorException, BaseResponse> {
        val result = settingsRepository.updateStaticsInfoSMSEnabled(isEnabled)
        // Type 1 makes SettingsToggleCallback persist the static info SMS flag.
        result.then(SettingsToggleCallback(this, isEnabled, 1))
        return result
    }

    override suspend fun setNewsLetterEnability(isEnabled: Boolean): NetworkResult<NetworkErrorException, BaseResponse> {
        val result = settingsRepository.updateNewsLetterEmailEnabled(isEnabled)
        // Type 0 maps to the newsletter email flag.
        result.then(SettingsToggleCallback(this, isEnabled, 0))
        return result
    }

    override suspend fun setRideInfoEmailEnability(isEnabled: Boolean): NetworkResult<NetworkErrorException, BaseResponse> {
        val result = settingsRepository.updateRideInfoEmailEnabled(isEnabled)
        // Type 2 maps to the ride info email flag.
        result.then(SettingsToggleCallback(this, isEnabled, 2))
        return result
    }

    override suspend fun setNumberMaskingEnability(isEnabled: Boolean): NetworkResult<NetworkErrorException, BaseResponse> {
        val result = settingsRepository.updateNumberMaskingEnabled(isEnabled)
        // Type 3 maps to the number masking flag.
        result.then(SettingsToggleCallback(this, isEnabled, 3))
        return result
    }

    override fun getMapTrafficEnabled(): Boolean {
        return settingsRepository.mapTrafficEnabled
    }

    override fun setMapTrafficEnabled(enable: Boolean) {
        // Skips the repository write when the value matches the last one seen here.
        if (mapTrafficEnabled != enable) {
            settingsRepository.updateMapTrafficEnabled(enable)
            mapTrafficEnabled = enable
        }
    }

    override fun getDraveDorEnabled(): Boolean {
        return settingsRepository.draveDorEnabled
    }

    override fun setDraveDorEnabled(enable: Boolean) {
        if (draveDorEnabled != enable) {
            settingsRepository.updateDraveDorEnabled(enable)
            draveDorEnabled = enable
        }
    }

    override suspend fun setAuth2faEnabledEnability(isEnabled: Boolean): NetworkResult<NetworkErrorException, BaseResponse> {
        val result = settingsRepository.updateAuth2faEnabled(isEnabled)
        // Type 4 has no branch of its own and reaches the else branch, which persists the 2FA
        // flag.
        result.then(SettingsToggleCallback(this, isEnabled, 4))
        return result
    }

    override suspend fun fetchSettings(): NetworkResult<NetworkErrorException, SettingsResponse> {
        // On a cache hit, Success wraps the stored response, and the repository values are neither
        // reread nor persisted again.
        if (cachedSettings != null) {
            return NetworkResult.Success(cachedSettings!!)
        }
        val result = settingsRepository.fetchAndSaveServerSettings()
        result.then { settingsResponse ->
            settingsRepository.persistWalletId(settingsResponse.defaultWallet)
            settingsRepository.persistNewsLetterEmailEnability(settingsResponse.newsletter)
            settingsRepository.persistRideEmailEnability(settingsResponse.rideEmails)
            settingsRepository.persistStaticInfoEnability(settingsResponse.privacySetting)
            settingsRepository.persistNumberMaskingEnability(settingsResponse.numberMasking)
            settingsRepository.persistAuth2FAEnability(settingsResponse.passengerTwoStepAuthentication)
            cachedSettings = settingsResponse
            // Falls back to the first wallet when no wallet has the default id; none when no
            // wallet is available.
            val index = availableWallets.indexOfFirst { it.id == settingsResponse.defaultWallet }.coerceAtLeast(0)
            // Example: with available ids 1, 2, 3 and a server default of 5, indexOfFirst gives
            // -1, which is coerced to 0, so id 1 becomes the default; with an empty list,
            // getOrNull(0) gives null.
            defaultWallet = availableWallets.getOrNull(index)
        }
        return result
    }
}
