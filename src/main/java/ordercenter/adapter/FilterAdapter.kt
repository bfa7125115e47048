/*
 * Shows category filter chips in a RecyclerView, keeps one selected position and reports a new
 * choice through onNewFilterSelected. addItems appends rows, and each holder gets onFilterClick,
 * which ignores unknown or already selected items, redraws the old and new positions, then fires
 * the callback.
 */
package ordercenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ordercenter.view.OrderCenterFilterItemBinding
import app.ordercenter.viewholder.ChipFilterViewHolder
import ordercenter2.CategoryItem

internal class FilterAdapter(var onNewFilterSelected: (CategoryItem) -> (Unit)) :
    RecyclerView.Adapter<ChipFilterViewHolder>() {
    /**
     * Starts at 0; setting it directly redraws nothing, since only onFilterClick sends
     * notifications.
     */
    var selectedIndex = 0
    private val items: ArrayList<CategoryItem> = arrayListOf()

    fun addItems(newItems: List<CategoryItem>) {
        // The size is taken before adding, so 3 existing rows plus 2 new ones notify positions
        // 3–4.
        val positionStart = itemCount
        items.addAll(newItems)
        notifyItemRangeInserted(positionStart, newItems.size)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ChipFilterViewHolder {
        return ChipFilterViewHolder(
            OrderCenterFilterItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false,
            ),
            ::onFilterClick,
        )
    }

    override fun onBindViewHolder(
        holder: ChipFilterViewHolder,
        position: Int,
    ) {
        holder.bind(items[position], position == selectedIndex)
    }

    private fun onFilterClick(item: CategoryItem) {
        val newIndex = items.indexOf(item)
        if (newIndex == -1 || newIndex == selectedIndex) return
        val oldIndex = selectedIndex
        selectedIndex = newIndex
        val newList = items[newIndex]
        // Both rows are notified so the old chip loses its selected look.
        notifyItemChanged(oldIndex)
        notifyItemChanged(selectedIndex)
        onNewFilterSelected(newList)
    }
}
