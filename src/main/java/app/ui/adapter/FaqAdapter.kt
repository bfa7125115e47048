/*
 * Shows FaqListItem rows, each bound by a FaqItemViewHolder that gets the optional click listener.
 * updateItems replaces the whole list and animates the change through FaqDiffCallback, while
 * notifyItemUpdate rebinds one row, found by id.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import app.home.items.FaqListItem
import databinding.FaqItemBinding
import listeners.FaqClickListener
import viewholder2.FaqItemViewHolder

class FaqAdapter(
    private val faqListener: FaqClickListener? = null
) : RecyclerView.Adapter<FaqItemViewHolder>() {
    private val items = arrayListOf<FaqListItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Rebinds the row whose id matches; an id not in the list is ignored.
     */
    fun notifyItemUpdate(faqItem: FaqListItem) {
        val index = items.indexOfFirst {
            it.id == faqItem.id
        }
        if (index >= 0) {
            notifyItemChanged(index)
        }
    }

    fun updateItems(items: List<FaqListItem>) {
        // The diff must finish before clear(), since the callback holds this same list as its old
        // list.
        val diffCallback = FaqDiffCallback(this.items, items)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        this.items.clear()
        this.items.addAll(items)
        // Dispatched after the swap so the counts RecyclerView reads match the new list.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: FaqItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqItemViewHolder {
        val binding = FaqItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FaqItemViewHolder(binding, faqListener)
    }
}
