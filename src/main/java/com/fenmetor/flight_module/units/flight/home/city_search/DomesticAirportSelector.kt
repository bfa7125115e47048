/*
 * Callback run with the tapped domestic airport: it saves the airport as origin or destination on
 * the shared search values, chosen by the fragment's isOrigin flag, then goes back, closing the
 * city search screen.
 */
package com.fenmetor.flight_module.units.flight.home.city_search

import com.fenmetor.flight_module.data.model.domestic.response.Airport
import com.fenmetor.ui.recycler.GeneralBindableAdapter

class DomesticAirportSelector(private val adapter: GeneralBindableAdapter, private val fragment: CitySearchFragment, private val list: List<Airport>) : (Airport) -> Unit {
    override fun invoke(p1: Airport) {
        if (fragment.citySearchViewModel.isOrigin) {
            fragment.searchValuesViewModel.setOrigin(p1)
            fragment.requireActivity().onBackPressed()

        } else {
            fragment.searchValuesViewModel.setDestination(p1)
            fragment.requireActivity().onBackPressed()

        }
    }

}
