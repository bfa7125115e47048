/*
 * Feeds RideEvents to BatchAckNotifier and watches the BatchAckRequests it hands to its
 * AckRequestSource, which records each one and returns null. Events with strategy SINGLE or no
 * strategy are acked at once, one per request. BATCH events collect, with repeated ids dropped,
 * until maxLength distinct ones are held or destroy() flushes them. The 60 s interval keeps a
 * timed flush out of the tests.
 */
package app.notifier

import app.ack.BatchAckRequest
import app.ack.RideEvent
import app.error.model.BaseResponse
import cab.tallano.model.AckStrategy
import eventmanager2.SilentLogger
import messaging.pubsub.AckRequestSource
import network.api.Request2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BatchAckNotifierTest {

    private val sent = mutableListOf<BatchAckRequest>()

    /**
     * getAckRequest is not recorded, so sent only shows the batch path, through which even single
     * acks pass as one-entry requests.
     */
    private val source = object : AckRequestSource {
        override fun getAckRequest(rideEvent: RideEvent): Request2<BaseResponse>? = null

        override fun getBatchAckRequest(batchAckRequest: BatchAckRequest): Request2<BaseResponse>? {
            sent += batchAckRequest
            return null
        }
    }

    /**
     * ackId defaults to 1, a value the notifier accepts.
     */
    private fun event(id: String?, strategy: AckStrategy?, ackId: Int = 1) = RideEvent().apply {
        eventId = id
        eventType = "ride_accepted"
        channel = "emq"
        this.ackId = ackId
        this.strategy = strategy
    }

    @Test
    fun singleEventIsAckedAtOnceAndMissingStrategyCountsAsSingle() {
        val notifier = BatchAckNotifier(source, logger = SilentLogger)

        notifier.onEvent(event("e1", AckStrategy.SINGLE))
        notifier.onEvent(event("e2", null))

        assertEquals(listOf(AckStrategy.SINGLE, AckStrategy.SINGLE), sent.map { it.ackStrategy })
        assertEquals(listOf("e1", "e2"), sent.map { it.acks.single().id })
        assertEquals("emq", sent[0].acks[0].channel)
    }

    @Test
    fun batchEventsAreSentTogetherOnceMaxLengthIsReachedWithDuplicatesDropped() {
        val notifier = BatchAckNotifier(source, intervalMs = 60_000L, maxLength = 3, logger = SilentLogger)

        // The second "a" is dropped, so after three events only two are held and maxLength 3 is
        // not reached. Then "c" makes three and the batch goes out.
        notifier.onEvent(event("a", AckStrategy.BATCH))
        notifier.onEvent(event("a", AckStrategy.BATCH))
        notifier.onEvent(event("b", AckStrategy.BATCH))
        assertTrue(sent.isEmpty())

        notifier.onEvent(event("c", AckStrategy.BATCH))

        assertEquals(1, sent.size)
        assertEquals(AckStrategy.BATCH, sent[0].ackStrategy)
        assertEquals(setOf("a", "b", "c"), sent[0].acks.map { it.id }.toSet())
        // That flush emptied the buffer, so destroy sends nothing more.
        notifier.destroy()
        assertEquals(1, sent.size)
    }

    @Test
    fun destroySendsWhatIsBuffered() {
        val notifier = BatchAckNotifier(source, intervalMs = 60_000L, logger = SilentLogger)
        notifier.onEvent(event("a", AckStrategy.BATCH))

        notifier.destroy()

        assertEquals(listOf("a"), sent.single().acks.map { it.id })
    }

    @Test
    fun eventsWithoutIdOrAckIdOrWithNoAckAreNotAcked() {
        val notifier = BatchAckNotifier(source, logger = SilentLogger)

        // Null and empty ids, ackId 0, NO_ACK and a null event are each ignored without any
        // request.
        notifier.onEvent(event(null, AckStrategy.SINGLE))
        notifier.onEvent(event("", AckStrategy.SINGLE))
        notifier.onEvent(event("x", AckStrategy.SINGLE, ackId = 0))
        notifier.onEvent(event("y", AckStrategy.NO_ACK))
        notifier.onEvent(null)

        assertTrue(sent.isEmpty())
    }
}
