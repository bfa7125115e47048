package filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.club.items.FilterItem
import androidx.viewbinding.ViewBinding
import cab.tallano.passenger.R
import ui.chips.FilterChipViewHolder

/**
 * The club's filter chips, one of them selected (the first until another is chosen); a tap selects
 * the chip and tells the host which filter it is and where it stands.
 */
class ReceivedCodesFilterAdapter(
    private val onFilterClick: (FilterItem, Int) -> Unit,
) : RecyclerView.Adapter<FilterChipViewHolder>() {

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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterChipViewHolder {
        val chip = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return FilterChipViewHolder(ViewBinding { chip })
    }

    override fun onBindViewHolder(holder: FilterChipViewHolder, position: Int) {
        holder.bind(items[position], position == selectedPosition) { clicked ->
            if (clicked == RecyclerView.NO_POSITION) return@bind
            selectedPosition = clicked
            notifyDataSetChanged()
            onFilterClick(items[clicked], clicked)
        }
    }
}
