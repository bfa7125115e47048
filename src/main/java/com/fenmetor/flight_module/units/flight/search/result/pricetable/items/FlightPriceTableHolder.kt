package com.fenmetor.flight_module.units.flight.search.result.pricetable.items

import android.view.View

import com.fenmetor.flight_module.databinding.LayoutFlightPriceTableBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder

/**
 * Holder of the row that hosts the price table; FlightPriceTableItem.bind casts to this type.
 */
class FlightPriceTableHolder(itemView: View, binding: LayoutFlightPriceTableBinding) :
        BaseBindingViewHolder<LayoutFlightPriceTableBinding>(itemView, binding)
