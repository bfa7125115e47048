package app.events2

import messaging.pubsub.PushRegistry.PublishPayload

/**
 * The topics that the realtime client has subscribed, kept to subscribe them again after a reconnect.
 */
interface ChangeDestinationInteractor {
    fun contain(topic: PublishPayload): Boolean
    fun addTopic(topic: PublishPayload): Boolean
    fun addAllTopics(topics: Collection<PublishPayload>): Boolean
    fun removeTopic(topic: PublishPayload): Boolean
    fun removeAllTopics(topic: Collection<PublishPayload>): Boolean
    fun getAll(): Collection<PublishPayload>
    fun reset()
}
