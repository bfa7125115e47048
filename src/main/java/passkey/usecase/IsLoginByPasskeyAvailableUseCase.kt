package passkey.usecase

import android.app.Activity

/**
 * Whether this device can sign the user in with a passkey.
 */
interface IsLoginByPasskeyAvailableUseCase {
    suspend fun isLoginByPasskeyAvailable(activity: Activity): Boolean
}
