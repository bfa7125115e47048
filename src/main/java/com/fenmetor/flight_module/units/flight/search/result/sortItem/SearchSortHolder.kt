package com.fenmetor.flight_module.units.flight.search.result.sortItem

import android.view.View
import com.fenmetor.flight_module.databinding.ItemFlightSearchSortBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder

/**
 * Holder of the result list's sort row. FlightSortItem.bind casts to this type.
 */
class SearchSortHolder(itemView: View, binding: ItemFlightSearchSortBinding) :
    BaseBindingViewHolder<ItemFlightSearchSortBinding>(itemView, binding)
