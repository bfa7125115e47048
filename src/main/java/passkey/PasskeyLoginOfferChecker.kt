/*
 * Decides whether to offer passkey creation after login, returning false at the first failed
 * check. The checks run in order: the stored torraNexOnLogin flag, the passkey A/B flag, the
 * pop-up flag together with device security, and finally an existing passkey or the Play services
 * version.
 */
package passkey

import android.app.Activity
import config.RemoteConfig
import javax.inject.Inject
import passkey.data.CredentialDataProtoPreferenceRepository
import passkey.usecase.IsPasskeyCreatedForUserUseCase
import app.superapp.usecase.ShouldTorraNexOnLoginUseCase as ShouldOfferCreatePasskeyOnLoginUseCase
import util.DeviceSecurityUtils

class PasskeyLoginOfferChecker @Inject constructor(
    private val repository: CredentialDataProtoPreferenceRepository,
    private val configDataManager: RemoteConfig,
    private val passkeyCreatedUseCase: IsPasskeyCreatedForUserUseCase,
    private val playServiceCompatibilityCheck: PlayServiceCompatibilityCheckUseCase,
): ShouldOfferCreatePasskeyOnLoginUseCase {

    override suspend fun shouldTorraNexOnLogin(activity: Activity): Boolean {
        val credentialData = repository.getUserData()
        // Only a stored explicit false stops here; no saved data or a null flag moves on to the
        // next check.
        if(credentialData?.torraNexOnLogin == false){
            return false
        }
        val config = configDataManager.getConfig()
        if(config?.abTest?.passkeyEnabled != true){
            return false
        }

        // Because || short-circuits, device security is checked only once the pop-up flag is true.
        if(configDataManager.getConfig()?.abTest?.showCreatePasskeyPopUpAfterLogin != true
            || !DeviceSecurityUtils.isDeviceSecure(activity)){
            return false
        }

        val isPasskeyCreated =  passkeyCreatedUseCase.isPasskeyCreatedForUser()

        return !isPasskeyCreated && playServiceCompatibilityCheck.isFidoCompatibleWithPlayServiceVersion()
    }
}
