/*
 * Binds one flight into a row of the nested pin-solution list. The row gets a FlightItemViewModel,
 * the flight's first tag whose promotionType is "PIN" (null if there is none), and the
 * isSingleItem flag. Row clicks are sent to clickHandler with that flight.
 */
package com.fenmetor.flight_module.units.flight.search.result.pinsolution

import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.data.model.domestic.response.Flight
import com.fenmetor.flight_module.databinding.ItemFlightPinSolutionRecyclerBinding
import com.fenmetor.flight_module.units.flight.search.result.items.FlightItemViewModel
import com.fenmetor.ui.recycler.BaseRecyclerItem

class PinSolutionRecyclerItem(
    private val flight: Flight,
    var isSingleItem: Boolean = false,
    val clickHandler: (Flight) -> Unit
) : BaseRecyclerItem() {

    lateinit var binding: ItemFlightPinSolutionRecyclerBinding


    override fun bind(holder: RecyclerView.ViewHolder) {
        binding = (holder as PinSolutionRecyclerHolder).binding
        binding.flightViewModel = FlightItemViewModel(flight)
        binding.tag = flight.tags.firstOrNull { it.promotionType == "PIN" }
        binding.isSingleItem = isSingleItem
        // The listener is replaced on every bind, so a recycled row reports the flight it
        // currently shows.
        binding.root.setOnClickListener { clickHandler.invoke(flight) }
    }

    override fun layoutId(): Int = R.layout.item_flight_pin_solution_recycler

    override fun bindingType(): Class<*> = ItemFlightPinSolutionRecyclerBinding::class.java

    override fun holderType(): Class<*> = PinSolutionRecyclerHolder::class.java


}
