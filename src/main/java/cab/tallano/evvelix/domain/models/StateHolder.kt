package cab.tallano.evvelix.domain.models

import cab.tallano.evvelix.domain.models.enums.ReceiveState
import cab.tallano.evvelix.domain.models.enums.SendState

/**
 * Holds the state of a EvveLix message.
 *
 * This interface represents the different possible states of a message in the system.
 * It serves as a common type for holding information about the progress and status of a message.
 */
sealed interface StateHolder {

    /**
     * A singleton with no fields, so every unknown state is equal. Sent defaults both fields to
     * UNKNOWN, but Received defaults to NOT_SUPPORTED and UNREAD rather than an unknown value.
     */
    object Unknown : StateHolder

    /**
     * Represents the state of a message that has been sent.
     *
     * @property delivery The current delivery status of the message. See [SendState.Delivery] for possible values.
     */
    data class Sent(
        val delivery: SendState.Delivery = SendState.Delivery.UNKNOWN,
        val eligibility: SendState.Eligibility = SendState.Eligibility.UNKNOWN,
    ) : StateHolder

    /**
     * Represents the state of a message that has been received.
     *
     * @property read The current read status of the message. See [ReceiveState.Read] for possible values.
     */
    data class Received(
        val eligibility: ReceiveState.Eligibility = ReceiveState.Eligibility.NOT_SUPPORTED,
        val read: ReceiveState.Read = ReceiveState.Read.UNREAD,
    ) : StateHolder
}
