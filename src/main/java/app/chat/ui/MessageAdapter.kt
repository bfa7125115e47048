/*
 * Shows chat messages in a RecyclerView, choosing a live-location holder or a generic chat holder
 * from each message's content type. Each bind also passes flags that mark whether the message
 * starts or ends a run of messages with the same isMine value, so the holder can style group
 * edges. After every list change the adapter calls scrollToEnd and rebinds the last rows, because
 * appending a message can change the flags of the row before it.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.viewholder.ChatMessageViewHolder
import app.chat.viewholder.LiveLocationViewHolder
import app.chat.viewholder.MessageViewHolder
import app.map.tile.StaticTileConfig
import app.map.tile.StaticTileConfigProviders
import app.ui.binding.ItemChatMessageBinding
import app.ui.binding.ItemLiveLocationBinding
import cab.tallano.evvelix.domain.isMine
import cab.tallano.evvelix.domain.models.EvveLixMessage
import cab.tallano.evvelix.domain.models.contents.EvveLixMessageContent

internal class MessageAdapter(
    val onClick: (EvveLixMessage) -> Unit,
    val scrollToEnd: () -> Unit = {},
    private val configFactory: () -> StaticTileConfig = { StaticTileConfigProviders.fromAppBuildConfig() }
) : ListAdapter<EvveLixMessage, RecyclerView.ViewHolder>(Companion) {

    // Rows are matched by localId and redrawn only when the whole message differs by equals.
    companion object : DiffUtil.ItemCallback<EvveLixMessage>() {
        override fun areItemsTheSame(oldItem: EvveLixMessage, newItem: EvveLixMessage): Boolean =
            oldItem.localId == newItem.localId

        override fun areContentsTheSame(oldItem: EvveLixMessage, newItem: EvveLixMessage): Boolean =
            oldItem == newItem
    }

    // 1 = live location message, 0 = any other message
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).content is EvveLixMessageContent.LiveLocation) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        1 -> LiveLocationViewHolder(
            ItemLiveLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClick,
            configFactory
        )
        else -> ChatMessageViewHolder(
            ItemChatMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClick
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // For isMine values [true, true, false], position 1 is last because the next message
        // differs, and position 2 is last because it ends the list.
        val isLast =
            position == itemCount - 1 || position + 1 < itemCount && getItem(position).isMine != getItem(position + 1).isMine
        // Position 0 is never marked first, even though it starts the first run.
        val isFirst = position > 0 && getItem(position).isMine != getItem(position - 1).isMine
        (holder as MessageViewHolder<*>).bind(getItem(position), isLast, isFirst)
    }

    override fun onCurrentListChanged(
        previousList: MutableList<EvveLixMessage>,
        currentList: MutableList<EvveLixMessage>
    ) {
        super.onCurrentListChanged(previousList, currentList)
        // With 5 items the range below starts at 3 with count 2; with 1 item it starts at 0 with
        // count 1; with 0 items the count is 0.
        scrollToEnd()
        // Rebind the trailing items so their last/first flags follow the new list.
        notifyItemRangeChanged((itemCount - 2).coerceAtLeast(0), itemCount.coerceAtMost(2))
    }
}
