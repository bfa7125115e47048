/*
 * Holds one inflated price-table cell with its binding, which PriceTableRecyclerItem.bind fills.
 */
package com.fenmetor.flight_module.units.flight.search.result.pricetable.items

import android.view.View

import com.fenmetor.flight_module.databinding.ItemFlightPriceTableBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder

class PriceTableHolder(itemView: View, binding: ItemFlightPriceTableBinding) :
        BaseBindingViewHolder<ItemFlightPriceTableBinding>(itemView,binding)
