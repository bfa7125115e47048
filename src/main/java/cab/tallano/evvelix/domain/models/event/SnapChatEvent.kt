package cab.tallano.evvelix.domain.models.event

/**
 * An event the chat emits to its observers: the API-call and database events.
 */
interface SnapChatEvent
