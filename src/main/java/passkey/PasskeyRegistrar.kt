/*
 * Starts passkey registration by handing the key and the server's init response to the FIDO
 * repository, then returning its pending intent or null.
 */
package passkey

import android.app.PendingIntent
import javax.inject.Inject
import passkey.data.FidoRepository
import passkey.model.RegisterInitResponse

internal class PasskeyRegistrar @Inject constructor(
    private val repository: FidoRepository
) {
    suspend fun register(
        key: String,
        request: RegisterInitResponse
    ): PendingIntent? {
        return repository.registerRequest(key, request)
    }
}
