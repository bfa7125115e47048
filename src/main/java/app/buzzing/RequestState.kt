package app.buzzing

/**
 * Represents the current state of the request.
 */
sealed class RequestState {
    /**
     * Idle and Requesting are the only request states, and neither carries data.
     */
    data object Idle : RequestState()
    data object Requesting : RequestState()
}
