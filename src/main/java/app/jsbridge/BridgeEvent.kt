package app.jsbridge

/**
 * ErrorEvent reports a failed conversion. Each NamedEvent is routed to one analytics provider.
 */
sealed class BridgeEvent {
    class ErrorEvent(val message: String) : BridgeEvent()

    /**
     * Because this is sealed, a `when` over it must cover all three providers.
     */
    sealed class NamedEvent : BridgeEvent()

    /**
     * Event to report directly to AppMetrica.
     */
    class AppMetricaEventsEvent(val events: List<String>) : NamedEvent()

    /**
     * Event to report directly to WebEngage.
     */
    class WebEngageEvent(
        val event: String,
        val params: Map<String, Any?>?,
    ) : NamedEvent()

    /**
     * Event to report directly to Firebase.
     */
    class FirebaseEvent(
        val event: String,
        val params: Map<String, Any?>?,
    ) : NamedEvent()
}
