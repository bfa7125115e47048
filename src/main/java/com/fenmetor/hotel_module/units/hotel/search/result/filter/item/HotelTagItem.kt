/*
 * A filter row for one hotel category. Its checked state is read from, and written to, the
 * search-result view model's category selection, so that model alone holds the state.
 */
package com.fenmetor.hotel_module.units.hotel.search.result.filter.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.network.model.response.HotelCategory
import com.fenmetor.hotel_module.databinding.ItemHotelTagBinding
import com.fenmetor.hotel_module.units.hotel.search.result.HotelSearchResultViewModel
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem

/**
 * A hotel category on the filter screen, checked while the results' search holds it; checking it
 * adds it to (or takes it from) the search.
 */
class HotelTagItem(
    val category: HotelCategory,
    private val searchResultViewModel: HotelSearchResultViewModel
) : BaseRecyclerItem() {

    override fun bind(holder: RecyclerView.ViewHolder) {
        val checkBox = (holder as HotelTagHolder).binding.checkboxTag
        // Detached before isChecked is set, so restoring a recycled row does not call
        // selectCategory.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.text = category.name
        // Checked only when the view model's current selection holds this category, as its
        // contains judges equality.
        checkBox.isChecked = searchResultViewModel.selectedHotelCategories.contains(category)
        // Every toggle goes straight to the view model; this item keeps no state of its own.
        checkBox.setOnCheckedChangeListener { _, checked -> searchResultViewModel.selectCategory(category, checked) }
    }

    override fun bindingType(): Class<*> = ItemHotelTagBinding::class.java

    override fun holderType(): Class<HotelTagHolder> = HotelTagHolder::class.java

    override fun layoutId(): Int = R.layout.item_hotel_tag
}

class HotelTagHolder(itemView: View, binding: ItemHotelTagBinding) : BaseBindingViewHolder<ItemHotelTagBinding>(itemView, binding)
