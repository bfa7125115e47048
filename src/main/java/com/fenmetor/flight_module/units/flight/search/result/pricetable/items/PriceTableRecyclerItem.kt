/*
 * Represents one cell of the price table. On bind it takes the PriceTableHolder's binding and
 * gives it a new PriceTableItemViewModel built from the item. A tap anywhere on the cell passes
 * the item to clickHandler, whose default does nothing.
 */
package com.fenmetor.flight_module.units.flight.search.result.pricetable.items

import androidx.recyclerview.widget.RecyclerView

import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.data.model.domestic.response.PriceTableItem
import com.fenmetor.flight_module.databinding.ItemFlightPriceTableBinding
import com.fenmetor.ui.recycler.BaseRecyclerItem

class PriceTableRecyclerItem(
    val priceTableItem: PriceTableItem,
    val clickHandler: (PriceTableItem) -> Unit = {}
) : BaseRecyclerItem() {

    lateinit var binding: ItemFlightPriceTableBinding

    override fun bind(holder: RecyclerView.ViewHolder) {
        // The cast works because holderType names PriceTableHolder.
        binding = (holder as PriceTableHolder).binding
        // The view model is rebuilt on each bind, so it reflects the item's current fields.
        binding.data = PriceTableItemViewModel(priceTableItem)
        binding.root.setOnClickListener { clickHandler.invoke(priceTableItem) }
    }

    override fun bindingType(): Class<*> {
        return ItemFlightPriceTableBinding::class.java
    }

    override fun holderType(): Class<*> {
        return PriceTableHolder::class.java
    }

    override fun layoutId(): Int {
        return R.layout.item_flight_price_table
    }

}
