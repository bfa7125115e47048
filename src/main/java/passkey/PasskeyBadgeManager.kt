/*
 * Decides whether the passkey badge appears by combining the repository's stored badge flag with
 * the remote config A/B flag. observePasskeyBadge first switches the stored flag off when a
 * passkey already exists or the A/B flag is not true, then returns the repository flow.
 * showPasskeyBadge reads that flow's first value and checks both flags again, so every call can
 * also switch the badge off.
 */
package passkey

import config.RemoteConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import passkey.data.CredentialDataProtoPreferenceRepository
import passkey.usecase.IsPasskeyCreatedForUserUseCase
import passkey.usecase.PasskeyBadgeUseCase

internal class PasskeyBadgeManager @Inject constructor(
    private val userDataRepository: CredentialDataProtoPreferenceRepository,
    private val passkeyCreatedUseCase: IsPasskeyCreatedForUserUseCase,
    private val configDataManager: RemoteConfig
): PasskeyBadgeUseCase {

    override suspend fun observePasskeyBadge(): Flow<Boolean> {
        val isPasskeyCreatedForUser = passkeyCreatedUseCase.isPasskeyCreatedForUser()
        // Missing config, missing abTest and a null flag all count as off, the same as false.
        val shouldTurnOffPasskeyBadge = isPasskeyCreatedForUser ||
            configDataManager.getConfig()?.abTest?.passkeyBadge == null ||
            configDataManager.getConfig()?.abTest?.passkeyBadge == false
        if (shouldTurnOffPasskeyBadge) {
            turnOffPasskeyBadge()
        }
        return userDataRepository.observePasskeyBadge()
    }

    override fun passkeyBadge(): Boolean {
        // Both the stored flag and the A/B flag must be true here; a null A/B flag gives false.
        return userDataRepository.passkeyBadge() && configDataManager.getConfig()?.abTest?.passkeyBadge == true
    }

    override suspend fun turnOffPasskeyBadge() {
        userDataRepository.turnOffPasskeyBadge()
    }

    override suspend fun showPasskeyBadge(): Boolean = observePasskeyBadge().first() && passkeyBadge()

    /** The badge is shown only while no ride is under way. */
    override suspend fun observePasskeyBadgeOnRideStateChange(isIdle: Boolean): Boolean = isIdle && showPasskeyBadge()


}
