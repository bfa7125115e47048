/*
 * Phases of the retry countdown; isRetrying is true only for Started and for a running Starting
 * tick.
 */
package cab.tallano.cab.units.intercity

sealed class ValidationState {
    data object Idle : ValidationState()

    data object Started : ValidationState()

    data class Starting(val retryUntilText: String) : ValidationState()

    data object Stopped : ValidationState()

    val isRetrying: Boolean
        get() = this is Started || this is Starting
}
