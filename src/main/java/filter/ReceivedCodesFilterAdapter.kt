package filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.club.items.FilterItem
import cab.tallano.passenger.R
import com.google.android.material.chip.Chip

/**
 * The club's filter chips, one of them selected (the first until another is chosen); a tap selects
 * the chip and tells the host which filter it is and where it stands.
 */
class ReceivedCodesFilterAdapter(
    private val onFilterClick: (FilterItem, Int) -> Unit,
) : RecyclerView.Adapter<ReceivedCodesFilterAdapter.FilterViewHolder>() {

    private val items = ArrayList<FilterItem>()
    private var selectedPosition = 0

    /** The selected filter's id; 0 while there are no filters. */
    val selectedFilterId: Long
        get() = items.getOrNull(selectedPosition)?.id ?: 0L

    fun setItems(filters: List<FilterItem>) {
        items.clear()
        items.addAll(filters)
        selectedPosition = 0
        notifyDataSetChanged()
    }

    /** Selects the filter with this id; with none (or an unknown id) the first is selected. */
    fun setSelectedItemPositionById(filterId: Long?) {
        selectedPosition = items.indexOfFirst { it.id == filterId }.coerceAtLeast(0)
        notifyDataSetChanged()
    }

    fun resetList() {
        items.clear()
        selectedPosition = 0
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position].special) R.layout.club_item_filter_special else R.layout.club_item_filter

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder =
        FilterViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false) as Chip)

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val item = items[position]
        holder.chip.text = item.text
        holder.chip.chipIcon = item.iconDrawable
        holder.chip.isChecked = position == selectedPosition
        holder.chip.setOnClickListener {
            val clicked = holder.bindingAdapterPosition
            if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
            selectedPosition = clicked
            notifyDataSetChanged()
            onFilterClick(items[clicked], clicked)
        }
    }

    class FilterViewHolder(val chip: Chip) : RecyclerView.ViewHolder(chip)
}
