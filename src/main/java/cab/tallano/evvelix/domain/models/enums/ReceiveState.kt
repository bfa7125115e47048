package cab.tallano.evvelix.domain.models.enums

/**
 * States of a message the passenger received.
 */
sealed interface ReceiveState : MessageState {

    enum class Eligibility : ReceiveState {
        ELIGIBLE,
        NOT_SUPPORTED
    }

    enum class Read : ReceiveState {
        UNKNOWN,
        UNREAD,
        HAS_READ
    }
}
