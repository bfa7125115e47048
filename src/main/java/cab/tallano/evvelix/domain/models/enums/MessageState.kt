package cab.tallano.evvelix.domain.models.enums

/**
 * A state a message can be filtered or updated by: one of the send-side or receive-side states.
 */
sealed interface MessageState
