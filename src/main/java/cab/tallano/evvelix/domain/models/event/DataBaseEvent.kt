/*
 * Sealed base for the delete, persist and update failure events, so when-checks can be exhaustive.
 */
package cab.tallano.evvelix.domain.models.event

sealed class DataBaseEvent : SnapChatEvent
