package app.autoupdate

/**
 * Represents the state of the update.
 */
sealed interface UpdateState {

    /**
     * Represents no update available.
     */
    data object NoUpdate : UpdateState

    /**
     * Represents an optional update available.
     *
     * @property withWhatsNew Whether there is a "What's New" section for this update.
     */
    data class OptionalUpdate(val withWhatsNew: Boolean) : UpdateState

    /**
     * Represents an force update available.
     */
    data object ForceUpdate : UpdateState

    /**
     * Represents an automatic update available.
     */
    data class AutoUpdate(val withWhatsNew: Boolean) : UpdateState
}
