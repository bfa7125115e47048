/*
 * Keeps a set of publish payloads, forwarding each override directly to the backing set and
 * returning its results.
 */
package app.events2

import messaging.pubsub.PushRegistry.PublishPayload

/**
 * The default LinkedHashSet keeps insertion order; adding a payload already held returns false.
 */
class TopicStore(private val list: MutableSet<PublishPayload> = LinkedHashSet()) : ChangeDestinationInteractor {
    override fun contain(topic: PublishPayload): Boolean {
        return list.contains(topic)
    }

    override fun addTopic(topic: PublishPayload): Boolean {
        return list.add(topic)
    }

    override fun addAllTopics(topics: Collection<PublishPayload>): Boolean {
        return list.addAll(topics)
    }

    override fun removeTopic(topic: PublishPayload): Boolean {
        return list.remove(topic)
    }

    override fun removeAllTopics(topic: Collection<PublishPayload>): Boolean {
        return list.removeAll(topic.toSet())
    }

    override fun getAll(): Collection<PublishPayload> {
        // Returns the backing set itself, so later changes show through.
        return list
    }

    override fun reset() {
        return list.clear()
    }
}
