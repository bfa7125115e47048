/*
 * Shows one sort choice: its title, and whether it is chosen. onSelectionChanged records the
 * chosen state, and bind writes it to the row as the title's selected state and the root's
 * activated state, so state_selected and state_activated drawables can mark it. bindingType,
 * holderType and layoutId name the binding class, SortHolder and the layout for this row.
 */
package com.fenmetor.ui.widgets.item.sort

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.devkit_module.R
import com.fenmetor.devkit_module.databinding.ItemHotelSearchResultSortBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem
import com.fenmetor.ui.recycler.SelectableItem

/**
 * One choice of a sort list: the key the list's owner sorts by and the title shown, marked while
 * chosen.
 */
class SortItem(val key: String, val title: String) : BaseRecyclerItem(), SelectableItem {

    var isSelected = false
        private set

    /**
     * Only the field changes here; the row shows the new state the next time bind runs.
     */
    override fun onSelectionChanged(isSelected: Boolean) {
        this.isSelected = isSelected
    }

    override fun bind(holder: RecyclerView.ViewHolder) {
        // The cast holds only for a SortHolder; any other holder type makes bind throw a
        // ClassCastException.
        val binding = (holder as SortHolder).binding
        binding.itemSortTitleTv.text = title
        binding.itemSortTitleTv.isSelected = isSelected
        binding.root.isActivated = isSelected
    }

    override fun bindingType(): Class<*> = ItemHotelSearchResultSortBinding::class.java

    override fun holderType(): Class<SortHolder> = SortHolder::class.java

    override fun layoutId(): Int = R.layout.item_hotel_search_result_sort
}

class SortHolder(itemView: View, binding: ItemHotelSearchResultSortBinding) :
    BaseBindingViewHolder<ItemHotelSearchResultSortBinding>(itemView, binding)
