package cab.tallano.evvelix.domain.models.enums

/**
 * States of a message the passenger sent. Delivery values are ordered: states valued above
 * PENDING have reached the server.
 */
sealed interface SendState : MessageState {

    enum class Delivery(val value: Int) : SendState {
        UNKNOWN(0),
        FAILED(1),
        PENDING(2),
        SENT(3),
        DELIVERED(4),
        SEEN(5)
    }

    enum class Eligibility : SendState {
        UNKNOWN,
        ELIGIBLE,
        PREVENTED,
        NOT_SUPPORTED
    }
}
