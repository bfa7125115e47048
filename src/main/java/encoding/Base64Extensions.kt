package encoding

import cab.tallano.passenger.passkey.impl.utils.Base64Utils

/** The bytes in WebAuthn's base64url, as the passkey requests carry them. */
fun ByteArray.toBase64(): String = Base64Utils.toBase64(this)
