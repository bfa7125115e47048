/*
 * Keeps passenger settings as strings in shared preferences, mirrored with a server. Server-backed
 * updates go through changeServerSetting, which sends the key and value through tallanoDataLayer
 * and stores the same pair locally once a response arrives. The traffic-map and draveDor flags are
 * stored only locally. fetchAndSaveServerSettings overwrites the local copies of the server-backed
 * keys. Until a key has been stored, its getter returns false.
 */
package cab.snapp.passenger.data_managers.settings

import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer
import app.setting.data.SettingsResponse
import preferences.SharedPreferencesManager
import app.error.model.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject

class SettingsRepository @Inject constructor(
    private val tallanoDataLayer: TallanoDataLayer,
    private val sharedPreferencesManager: SharedPreferencesManager
) : SettingsRepositoryContract {

    /**
     * Each key names the same setting both in preferences and in server requests, because
     * changeServerSetting passes one key to both. Renaming a key therefore changes what the server
     * receives and leaves values stored under the old key unread.
     */
    companion object {
        private const val NEWSLETTER_EMAILS_KEY = "passenger_newsletter_emails"
        private const val RIDE_EMAILS_KEY = "passenger_ride_emails"
        private const val RIDE_SMS_KEY = "passenger_ride_sms"
        private const val TRANSACTION_SMS_KEY = "passenger_transaction_sms"
        private const val PRIVACY_SETTING_KEY = "privacy_setting"
        private const val NUMBER_MASKING_KEY = "passenger_number_masking"
        private const val TWO_FACTOR_AUTH_KEY = "passenger_two_step_authentication"
        /**
         * This key has no getter here; only fetchAndSaveServerSettings and updateDefaultWallet
         * write it.
         */
        private const val DEFAULT_WALLET_KEY = "default_wallet"
        private const val TRAFFIC_MAP_KEY = "passenger_traffic_map"
        private const val SNAP_TO_ROAD_KEY = "passenger_snap_to_road"
    }

    /**
     * Getters read preferences on every access, so they reflect the latest stored write without
     * caching.
     */
    override val newsLetterEmailEnabled: Boolean
        get() = toBooleanValue(NEWSLETTER_EMAILS_KEY)

    override val rideInfoEmailEnabled: Boolean
        get() = toBooleanValue(RIDE_EMAILS_KEY)

    override val rideInfoSMSEnabled: Boolean
        get() = toBooleanValue(RIDE_SMS_KEY)

    override val transactionSMSEnabled: Boolean
        get() = toBooleanValue(TRANSACTION_SMS_KEY)

    override val staticsInfoSMSEnabled: Boolean
        get() = toBooleanValue(PRIVACY_SETTING_KEY)

    override val numberMaskingEnabled: Boolean
        get() = toBooleanValue(NUMBER_MASKING_KEY)

    override val auth2faEnabled: Boolean
        get() = toBooleanValue(TWO_FACTOR_AUTH_KEY)

    override val mapTrafficEnabled: Boolean
        get() = toBooleanValue(TRAFFIC_MAP_KEY)

    override val draveDorEnabled: Boolean
        get() = toBooleanValue(SNAP_TO_ROAD_KEY)

    override fun updateNewsLetterEmailEnabled(enabled: Boolean): Observable<BaseResponse> {
        return changeBooleanSetting(NEWSLETTER_EMAILS_KEY, enabled)
    }

    override fun updateRideInfoEmailEnabled(enabled: Boolean): Observable<BaseResponse> {
        return changeBooleanSetting(RIDE_EMAILS_KEY, enabled)
    }

    override fun updateRideInfoSMSEnabled(enabled: Boolean): Observable<BaseResponse> {
        return changeBooleanSetting(RIDE_SMS_KEY, enabled)
    }

    override fun updateTransactionSMSEnabled(enabled: Boolean): Observable<BaseResponse> {
        return changeBooleanSetting(TRANSACTION_SMS_KEY, enabled)
    }

    override fun updateStaticsInfoSMSEnabled(enabled: Boolean): Observable<BaseResponse> {
        return changeBooleanSetting(PRIVACY_SETTING_KEY, enabled)
    }

    override fun updateNumberMaskingEnabled(enabled: Boolean): Observable<BaseResponse> {
        return changeBooleanSetting(NUMBER_MASKING_KEY, enabled)
    }

    override fun updateAuth2faEnabled(enabled: Boolean): Observable<BaseResponse> {
        return changeBooleanSetting(TWO_FACTOR_AUTH_KEY, enabled)
    }

    /**
     * Saved locally only, with no server call and no result. fetchAndSaveServerSettings never
     * writes this key, so a server fetch leaves it unchanged.
     */
    override fun updateMapTrafficEnabled(enabled: Boolean) {
        saveBooleanSetting(TRAFFIC_MAP_KEY, enabled)
    }

    override fun updateDraveDorEnabled(enabled: Boolean) {
        saveBooleanSetting(SNAP_TO_ROAD_KEY, enabled)
    }

    /**
     * Nothing is stored until the caller subscribes. Each emitted result writes every field in its
     * toString form, and the getters count a stored value as enabled only when that string is
     * exactly 1. An error emission writes nothing.
     */
    override fun fetchAndSaveServerSettings(): Observable<SettingsResponse> {
        return tallanoDataLayer.settings.doOnNext { result ->
            with(result) {
                saveToSharedPreferences(DEFAULT_WALLET_KEY, defaultWallet.toString())
                saveToSharedPreferences(NEWSLETTER_EMAILS_KEY, newsletter.toString())
                saveToSharedPreferences(RIDE_EMAILS_KEY, rideEmails.toString())
                saveToSharedPreferences(RIDE_SMS_KEY, rideSMS.toString())
                saveToSharedPreferences(TRANSACTION_SMS_KEY, transactionSMS.toString())
                saveToSharedPreferences(PRIVACY_SETTING_KEY, privacySetting.toString())
                saveToSharedPreferences(NUMBER_MASKING_KEY, numberMasking.toString())
                saveToSharedPreferences(TWO_FACTOR_AUTH_KEY, passengerTwoStepAuthentication.toString())
            }
        }
    }

    override fun updateDefaultWallet(wallet: Int): Observable<BaseResponse> {
        return changeServerSetting(DEFAULT_WALLET_KEY, wallet.toString())
    }

    // Boolean settings are stored as "1" (enabled) or "0" (disabled)
    private fun toBooleanValue(key: String) = sharedPreferencesContainsData(key) && sharedPreferencesManager.get<Any>(key) as String == "1"
    /**
     * Maps true to 1 and false to 0, the only distinction the getters make.
     */
    private fun changeBooleanSetting(key: String, enabled: Boolean) = changeServerSetting(key, if (enabled) "1" else "0")
    private fun saveBooleanSetting(key: String, enabled: Boolean) = saveToSharedPreferences(key, if (enabled) "1" else "0")

    /**
     * The local write runs in doOnNext, so it happens only after the server emits. It runs for any
     * emitted response, whatever its content, and a failed request keeps the old local value.
     */
    private fun changeServerSetting(key: String, value: String) =
        tallanoDataLayer.changeSetting(key, value).doOnNext { saveToSharedPreferences(key, value) }

    private fun saveToSharedPreferences(key: String, value: String) {
        sharedPreferencesManager.put(key, value)
    }

    /**
     * Requires the value to be present, non-null and a String. Because toBooleanValue checks this
     * first, its String cast only runs on a String, and a value of another type reads as disabled
     * instead of throwing.
     */
    private fun sharedPreferencesContainsData(key: String) =
        sharedPreferencesManager.containsKey(key) && sharedPreferencesManager.get<Any>(key) != null && sharedPreferencesManager.get<Any>(key) is String
}
