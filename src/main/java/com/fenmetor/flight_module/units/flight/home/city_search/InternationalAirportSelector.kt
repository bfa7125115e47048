/*
 * Callback run with the tapped international airport city: depending on the fragment's isOrigin
 * flag, it records it as origin or destination, then goes back to close the city search screen.
 */
package com.fenmetor.flight_module.units.flight.home.city_search

import com.fenmetor.flight_module.data.model.international.response.AirportCity
import com.fenmetor.ui.recycler.GeneralBindableAdapter

class InternationalAirportSelector(private val adapter: GeneralBindableAdapter, private val fragment: CitySearchFragment, private val list: List<AirportCity>) : (AirportCity) -> Unit {
    override fun invoke(p1: AirportCity) {
        if (fragment.citySearchViewModel.isOrigin) {
            // The choice is also kept on the home view model, which the fragment gets from a
            // parent owner, so it outlives this screen.
            fragment.homeViewModel.selectedInternationalOrigin.value = p1
            fragment.searchValuesViewModel.setOrigin(p1)
            fragment.requireActivity().onBackPressed()

        } else {
            fragment.homeViewModel.selectedInternationalDestination.value = p1
            fragment.searchValuesViewModel.setDestination(p1)
            fragment.requireActivity().onBackPressed()

        }
    }

}
