/*
 * Wraps a FlightMenuData as a recycler row. bind hands the data to the row's binding as its view
 * model, so the layout reads the icon and title and calls menuClick on a tap.
 */
package com.fenmetor.flight_module.units.flight.menu.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.databinding.ItemFlightMenuBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem

/**
 * A flight menu row in the menu's list.
 */
class FlightMenuItem(val data: FlightMenuData) : BaseRecyclerItem() {

    /**
     * The cast relies on holderType naming FlightMenuHolder.
     */
    override fun bind(holder: RecyclerView.ViewHolder) {
        (holder as FlightMenuHolder).binding.viewModel = data
    }

    override fun bindingType(): Class<*> = ItemFlightMenuBinding::class.java

    override fun holderType(): Class<*> = FlightMenuHolder::class.java

    override fun layoutId(): Int = R.layout.item_flight_menu
}

class FlightMenuHolder(itemView: View, binding: ItemFlightMenuBinding) :
    BaseBindingViewHolder<ItemFlightMenuBinding>(itemView, binding)
