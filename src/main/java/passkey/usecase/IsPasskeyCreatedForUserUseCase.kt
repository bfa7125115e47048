package passkey.usecase

/**
 * Whether the signed-in passenger has already made a passkey on this device.
 */
interface IsPasskeyCreatedForUserUseCase {
    suspend fun isPasskeyCreatedForUser(): Boolean
}
