/*
 * Backs a RecyclerView with one list holding order cards, filter info cards and footer markers.
 * getItemViewType picks a view type from each item's class, and onCreateViewHolder inflates the
 * matching binding. Order and footer clicks are wired through OrderClickHandler and
 * FooterClickHandler, which call back into listener. The add, remove, reset and update methods
 * change the list and send the matching fine-grained notify call. Footers are kept at the end of
 * the list, and removeFooter removes whatever row is last.
 */
package ordercenter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ordercenter.view.OrderCenterFilterInfoCardBinding
import app.ordercenter.view.OrderCenterLifterButtonBinding
import app.ordercenter.view.OrderCenterLoadingBinding
import app.ordercenter.view.OrderCenterPreviewCardBinding
import app.ordercenter.view.OrderCenterRefreshButtonBinding
import app.ordercenter.viewholder.FilterInfoViewHolder
import app.ordercenter.viewholder.ItemViewHolder
import app.ordercenter.viewholder.LifterViewHolder
import app.ordercenter.viewholder.OrderItemViewHolder
import app.ordercenter.viewholder.PlaceholderViewHolder
import app.ordercenter.viewholder.RetryViewHolder
import ordercenter.OrderCenterItemListener
import ordercenter2.OrderCardTypeOne
import ordercenter2.OrderCardTypeTwo
import ordercenter2.OrderItem
import ordercenter2.VentureMarker

