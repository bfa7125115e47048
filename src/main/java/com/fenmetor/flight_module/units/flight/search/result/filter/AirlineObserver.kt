/*
 * Turns each new flight list into airline filter items and tracks which ones are checked. On each
 * change it empties the airline selection. It then posts one AirlineItemModel per flight to
 * viewModel.airlines. Each item's checkChange stores or drops an AirlineName under the item's list
 * position and refreshes selectedAirlinesAsList, the copy that filterOption reads.
 */
package com.fenmetor.flight_module.units.flight.search.result.filter

import androidx.lifecycle.Observer

import com.fenmetor.flight_module.data.model.domestic.response.Flight
import com.fenmetor.flight_module.units.flight.search.result.filter.entity.AirlineName
import com.fenmetor.flight_module.units.flight.search.result.filter.item.AirlineItemModel

class AirlineObserver(private val viewModel: FlightSearchFilterViwModel) : Observer<List<Flight>> {

    override fun onChanged(flights: List<Flight>) {
        // Keys are positions in the list built below, so old entries must go before the new list
        // is posted.
        viewModel.selectedAirlines.clear()
        viewModel.selectedAirlinesAsList = viewModel.selectedAirlines.values.toList()
        viewModel.airlines.value = flights.map { flight ->
            AirlineItemModel(
                key = flight.airline.name_en,
                label = flight.airline.name,
                price = flight.totalPrice.amount.toInt().toString()
            )
        }.mapIndexed { index, item ->
            item.checkChange = { _, selected ->
                if (selected) {
                    viewModel.selectedAirlines[index] = AirlineName(item.key)
                } else {
                    viewModel.selectedAirlines.remove(index)
                }
                viewModel.selectedAirlinesAsList = viewModel.selectedAirlines.values.toList()
            }
            item
        }
    }
}
