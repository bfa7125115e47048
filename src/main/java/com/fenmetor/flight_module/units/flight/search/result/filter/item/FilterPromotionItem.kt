/*
 * Binds one promotion filter row to its PromotionItemModel and keeps the checkbox, the row click
 * and the model's selected flag in step. The base item supplies the layout, binding and holder
 * types.
 */
package com.fenmetor.flight_module.units.flight.search.result.filter.item

import androidx.recyclerview.widget.RecyclerView

import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.databinding.ItemFlightPromotionFilterBinding
import com.fenmetor.ui.recycler.BaseRecyclerItem

class FilterPromotionItem(val itemModel: PromotionItemModel) : BaseRecyclerItem() {

    override fun bind(holder: RecyclerView.ViewHolder) {

        val itemBinding = (holder as FilterPromotionHolder).binding

        itemBinding.itemModel = itemModel
        // The old listener is removed first, because a recycled holder would otherwise report this
        // isChecked write to the previous row's model.
        itemBinding.checkboxItem.setOnCheckedChangeListener(null)
        itemBinding.checkboxItem.isChecked = itemModel.selected
        // A tap anywhere on the row toggles the checkbox, which then runs the listener below.
        itemBinding.root.setOnClickListener { itemBinding.checkboxItem.toggle() }
        itemBinding.checkboxItem.setOnCheckedChangeListener { _, isChecked ->
            itemModel.selected = isChecked
            itemModel.checkChange(itemModel.type, itemModel.selected)
        }

    }

    override fun bindingType() = ItemFlightPromotionFilterBinding::class.java

    override fun holderType() = FilterPromotionHolder::class.java

    override fun layoutId() = R.layout.item_flight_promotion_filter
}
