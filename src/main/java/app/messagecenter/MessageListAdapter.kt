/*
 * Shows the message center list as four row kinds: header, divider, message and spacer. Each row
 * type's id serves as the RecyclerView view type, so onCreateViewHolder can pick the matching
 * binding and holder. New lists are diffed through MessageDiffUtil. Message rows turn taps into
 * debounced calls to messageClickListener and keep their subscriptions in the adapter-wide
 * compositeDisposable, which nothing in the adapter clears. isDescDoubleLine is read at bind time,
 * so changing it affects only rows bound afterwards.
 */
package app.messagecenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.retention.messagecenter.impl.data.models.MessageListViewType
import messagecenter.model.MessageCategoryModel
import messagecenter.model.MessageListItem
import messagecenter.model.MessageModel
import app.messagecenter.binding.ItemCategoryHeaderRowBinding
import app.messagecenter.binding.ItemCategorySpaceRowBinding
import app.messagecenter.binding.ItemDividerMessageRowBinding
import app.messagecenter.binding.ItemMessageRowBinding
import com.jakewharton.rxbinding3.view.clicks
import java.util.concurrent.TimeUnit

class MessageListAdapter(
    val messageClickListener: (MessageModel) -> Unit,
) : ListAdapter<MessageListItem, MessageListAdapter.BaseViewHolder>(MessageDiffUtil.diffUtil) {

    /**
     * Holds the click subscription of every bound message row; each holder replaces its own entry
     * when it is rebound.
     */
    val compositeDisposable = io.reactivex.disposables.CompositeDisposable()
    var isDescDoubleLine: Boolean = false

    abstract class BaseViewHolder(binding: androidx.viewbinding.ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(listItem: MessageListItem)
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type.id
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        when {
            viewType == MessageListViewType.HEADER.id -> {
                val headerBinding = ItemCategoryHeaderRowBinding.inflate(layoutInflater, parent, false)
                return HeaderViewHolder(headerBinding)
            }
            viewType == MessageListViewType.DIVIDER.id -> {
                val dividerBinding = ItemDividerMessageRowBinding.inflate(layoutInflater, parent, false)
                return DividerViewHolder(dividerBinding)
            }
            viewType == MessageListViewType.MESSAGE.id -> {
                val messageBinding = ItemMessageRowBinding.inflate(layoutInflater, parent, false)
                return MessageViewHolder(messageBinding)
            }
            viewType == MessageListViewType.SPACE.id -> {
                val spaceBinding = ItemCategorySpaceRowBinding.inflate(layoutInflater, parent, false)
                return SpaceViewHolder(spaceBinding)
            }
        }
        // Reached only for a view type id that matches none of the four row types.
        throw IllegalStateException()
    }

    class HeaderViewHolder(val binding: ItemCategoryHeaderRowBinding) : BaseViewHolder(binding) {

        override fun bind(listItem: MessageListItem) {
            with(listItem.data) {
                if (this is MessageCategoryModel) {
                    // Rows whose data is not a category keep whatever title the recycled holder
                    // showed before.
                    binding.tvCategoryTitle.setText(categoryName)
                }
            }
        }
    }

    /**
     * Inner so that holders can read isDescDoubleLine, the shared disposable and the click
     * listener of the adapter.
     */
    inner class MessageViewHolder(val binding: ItemMessageRowBinding) : BaseViewHolder(binding) {
        private var clickDisposable: io.reactivex.disposables.Disposable? = null

        override fun bind(listItem: MessageListItem) {
            with(binding) {
                tvMessageDescription.maxLines = if (isDescDoubleLine) 2 else 1
                // CompositeDisposable.remove also disposes, so rebinding a recycled holder cancels
                // its previous click subscription before a new one is added. Without this step,
                // subscriptions for stale items would keep firing.
                clickDisposable?.let { compositeDisposable.remove(it) }
                (listItem.data as? MessageModel)?.let { model ->
                    tvMessageTitle.text = model.title
                    tvMessageDescription.text = model.description
                    // Read rows hide the unread marker with INVISIBLE, which keeps its space, and
                    // the bullet copies the same visibility.
                    viewUnread.visibility = if (model.isRead) View.INVISIBLE else View.VISIBLE
                    tvUnreadBullet.visibility = viewUnread.visibility
                    // Debouncing on the main thread turns a burst of taps into one call 500 ms
                    // after the last tap. The listener gets the data of the item bound when the
                    // subscription was made.
                    compositeDisposable.add(
                        root
                            .clicks()
                            .debounce(500, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe({ messageClickListener.invoke(listItem.data as MessageModel) })
                            .also { clickDisposable = it }
                    )
                }
            }
        }
    }

    class DividerViewHolder(binding: ItemDividerMessageRowBinding) : BaseViewHolder(binding) {
        /**
         * Divider and spacer rows show only their layout, so binding does nothing.
         */
        override fun bind(listItem: MessageListItem) = Unit
    }

    class SpaceViewHolder(binding: ItemCategorySpaceRowBinding) : BaseViewHolder(binding) {
        override fun bind(listItem: MessageListItem) = Unit
    }
}
