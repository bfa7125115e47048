package passkey.data

import android.app.PendingIntent
import passkey.model.LoginInitResponse
import passkey.model.RegisterInitResponse

/**
 * Turns the server's passkey options into the FIDO2 client's pending intents; null when the client can't.
 */
interface FidoRepository {
    suspend fun registerRequest(name: String, response: RegisterInitResponse): PendingIntent?

    suspend fun signInRequest(response: LoginInitResponse): PendingIntent?
}
