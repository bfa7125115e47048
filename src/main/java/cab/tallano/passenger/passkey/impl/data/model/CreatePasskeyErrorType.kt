package cab.tallano.passenger.passkey.impl.data.model

/**
 * Why a passkey could not be made, each shown in its own way by the creation screens.
 */
enum class CreatePasskeyErrorType {
    PasskeyGenerationError,
    DeviceSecurityError,
    PlayServicesError,
    PlayServicesUpdateError,
    AndroidApiError,
}
