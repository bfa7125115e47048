package cab.tallano.passenger.passkey.impl.utils

import android.util.Base64

/**
 * WebAuthn's base64url (no padding, no wrap) for challenges, user handles and credential ids.
 */
object Base64Utils {
    private const val FLAGS = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP

    fun decodeBase64(value: String): ByteArray = Base64.decode(value, FLAGS)

    fun toBase64(bytes: ByteArray): String = Base64.encodeToString(bytes, FLAGS)
}
