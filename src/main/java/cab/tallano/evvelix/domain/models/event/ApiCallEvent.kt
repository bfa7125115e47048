/*
 * Sealed base for the fetch and send events, so when-checks over it can be exhaustive.
 */
package cab.tallano.evvelix.domain.models.event

sealed class ApiCallEvent : SnapChatEvent
