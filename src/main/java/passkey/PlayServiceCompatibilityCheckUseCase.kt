package passkey

/** Whether the device's Play services are new enough for FIDO2 passkeys. */
interface PlayServiceCompatibilityCheckUseCase {
    fun getPlayServiceVersion(): String

    fun isFidoCompatibleWithPlayServiceVersion(): Boolean
}
