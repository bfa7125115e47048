package com.fenmetor.flight_module.units.flight.search.result.items

import android.view.View

import com.fenmetor.flight_module.databinding.ItemFlightBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder

/**
 * Holder of a flight row; FlightItem.bind casts to this type.
 */
class FlightHolder(itemView: View, binding: ItemFlightBinding) :
        BaseBindingViewHolder<ItemFlightBinding>(itemView, binding)
