/*
 * Holds the binding for the not-found row and passes the item view and its binding unchanged to
 * BaseBindingViewHolder.
 */
package com.fenmetor.flight_module.units.flight.search.result.emptySearch

import android.view.View
import com.fenmetor.flight_module.databinding.ItemFlightResultNotFoundBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder

class NotFoundHolder(
    itemView: View,
    binding: ItemFlightResultNotFoundBinding
) : BaseBindingViewHolder<ItemFlightResultNotFoundBinding>(itemView, binding)
