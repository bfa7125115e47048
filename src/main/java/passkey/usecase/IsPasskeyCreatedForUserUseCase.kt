package passkey.usecase

/** Whether the passkey stored on the device is the signed-in passenger's. */
interface IsPasskeyCreatedForUserUseCase {
    suspend fun isPasskeyCreatedForUser(): Boolean
}
