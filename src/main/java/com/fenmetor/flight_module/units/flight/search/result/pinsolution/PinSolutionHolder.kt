/*
 * View holder for one outer pin-solution row; PinSolutionItem.bind casts to it and reads its
 * generated binding.
 */
package com.fenmetor.flight_module.units.flight.search.result.pinsolution

import android.view.View
import com.fenmetor.flight_module.databinding.ItemFlightPinSolutionBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder

class PinSolutionHolder(
    itemView: View,
    binding: ItemFlightPinSolutionBinding
) : BaseBindingViewHolder<ItemFlightPinSolutionBinding>(itemView, binding)
