package chat.message.repository

import app.util.error
import app.util.info
import cab.tallano.evvelix.data.datasources.local.entity.MessageEntity
import cab.tallano.evvelix.data.datasources.local.entity.StateEntity
import cab.tallano.evvelix.domain.CoAdapter
import cab.tallano.evvelix.domain.models.EvveLixMessage
import cab.tallano.evvelix.domain.models.StateHolder
import cab.tallano.evvelix.domain.models.contents.EvveLixMessageContent
import cab.tallano.evvelix.domain.models.enums.SendState
import javax.inject.Inject
import kotlin.jvm.internal.Ref

internal open class MessageRepositoryImpl @Inject constructor(
  private val adapter: CoAdapter,
) : MessageRepository {
  /**
   * Sends a read acknowledgement for the given message IDs and logs the outcome.
   */
  private suspend fun readAcknowledgementCoroutine(roomId: String, messageIds: List<Long>) {
    // Failures are only logged and never reach the caller.
    try {
      adapter.acknowledge(roomId, null, messageIds)
      info("read acknowledgement of messages with this ids: $messageIds sent successfully.}", tag = tag)
    } catch (e: Exception) {
      error(
        "send read acknowledgement of messages with this ids: $messageIds failed by reason: {${e.message}}",
        tag = tag,
      )
    }
  }

  /**
   * Persists a new pending message and sends it.
   *
   * Returns `false` if persisting or sending fails with an exception.
   */
  private suspend fun sendMessageCoroutine(content: EvveLixMessageContent, roomId: String): Boolean {
    val sent = StateHolder.Sent(delivery = SendState.Delivery.PENDING, eligibility = SendState.Eligibility.ELIGIBLE)
    val message = EvveLixMessage.Sent(content = content, state = sent)
    return try {
      val localId = persist(roomId, message).getOrThrow()
      // The copy with the stored localId is what gets sent, so later updates can find the
      // persisted row.
      internalSend(roomId, message.copy(localId = localId))
    } catch (e: Exception) {
      return false
    }
  }

  /**
   * Sends the message and stores the result in [resultRef].
   *
   * On success the message is persisted again; otherwise the local entity's delivery state is
   * synced from the message.
   */
  private suspend fun updateMessageCoroutine(resultRef: Ref.BooleanRef, roomId: String, message: EvveLixMessage.Sent) {
    // The outcome is stored before persisting or updating, so the caller still sees it if either
    // of those throws.
    resultRef.element = internalSend(roomId, message)
    if (resultRef.element) {
      persist(roomId, message.copy(state = message.state.copy(delivery = message.state.delivery)))
    } else {
      // Only reached when sending failed; the message must carry a localId or this throws before
      // the entity is touched.
      update(message.localId!!, MarkDeliveryStateUpdate(message))
    }
  }

  /**
   * Copies only the delivery state from the message and keeps the entity's other state fields.
   */
  private class MarkDeliveryStateUpdate(private val message: EvveLixMessage.Sent) : (MessageEntity) -> MessageEntity {
    override fun invoke(entity: MessageEntity): MessageEntity {
      // Throws if the stored entity is not a sent message.
      val state = entity.state as StateEntity.Sent
      return entity.copy(state = state.copy(delivery = message.state.delivery))
    }
  }

  /**
   * Matches message entities whose `id` differs from [messageId].
   */
  private class MessageIdNotEqualsPredicate(
    private val messageId: Long?,
  ) : (MessageEntity) -> Boolean {

    override fun invoke(message: MessageEntity): Boolean {
      // A null messageId matches every entity whose id is not null.
      return message.id != messageId
    }
  }

  /**
   * Marks a persisted message entity as pending.
   */
  private object MarkPendingStateUpdate : (MessageEntity) -> MessageEntity {
    override fun invoke(entity: MessageEntity): MessageEntity {
      val state = entity.state as StateEntity.Sent
      return entity.copy(state = state.copy(delivery = SendState.Delivery.PENDING))
    }
  }
}
