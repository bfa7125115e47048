/*
 * View holder for one entry of the nested pin-solution list; PinSolutionRecyclerItem.bind casts to
 * it and reads its binding.
 */
package com.fenmetor.flight_module.units.flight.search.result.pinsolution

import android.view.View
import com.fenmetor.flight_module.databinding.ItemFlightPinSolutionRecyclerBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder

class PinSolutionRecyclerHolder(
    itemView: View,
    binding: ItemFlightPinSolutionRecyclerBinding
) : BaseBindingViewHolder<ItemFlightPinSolutionRecyclerBinding>(itemView, binding)
