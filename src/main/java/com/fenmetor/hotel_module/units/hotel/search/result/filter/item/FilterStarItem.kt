/*
 * A filter row for one star level. It shows the level as a pluralized label and reflects the
 * model's selected value. Changes are written back to the model and then reported through
 * checkChange.
 */
package com.fenmetor.hotel_module.units.hotel.search.result.filter.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.databinding.ItemFilterStarBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem

/**
 * A star level on the filter screen: checking it hands the level and the choice to the model's
 * checkChange.
 */
class FilterStarItem(val model: FilterStarModel) : BaseRecyclerItem() {

    override fun bind(holder: RecyclerView.ViewHolder) {
        val checkBox = (holder as FilterStarHolder).binding.checkboxStar
        // A null star level shows as 0.
        val stars = model.stars.value ?: 0
        // Detached first so that setting isChecked on a recycled row does not fire the previous
        // item's listener.
        checkBox.setOnCheckedChangeListener(null)
        // stars chooses the plural form and also fills the number; for example, 4 gives the
        // resource's plural text for 4.
        checkBox.text = checkBox.resources.getQuantityString(R.plurals.hotel_filter_stars, stars, stars)
        // A null selection counts as unchecked.
        checkBox.isChecked = model.selected.value == true
        checkBox.setOnCheckedChangeListener { _, checked ->
            model.selected.value = checked
            model.checkChange(stars, checked)
        }
    }

    override fun bindingType(): Class<*> = ItemFilterStarBinding::class.java

    override fun holderType(): Class<FilterStarHolder> = FilterStarHolder::class.java

    override fun layoutId(): Int = R.layout.item_filter_star
}

class FilterStarHolder(itemView: View, binding: ItemFilterStarBinding) : BaseBindingViewHolder<ItemFilterStarBinding>(itemView, binding)
