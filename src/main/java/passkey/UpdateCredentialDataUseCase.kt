package passkey

import passkey.model.CredentialData

/** Stores the passenger's passkey data (the cellphone the passkey signs in). */
interface UpdateCredentialDataUseCase {
    suspend fun updateUserData(credentialData: CredentialData)
}
