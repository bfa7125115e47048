/*
 * Decides whether passkey login is available by checking three things in order: the remote config
 * login flag, a saved phone number, and device security.
 */
package passkey

import android.app.Activity
import config.RemoteConfig
import javax.inject.Inject
import passkey.data.CredentialDataProtoPreferenceRepository
import passkey.usecase.IsLoginByPasskeyAvailableUseCase
import util.DeviceSecurityUtils

class LoginPasskeyAvailability @Inject constructor(
    private val repository: CredentialDataProtoPreferenceRepository,
    private val configDataManager: RemoteConfig
) : IsLoginByPasskeyAvailableUseCase {

    override suspend fun isLoginByPasskeyAvailable(activity: Activity): Boolean {
        val config = configDataManager.getConfig()
        // A null config or null flag lets the check continue; only an explicit false turns login
        // off.
        if ((config?.passkeyLoginEnabled) == false) return false

        val phone = repository.getUserData()?.phoneNumber
        if (phone == null) {
            return false
        }

        if( !DeviceSecurityUtils.isDeviceSecure(activity)) {
            // On a device without a secure lock, the saved data is erased, so later calls also
            // stop at the missing phone number.
            repository.removeUserData()
            return false
        }

        return true
    }
}
