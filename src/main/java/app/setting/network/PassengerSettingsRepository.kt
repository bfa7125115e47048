/*
 * Maps passenger settings between boolean or integer flags and string values, sending changes to
 * the server through the injected data layer and keeping a local copy in shared preferences. Each
 * update method turns its argument into "1", "0" or a wallet id string and passes it with a fixed
 * key to changeSetting, returning the network result untouched. The persist methods write the same
 * keys locally, and the boolean properties read them back through isFlagEnabled, so a key must
 * hold exactly "1" to read as enabled. The passenger_traffic_map and passenger_snap_to_road flags
 * are kept only locally and read as enabled until first written.
 */
package app.setting.network

import app.error.model.BaseResponse
import app.setting.data.SettingsDataLayer
import app.setting.data.SettingsResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import javax.inject.Named
import preferences.SharedPreferencesManager
import result.NetworkResult
import settings.SettingsRepository

class PassengerSettingsRepository @Inject constructor(
    @Named("cab") private val settingDataLayer: SettingsDataLayer,
    private val sharedPreferencesManager: SharedPreferencesManager
) : SettingsRepository {
    companion object {
        /**
         * String forms of a flag, used both in server requests and in stored preferences;
         * isFlagEnabled treats only IS_ON as enabled.
         */
        private const val IS_ON = "1"
        private const val IS_OFF = "0"
    }

    override suspend fun fetchAndSaveServerSettings(): NetworkResult<NetworkErrorException, SettingsResponse> {
        // Returns the data layer's result unchanged; this method writes nothing to preferences.
        return settingDataLayer.getSettings()
    }

    override suspend fun updateStaticsInfoSMSEnabled(enabled: Boolean): NetworkResult<NetworkErrorException, BaseResponse> {
        val value = if (enabled) IS_ON else IS_OFF
        return settingDataLayer.changeSetting("privacy_setting", value)
    }

    override suspend fun updateRideInfoEmailEnabled(enabled: Boolean): NetworkResult<NetworkErrorException, BaseResponse> {
        val value = if (enabled) IS_ON else IS_OFF
        return settingDataLayer.changeSetting("passenger_ride_emails", value)
    }

    override suspend fun updateNumberMaskingEnabled(enabled: Boolean): NetworkResult<NetworkErrorException, BaseResponse> {
        val value = if (enabled) IS_ON else IS_OFF
        return settingDataLayer.changeSetting("passenger_number_masking", value)
    }

    override suspend fun updateNewsLetterEmailEnabled(enabled: Boolean): NetworkResult<NetworkErrorException, BaseResponse> {
        val value = if (enabled) IS_ON else IS_OFF
        return settingDataLayer.changeSetting("passenger_newsletter_emails", value)
    }

    override suspend fun updateAuth2faEnabled(enabled: Boolean): NetworkResult<NetworkErrorException, BaseResponse> {
        val value = if (enabled) IS_ON else IS_OFF
        return settingDataLayer.changeSetting("passenger_two_step_authentication", value)
    }

    override suspend fun updateDefaultWallet(walletId: Int): NetworkResult<NetworkErrorException, BaseResponse> {
        // The wallet id is sent as its decimal string, so 42 becomes "42".
        val value = walletId.toString()
        return settingDataLayer.changeSetting("default_wallet", value)
    }

    private fun saveValue(key: String, value: String) {
        sharedPreferencesManager.put(key, value)
    }

    private fun isFlagEnabled(key: String): Boolean {
        // True only when the key exists and holds a String equal to "1"; a missing key, a null, a
        // non-String value such as an Int 1, or any other string such as "0" or "2" gives false.
        return sharedPreferencesManager.containsKey(key) && sharedPreferencesManager.get<Any>(key) != null && sharedPreferencesManager.get<Any>(key) is String && (sharedPreferencesManager.get<Any>(key) == IS_ON)
    }

    /**
     * The Int overload stores value.toString(), so 1 reads back as enabled, while 0 or any other
     * number, for example 2 stored as "2", reads as disabled.
     */
    override fun persistAuth2FAEnability(value: Int) {
        saveValue("passenger_two_step_authentication", value.toString())
    }

    override val auth2faEnabled: Boolean
        get() = isFlagEnabled("passenger_two_step_authentication")

    override fun persistStaticInfoEnability(value: Int) {
        saveValue("privacy_setting", value.toString())
    }

    override val staticsInfoSMSEnabled: Boolean
        get() = isFlagEnabled("privacy_setting")

    override fun persistRideEmailEnability(value: Int) {
        saveValue("passenger_ride_emails", value.toString())
    }

    override val rideInfoEmailEnabled: Boolean
        get() = isFlagEnabled("passenger_ride_emails")

    /**
     * Boolean overload; an Int overload further down writes the same key from value.toString().
     */
    override fun persistNewsLetterEmailEnability(enabled: Boolean) {
        saveValue("passenger_newsletter_emails", if (enabled) IS_ON else IS_OFF)
    }

    override val newsLetterEmailEnabled: Boolean
        get() = isFlagEnabled("passenger_newsletter_emails")

    override fun persistNumberMaskingEnability(value: Int) {
        saveValue("passenger_number_masking", value.toString())
    }

    /**
     * Unlike the other update methods, this and updateDraveDorEnabled only write locally and
     * make no server call.
     */
    override fun updateMapTrafficEnabled(enabled: Boolean) {
        saveValue("passenger_traffic_map", if (enabled) IS_ON else IS_OFF)
    }

    override fun updateDraveDorEnabled(enabled: Boolean) {
        saveValue("passenger_snap_to_road", if (enabled) IS_ON else IS_OFF)
    }

    override val numberMaskingEnabled: Boolean
        get() = isFlagEnabled("passenger_number_masking")

    override val mapTrafficEnabled: Boolean
        get() = if (sharedPreferencesManager.get<Any>("passenger_traffic_map") != null) {
            isFlagEnabled("passenger_traffic_map")
        } else {
            true
        }

    /**
     * Stored as a decimal string under default_wallet, the same key that updateDefaultWallet sends
     * to the server.
     */
    override fun persistWalletId(value: Int) {
        saveValue("default_wallet", value.toString())
    }

    override val draveDorEnabled: Boolean
        get() = if (sharedPreferencesManager.get<Any>("passenger_snap_to_road") != null) {
            isFlagEnabled("passenger_snap_to_road")
        } else {
            true
        }

    /**
     * The Boolean overloads store "1" or "0" directly, matching what isFlagEnabled expects; the
     * Int overloads above write the same keys.
     */
    override fun persistAuth2FAEnability(enabled: Boolean) {
        saveValue("passenger_two_step_authentication", if (enabled) IS_ON else IS_OFF)
    }

    override fun persistNumberMaskingEnability(enabled: Boolean) {
        saveValue("passenger_number_masking", if (enabled) IS_ON else IS_OFF)
    }

    override fun persistRideEmailEnability(enabled: Boolean) {
        saveValue("passenger_ride_emails", if (enabled) IS_ON else IS_OFF)
    }

    override fun persistStaticInfoEnability(enabled: Boolean) {
        saveValue("privacy_setting", if (enabled) IS_ON else IS_OFF)
    }

    override fun persistNewsLetterEmailEnability(value: Int) {
        saveValue("passenger_newsletter_emails", value.toString())
    }

}
