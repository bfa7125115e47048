/*
 * Decides for MessageDiffUtil whether two message rows are the same item or have the same
 * contents, depending on kind. Both kinds return false unless both rows hold a MessageModel, and
 * fields are compared with ==. A change only in a field not listed here is not seen as a content
 * change.
 */
package app.messagecenter

import messagecenter.model.MessageListItem

/**
 * Compares two message rows for [MessageDiffUtil].
 *
 *   0 — id equality (same item)
 *   any other kind — title/read/description/image/deepLink equality (same contents)
 */
class MessageRowComparator(
    private val newItem: MessageListItem,
    private val oldItem: MessageListItem,
    private val kind: Int,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return when (kind) {
            // Example: old and new rows with equal id, but with isRead changed from false to true,
            // pass kind 0 and fail kind 1. DiffUtil therefore keeps the row and rebinds it, which
            // updates the unread marker.
            0 -> newItem.data is messagecenter.model.MessageModel &&
                oldItem.data is messagecenter.model.MessageModel &&
                (newItem.data as messagecenter.model.MessageModel).id == (oldItem.data as messagecenter.model.MessageModel).id
            else -> newItem.data is messagecenter.model.MessageModel &&
                oldItem.data is messagecenter.model.MessageModel &&
                (newItem.data as messagecenter.model.MessageModel).title == (oldItem.data as messagecenter.model.MessageModel).title &&
                (newItem.data as messagecenter.model.MessageModel).isRead == (oldItem.data as messagecenter.model.MessageModel).isRead &&
                (newItem.data as messagecenter.model.MessageModel).description == (oldItem.data as messagecenter.model.MessageModel).description &&
                (newItem.data as messagecenter.model.MessageModel).image == (oldItem.data as messagecenter.model.MessageModel).image &&
                (newItem.data as messagecenter.model.MessageModel).deepLink == (oldItem.data as messagecenter.model.MessageModel).deepLink
        }
    }
}
