/*
 * Immutable screen state for national code entry; the defaults describe an empty, idle screen that
 * is not loading.
 */
package cab.tallano.cab.units.intercity

data class IntercityNationalCodeUiState(
    val userPhoneNumber: String = "",
    val nationalCode: String = "",
    val shouldShowNationalCodeErrorMessageValidation: Boolean = false,
    val isContinueEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val retryState: ValidationState = ValidationState.Idle
)
