/*
 * Returns the saved credential data by handing the call straight to the proto preference
 * repository; the result is null when nothing is stored.
 */
package passkey

import javax.inject.Inject
import passkey.data.CredentialDataProtoPreferenceRepository
import passkey.model.CredentialData

internal class CredentialUserDataSource @Inject constructor(
    private val repository: CredentialDataProtoPreferenceRepository
) : UserDataSource {
    override suspend fun getUserData(): CredentialData? {
        return repository.getUserData()
    }
}
