/*
 * Shows a fixed list of strings in a RecyclerView, one row per string, each inflated from
 * ItemDeletionBinding. Rows are created in onCreateViewHolder and filled by ItemViewHolder.bind.
 */
package app.sidemenu.deleteaccount

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDeletionBinding

/**
 * The list is read-only and the adapter never calls notify methods, so contents are fixed for the
 * adapter's lifetime.
 */
class DeleteAccountItemsAdapter(private val items: List<String>) :
    RecyclerView.Adapter<DeleteAccountItemsAdapter.ItemViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Passes false for attachToParent because RecyclerView attaches the row view itself.
        val binding = ItemDeletionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Keeps the binding so bind sets the title without looking views up again.
     */
    class ItemViewHolder(val binding: ItemDeletionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String) {
            binding.itemDeletionTitle.text = item
        }
    }
}
