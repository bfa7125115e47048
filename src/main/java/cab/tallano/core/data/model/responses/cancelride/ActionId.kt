package cab.tallano.core.data.model.responses.cancelride

/**
 * What a cancellation prevention action offers the passenger instead of cancelling.
 */
enum class ActionId {
    CHANGE_DESTINATION,
    EDIT_RIDE_OPTIONS,
    CALL_OR_TEXT_THE_DRIVER
}
