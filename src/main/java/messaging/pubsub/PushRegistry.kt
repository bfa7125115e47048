package messaging.pubsub

/**
 * The realtime client's topics.
 */
object PushRegistry {
    /** One topic to publish to or subscribe. */
    data class PublishPayload(val topic: String)
}
