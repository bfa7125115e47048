/*
 * Keeps a backing list of ReceivedCodeItem and shows it through an AsyncListDiffer. addNewItems
 * drops the last LoadingItem, then inserts the new items at a given index or appends them. It
 * submits a copy of the list and can re-register a scroll listener for the end of the list. The
 * scroll state is saved before each submit and restored once the diff is applied. View types are
 * ClubViewType ordinals, and ClubViewHolderFactory turns them back into holders.
 */
package clubadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.connection.error.BaseViewHolder
import clubcallbacks.ItemClickCallback
import app.club.items.LoadingItem
import app.club.items.ReceivedCodeItem
import app.superapp.ui.ItemDiffCallback
import voucher2.onListReachingEnd

internal abstract class ClubItemsAdapter(
    private val viewHolderFactory: ItemClickCallback? = null,
) : RecyclerView.Adapter<BaseViewHolder>() {

    private val items = ArrayList<ReceivedCodeItem>()
    private var recyclerView: RecyclerView? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private val asyncListDiffer: AsyncListDiffer<ReceivedCodeItem> = AsyncListDiffer(this, ItemDiffCallback())

    fun addNewItems(
        position: Int? = null,
        newItems: List<ReceivedCodeItem>,
        observeReachingEnd: Boolean = true
    ) {
        val currentItems = items

        // Remove the last loading item
        for (i in items.indices.reversed()) {
            if (currentItems[i] is LoadingItem) {
                currentItems.removeAt(i)
                break
            }
        }

        // Add new items
        if (position != null) {
            // The index counts after the loading item is removed, so [A, B, Loading] with index 2
            // and [C] gives [A, B, C]. An index past the size throws.
            currentItems.addAll(position, newItems)
        } else {
            currentItems.addAll(newItems)
        }

        submitItems(currentItems)

        if (observeReachingEnd) {
            // The listener from an earlier call is removed first, so only the newest is
            // registered; clearItems removes it.
            scrollListener?.let { recyclerView?.removeOnScrollListener(it) }
            // Before the adapter is attached, recyclerView is null, so no listener is registered
            // and scrollListener becomes null.
            scrollListener = recyclerView?.onListReachingEnd { }
        }
    }

    internal fun submitItems(list: ArrayList<ReceivedCodeItem>) {
        val typeLayoutManager = recyclerView?.layoutManager
        val state = typeLayoutManager?.onSaveInstanceState()
        // A new list is passed because AsyncListDiffer ignores a list it already holds. The layout
        // state saved above is restored after the diff commits, so the scroll position survives
        // the update.
        asyncListDiffer.submitList(ArrayList(list)) { typeLayoutManager?.onRestoreInstanceState(state) }
    }

    override fun getItemCount(): Int {
        return asyncListDiffer.currentList.size
    }

    /**
     * The ordinal is mapped back to a type by ClubViewType.getSafeValue in the factory.
     */
    override fun getItemViewType(position: Int) = asyncListDiffer.currentList[position].viewType.ordinal

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ClubViewHolderFactory.create(parent, viewType, viewHolderFactory)
    }

    fun clearItems() {
        scrollListener?.let { recyclerView?.removeOnScrollListener(it) }
        items.clear()
        submitItems(items)
    }
}