internal class OrderAdapter(
    val listener: OrderCenterItemListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * The number of items above which the bottom lifter footer is added.
         */
        const val VIABLE_FETCH_COUNT: Int = 10
        /**
         * These numbers also serve as the item IDs for non-order rows in getItemId.
         */
        internal const val ITEM_TYPE_ORDER: Int = 0
        internal const val ITEM_TYPE_LOADING: Int = 1
        internal const val ITEM_TYPE_FOOTER: Int = 2
        internal const val ITEM_TYPE_ERROR: Int = 3
        internal const val ITEM_TYPE_INFO_CARD = 4
    }

    /**
     * Footers count toward getItemCount and toward the VIABLE_FETCH_COUNT check, the same as order
     * and info rows.
     */
    private val items: ArrayList<VentureMarker> = arrayListOf()

    override fun getItemViewType(position: Int): Int {
        return when {
            // Info cards are matched at any position, but footer classes count as footers only in
            // the last position; anywhere else they fall through to ITEM_TYPE_ORDER.
            items.getOrNull(position) is FilterInfoCardItem -> ITEM_TYPE_INFO_CARD
            position == items.lastIndex && items.lastOrNull() is BottomLifterFooterItem -> ITEM_TYPE_FOOTER
            position == items.lastIndex && items.lastOrNull() is LoadingFooterItem -> ITEM_TYPE_LOADING
            position == items.lastIndex && items.lastOrNull() is TryAgainFooterItem -> ITEM_TYPE_ERROR
            else -> ITEM_TYPE_ORDER
        }
    }

    override fun getItemId(position: Int): Long {
        val type = getItemViewType(position)
        return when (type) {
            // An OrderItem's ID is its hashCode, and every other row uses its type number, so two
            // info cards both get ID 4.
            ITEM_TYPE_ORDER -> (items[position] as? OrderItem)?.hashCode()?.toLong() ?: type.toLong()
            else -> type.toLong()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_TYPE_ORDER -> {
                val binding = OrderCenterPreviewCardBinding.inflate(
                    inflater, parent, false,
                )
                // The two handlers differ only in kind: 0 routes to onOrderClick and 1 routes to
                // onOrderCtaClick.
                OrderItemViewHolder(
                    binding,
                    onClick = OrderClickHandler(this, 0),
                    onCtaClick = OrderClickHandler(this, 1),
                )
            }

            ITEM_TYPE_LOADING -> {
                val binding = OrderCenterLoadingBinding.inflate(
                    inflater, parent, false,
                )
                PlaceholderViewHolder(binding)
            }

            ITEM_TYPE_FOOTER -> {
                val binding = OrderCenterLifterButtonBinding.inflate(
                    inflater, parent, false,
                )
                // Kind 1 makes the handler call onBottomLifterClick.
                LifterViewHolder(binding, FooterClickHandler(this, 1))
            }

            ITEM_TYPE_ERROR -> {
                val binding = OrderCenterRefreshButtonBinding.inflate(
                    inflater, parent, false,
                )
                // Kind 0 makes the handler call onLoadTryAgainClick.
                RetryViewHolder(binding, FooterClickHandler(this, 0))
            }

            ITEM_TYPE_INFO_CARD -> {
                val binding = OrderCenterFilterInfoCardBinding.inflate(
                    inflater, parent, false,
                )
                FilterInfoViewHolder(binding)
            }

            else -> ItemViewHolder(View(parent.context))
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Only OrderCardTypeOne and OrderCardTypeTwo items are bound, and loading, lifter and
        // retry holders get no bind call.
        if (holder is OrderItemViewHolder) {
            when (val item = items[position]) {
                is OrderCardTypeOne -> holder.bind(item, position)
                is OrderCardTypeTwo -> holder.bind(item, position)
            }
        } else if (holder is FilterInfoViewHolder) {
            // The cast holds because this holder is only created for ITEM_TYPE_INFO_CARD, which
            // requires a FilterInfoCardItem at that position.
            holder.bind(items[position] as FilterInfoCardItem)
        }
    }

    override fun getItemCount(): Int = items.size

    fun addAll(orders: List<VentureMarker>) {
        val oldSize = items.size
        items.addAll(orders)
        notifyItemRangeInserted(oldSize, orders.size)
    }

    fun addLoadingFooter() {
        val last = items.lastOrNull()
        // A trailing retry row is replaced by the loading row rather than sitting above it.
        if (last is TryAgainFooterItem) removeFooter() // remove the try-again button
        items.add(LoadingFooterItem())
        notifyItemInserted(items.lastIndex)
    }

    fun addLifterFooter() {
        // The check is strictly greater than, so a list of 10 rows gets no lifter and a list of 11
        // gets one, unless the last row is already a lifter.
        if (items.size > VIABLE_FETCH_COUNT && items.lastOrNull() !is BottomLifterFooterItem) {
            items.add(BottomLifterFooterItem())
            notifyItemInserted(items.lastIndex)
        }
    }

    fun addTryAgainFooter() {
        // Appends without checking what the current last row is.
        items.add(TryAgainFooterItem())
        notifyItemInserted(items.lastIndex)
    }

    fun removeFooter() {
        // On an empty list nothing happens. The index is read before removal so the notification
        // matches the removed position.
        items.lastOrNull()?.let {
            val index = items.lastIndex
            items.remove(it)
            notifyItemRemoved(index)
        }
    }

    fun reset() {
        // An empty list sends no notification; otherwise the size is saved before clearing.
        if (items.isEmpty()) return
        val size = items.size
        items.clear()
        notifyItemRangeRemoved(0, size)
    }

    fun update(orderCardItem: OrderItem) {
        // Finds the first row with the same orderId and swaps in the new object; if no row
        // matches, nothing changes.
        val match = items.firstOrNull {
            it is OrderItem && it.orderId == orderCardItem.orderId
        }
        if (match != null) {
            val target = items.indexOf(match)
            items[target] = orderCardItem
            notifyItemChanged(target)
        }
    }

    /**
     * Shows or hides the reorder button on all order items
     */
    fun setCtaVisibility(visible: Boolean) {
        // Mutates the stored items in place and notifies only rows whose flag actually changes.
        items.forEachIndexed { index, item ->
            // Only affect items that can be reordered
            if (item is OrderItem && item.canReorder) {
                // Equality means the current state is the opposite of the request: for example,
                // visible=true with hideReorder=true sets the flag to false and redraws the row.
                if (item.hideReorder == visible) {
                    item.hideReorder = !visible
                    notifyItemChanged(index)
                }
            }
        }
    }
}
