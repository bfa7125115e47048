/*
 * Saves the given credential data through the proto preference repository, where
 * CredentialUserDataSource and the availability and offer checks later read it.
 */
package passkey

import javax.inject.Inject
import passkey.data.CredentialDataProtoPreferenceRepository
import passkey.model.CredentialData

internal class RepositoryUserDataWriter @Inject constructor(
    private val repository: CredentialDataProtoPreferenceRepository
) : UpdateCredentialDataUseCase {
    override suspend fun updateUserData(credentialData: CredentialData) {
        repository.updateUserData(credentialData)
    }
}
