package passkey

import passkey.model.CredentialData

/**
 * The stored passkey's credential data (the cellphone it signs in), or null when none is stored.
 */
interface UserDataSource {
    suspend fun getUserData(): CredentialData?
}
