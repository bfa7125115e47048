/*
 * Starts passkey sign-in by handing the server's login init response to the FIDO repository and
 * returning its pending intent, or null.
 */
package passkey

import android.app.PendingIntent
import javax.inject.Inject
import passkey.data.FidoRepository
import passkey.model.LoginInitResponse

internal class PasskeySignIn @Inject constructor(
    private val repository: FidoRepository
) {

    suspend fun signIn(
        request: LoginInitResponse
    ): PendingIntent? {
        return repository.signInRequest(request)
    }
}
