package passkey.usecase

/** Whether the config turns passkeys on. */
interface IsPassKeyFeatureEnabledUseCase {
    fun isPassKeyFeatureEnabled(): Boolean
}
