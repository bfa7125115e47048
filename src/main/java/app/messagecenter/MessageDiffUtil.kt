/*
 * Supplies the item callback the message list adapter uses to diff message center rows. Rows of
 * different types never match, and spacer and divider rows of the same type always match. Header
 * rows match on category name for both identity and contents. Message rows are handed to
 * MessageRowComparator, with kind 0 for identity and kind 1 for contents.
 */
package app.messagecenter

import androidx.recyclerview.widget.DiffUtil
import cab.tallano.retention.messagecenter.impl.data.models.MessageListViewType
import messagecenter.model.MessageCategoryModel
import messagecenter.model.MessageListItem

object MessageDiffUtil {

    /**
     * The getter builds a new callback object on every access.
     */
    @JvmStatic
    val diffUtil: DiffUtil.ItemCallback<MessageListItem>
        get() = object : DiffUtil.ItemCallback<MessageListItem>() {

            override fun areItemsTheSame(
                oldItem: MessageListItem,
                newItem: MessageListItem,
            ): Boolean = compareMessageListData(oldItem, newItem, MessageRowComparator(newItem, oldItem, 0))

            override fun areContentsTheSame(
                oldItem: MessageListItem,
                newItem: MessageListItem,
            ): Boolean = compareMessageListData(oldItem, newItem, MessageRowComparator(newItem, oldItem, 1))

            fun compareMessageListData(
                oldItem: MessageListItem,
                newItem: MessageListItem,
                messageRowComparator: () -> Boolean,
            ): Boolean {
                // The type check comes first, so the data casts below run only on rows of matching
                // type.
                if (oldItem.type != newItem.type) return false
                return when (newItem.type) {
                    MessageListViewType.SPACE -> true
                    MessageListViewType.DIVIDER -> true
                    MessageListViewType.MESSAGE -> messageRowComparator.invoke()
                    // Both methods use the same name test, so a renamed header counts as a
                    // different item and is removed and inserted rather than changed.
                    MessageListViewType.HEADER -> (oldItem.data as MessageCategoryModel).categoryName == (newItem.data as MessageCategoryModel).categoryName
                }
            }
        }
}
