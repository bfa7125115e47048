/*
 * Wraps one flight as a result row and builds its view model once, when the item is created.
 * bind() attaches that view model, sets up the nested tag list and routes row clicks to
 * clickHandler.
 */
package com.fenmetor.flight_module.units.flight.search.result.items

import androidx.recyclerview.widget.RecyclerView

import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.data.model.domestic.response.Flight
import com.fenmetor.flight_module.databinding.ItemFlightBinding
import com.fenmetor.ui.recycler.BaseRecyclerItem
import com.fenmetor.ui.recycler.GeneralBindableAdapter

class FlightItem(flight: Flight,
                 val clickHandler: (Flight, position: Int) -> Unit) : BaseRecyclerItem() {

    /**
     * Assigned only in bind(), so reading it before the first bind throws.
     */
    lateinit var binding: ItemFlightBinding
    val flightViewModel = FlightItemViewModel(flight)

    override fun bind(holder: RecyclerView.ViewHolder) {

        binding = (holder as FlightHolder).binding
        binding.flightViewModel = flightViewModel

        // The adapter is cleared first, so a recycled row does not keep the previous flight's tags
        // when this flight has none.
        binding.flightsTagsRv.adapter = null
        flightViewModel.campaignTags.get()?.let {
            val tags = GeneralBindableAdapter()
            tags.setItems(it.toMutableList())
            binding.flightsTagsRv.adapter = tags
        }

        // The position is read when the click happens, not at bind time, so it follows later moves
        // of the row.
        binding.root.setOnClickListener { clickHandler(flightViewModel.flight, holder.adapterPosition) }

    }

    override fun bindingType() = ItemFlightBinding::class.java

    override fun holderType() = FlightHolder::class.java

    override fun layoutId() = R.layout.item_flight

}
