/*
 * Shows a whole price table as one row of an outer list. On each bind it builds a new
 * GeneralBindableAdapter over a copy of the cells and attaches it to the inner RecyclerView. When
 * a saved position is given, it also restores the inner list's scroll position and pixel offset.
 * The holder, binding and layout methods tell the outer adapter how to inflate and hold this row.
 */
package com.fenmetor.flight_module.units.flight.search.result.pricetable.items

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.databinding.LayoutFlightPriceTableBinding
import com.fenmetor.ui.recycler.BaseRecyclerItem
import com.fenmetor.ui.recycler.GeneralBindableAdapter

class FlightPriceTableItem(
    val priceTableList: List<PriceTableRecyclerItem>,
    val currentItemPosition: Int?,
    val currentItemScrollOffset: Int
) : BaseRecyclerItem() {

    lateinit var binding: LayoutFlightPriceTableBinding

    override fun bind(holder: RecyclerView.ViewHolder) {
        // A fresh adapter is made on every bind, so the inner list is rebuilt each time the row is
        // rebound.
        val priceTableAdapter = GeneralBindableAdapter().apply { setItems(priceTableList.toMutableList()) }
        // The binding is set only here, so reading it before the first bind throws.
        binding = (holder as FlightPriceTableHolder).binding
        binding.rvPriceTable.adapter = priceTableAdapter
        // A null position skips restoring the scroll.
        currentItemPosition?.let {
            // The layout manager must be a LinearLayoutManager, or the cast fails.
            binding.rvPriceTable.layoutManager.let { layoutManager ->
                (layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(
                        it,
                        currentItemScrollOffset
                    )
            }
        }
    }

    override fun bindingType(): Class<*> {
        return LayoutFlightPriceTableBinding::class.java
    }

    override fun holderType(): Class<*> {
        return FlightPriceTableHolder::class.java
    }

    override fun layoutId(): Int {
        return R.layout.layout_flight_price_table
    }

}
