/*
 * Describes the not-found row to the recycler base classes by giving its binding class, holder
 * class and layout, and it attaches the shared search view model to the layout each time the row
 * is bound.
 */
package com.fenmetor.flight_module.units.flight.search.result.emptySearch

import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.databinding.ItemFlightResultNotFoundBinding
import com.fenmetor.flight_module.units.flight.search.result.FlightSearchResultViewModel
import com.fenmetor.ui.recycler.BaseRecyclerItem

class NotFoundSearchItem(val flightViewModel: FlightSearchResultViewModel) :
    BaseRecyclerItem() {

    lateinit var binding: ItemFlightResultNotFoundBinding

    override fun bindingType(): Class<ItemFlightResultNotFoundBinding> = ItemFlightResultNotFoundBinding::class.java
    override fun holderType(): Class<NotFoundHolder> = NotFoundHolder::class.java
    override fun layoutId(): Int = R.layout.item_flight_result_not_found

    /**
     * The cast assumes the adapter created a NotFoundHolder from holderType, and any other holder
     * throws. binding is set only here, so reading it before the first bind throws.
     */
    override fun bind(holder: RecyclerView.ViewHolder) {
        binding = (holder as NotFoundHolder).binding
        binding.flightViewModel = flightViewModel
    }
}
