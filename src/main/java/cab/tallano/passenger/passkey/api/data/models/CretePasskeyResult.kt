package cab.tallano.passenger.passkey.api.data.models

/**
 * How the passkey creation ended, handed back to the screen that opened it (under "CREATE_PASSKEY_RESULT_KEY").
 */
enum class CretePasskeyResult {
    Success,
    Close,
    Failed,
}
