/*
 * Shows a list of received code items in a RecyclerView, each bound through a ticket view holder
 * that reports to the listener given to the constructor. setItems and clearItems both go through
 * submitItems, which hands a copy of the list to an AsyncListDiffer so the diff is computed off
 * the main thread, and restores the layout manager's saved state once the new list is applied. The
 * adapter learns its RecyclerView only in onAttachedToRecyclerView, so before that no scroll state
 * is saved.
 */
package clubsearch

import club.databinding.ClubSearchItemBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.club.items.CodeItem
import app.club.items.ReceivedCodeItem
import app.superapp.ui.ItemDiffCallback
import club.meldario.viewholder.ClubTicketViewHolder
import club.calralio.ClubProductListener

class ClubSearchAdapter(private val clubSearchAdapterListener: ClubProductListener) : RecyclerView.Adapter<ClubTicketViewHolder>() {
    /**
     * Null until onAttachedToRecyclerView runs; while it is null, submitItems neither saves nor
     * restores scroll state.
     */
    private var recyclerView: RecyclerView? = null
    private val asyncListDiffer: AsyncListDiffer<ReceivedCodeItem> = AsyncListDiffer(this, ItemDiffCallback())
    private fun submitItems(data: List<ReceivedCodeItem>) {
        val layoutManager = if (recyclerView != null) recyclerView!!.layoutManager else null
        val layoutManagerState = layoutManager?.onSaveInstanceState()
        // One differ is kept for the adapter and given its own copy; getItemCount and
        // onBindViewHolder read the list it currently holds.
        // Restores the saved scroll state once the new list is applied
        asyncListDiffer.submitList(ArrayList(data)) { layoutManager?.onRestoreInstanceState(layoutManagerState) }
    }

    fun clearItems() {
        submitItems(emptyList())
    }

    override fun getItemCount(): Int {
        return asyncListDiffer.currentList.size
    }

    override fun getItemId(position: Int): Long {
        return asyncListDiffer.currentList[position].id
    }

    /**
     * Reflects the list the differ has applied, so right after setItems it can still report the
     * previous list while the diff is pending.
     */
    fun isEmpty(): Boolean {
        return itemCount == 0
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    fun setItems(items: List<ReceivedCodeItem>) {
        submitItems(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClubTicketViewHolder {
        val binding = ClubSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ClubTicketViewHolder(binding, clubSearchAdapterListener)
    }

    override fun onBindViewHolder(holder: ClubTicketViewHolder, position: Int) {
        holder.bind(asyncListDiffer.currentList[position] as CodeItem)
    }
}
