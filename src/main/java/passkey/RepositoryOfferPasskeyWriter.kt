/*
 * Writes the torraNexOnLogin flag to the proto preference repository; PasskeyLoginOfferChecker
 * reads it back and stops when it is false.
 */
package passkey

import javax.inject.Inject
import passkey.data.CredentialDataProtoPreferenceRepository

internal class RepositoryOfferPasskeyWriter @Inject constructor(
    private val repository: CredentialDataProtoPreferenceRepository
) : OfferPasskeyWriter {
    override suspend fun updateTorraNexOnLogin(torraNexOnLogin: Boolean) {
        repository.updateTorraNexOnLogin(torraNexOnLogin)
    }
}
