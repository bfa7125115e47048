package passkey.data

import kotlinx.coroutines.flow.Flow
import passkey.model.CredentialData

/**
 * The passkey's stored credential data (the phone number it signs in, the badge and the
 * sign-in offer flags).
 */
interface CredentialDataProtoPreferenceRepository {
    suspend fun getUserData(): CredentialData?

    suspend fun updateUserData(credentialData: CredentialData?)

    suspend fun removeUserData()

    suspend fun observePasskeyBadge(): Flow<Boolean>

    suspend fun turnOffPasskeyBadge()

    suspend fun updateTorraNexOnLogin(torraNexOnLogin: Boolean)

    fun passkeyBadge(): Boolean
}
