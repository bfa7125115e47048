package chat.message.repository

import kotlin.jvm.internal.Ref

/**
 * Stores [meta] on each of the given messages.
 *
 * @param messageIdes Local identifiers to update.
 * @param allSuccess Aggregated success flag accumulated across updates.
 * @param meta Metadata to store.
 */
internal suspend fun MessageRepositoryImpl.updateMetaOf(
    messageIdes: List<Long>,
    allSuccess: Ref.BooleanRef,
    meta: String,
) {
    // Unlike the delivery sync, every id is updated even after a failure, because update runs
    // before the flag is checked.
    messageIdes.forEach { id ->
        allSuccess.element = update(messageId = id, newMessage = MetaUpdater(meta)).isSuccess && allSuccess.element
    }
}
