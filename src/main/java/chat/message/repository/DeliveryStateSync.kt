package chat.message.repository

import cab.tallano.evvelix.data.datasources.local.entity.MessageEntity
import cab.tallano.evvelix.domain.models.enums.SendState
import entity.MessageState.SendStateValue
import kotlin.jvm.internal.Ref

/**
 * Updates delivery state of all provided message entities.
 *
 * @param entities Messages that should reflect the new [delivery] state.
 * @param delivery Delivery state to store.
 * @param allSuccess Success flag; once it is false, the remaining messages are not updated.
 */
internal suspend fun MessageRepositoryImpl.syncDeliveryState(
    entities: List<MessageEntity>,
    delivery: SendState.Delivery,
    allSuccess: Ref.BooleanRef,
) {
    entities.forEach {
        // Throws if a message's state is not a SendStateValue, including a null state.
        val currState = it.state as SendStateValue
        val newState = currState.copy(delivery = delivery)
        // After the first failure the flag stays false and later messages are skipped, not
        // updated.
        allSuccess.element = if (allSuccess.element) {
            update(
                messageId = it.id ?: -1,
                newMessage = DeliveryStateUpdater(newState),
            ).isSuccess
        } else false
    }
}
