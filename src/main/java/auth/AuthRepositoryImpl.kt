/*
 * Keeps the latest OTP session in a proto DataStore and reports whether remote config forces a
 * captcha. Writes go through safeUpdateData on the store directly. Reads go through the delegated
 * PreferenceRepositoryImpl, which is built over the same store with a fresh
 * OtpSessionPreferences().
 */
package auth

import androidx.datastore.core.DataStore
import authentication.preferences.OtpSessionPreferences
import config.RemoteConfig
import javax.inject.Inject
import app.auth.LatestOtpSessionModel
import reservoir.preferences.PreferenceRepository
import reservoir.preferences.PreferenceRepositoryImpl
import reservoir.preferences.safeUpdateData

internal class AuthRepositoryImpl @Inject constructor(
    private val otpSessionProtoDataStore: DataStore<OtpSessionPreferences>,
    private val configDataManager: RemoteConfig
) : OtpSessionStore, PreferenceRepository<OtpSessionPreferences> by PreferenceRepositoryImpl(otpSessionProtoDataStore, OtpSessionPreferences()) {

    /**
     * A null argument stores a null session, so a later getOtpSession returns null; copy leaves
     * the other preference fields as they were.
     */
    override suspend fun saveOtpSession(otpSession: LatestOtpSessionModel?) {
        otpSessionProtoDataStore.safeUpdateData {
            it.copy(otpSession = otpSession)
        }
    }

    override suspend fun getOtpSession(): LatestOtpSessionModel? {
        return fetchInitialPreferences().otpSession
    }

    /**
     * Any captcha type counts, not one in particular; an unloaded (null) config gives false.
     */
    override suspend fun isCaptchaForcedForPhoneEntry(): Boolean {
        return configDataManager.config?.captchaType != null
    }
}
