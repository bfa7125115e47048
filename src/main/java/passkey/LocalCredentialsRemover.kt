/*
 * Clears locally saved credential data by passing removal to the proto preference repository,
 * keeping no state of its own.
 */
package passkey

import javax.inject.Inject
import passkey.data.CredentialDataProtoPreferenceRepository

class LocalCredentialsRemover @Inject constructor(
    private val repository: CredentialDataProtoPreferenceRepository
){

    suspend fun removeLocalCredentials(){
        repository.removeUserData()
    }
}
