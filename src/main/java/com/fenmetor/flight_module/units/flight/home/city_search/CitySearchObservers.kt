package com.fenmetor.flight_module.units.flight.home.city_search

import androidx.lifecycle.Observer
import com.fenmetor.flight_module.data.model.domestic.response.Airport
import com.fenmetor.flight_module.data.model.international.response.AirportCity

/**
 * The domestic airports as they arrive: kept on the home screen for the next search and listed.
 */
class DomesticAirportsObserver(private val fragment: CitySearchFragment) : Observer<List<Airport>> {
    override fun onChanged(value: List<Airport>) {
        fragment.homeViewModel.listOfDomesticAirports.value = value
        fragment.citySearchViewModel.domesticResult.value = value
    }
}

/** The airports to choose from, each row choosing its airport. */
class DomesticResultObserver(private val fragment: CitySearchFragment) : Observer<List<Airport>> {
    override fun onChanged(value: List<Airport>) {
        val selector = DomesticAirportSelector(fragment.adapter, fragment, value)
        fragment.adapter.setItems(value.map { CitySearchItem(it, selector) })
    }
}

/** The international cities to choose from, each row choosing its city. */
class InternationalResultObserver(private val fragment: CitySearchFragment) : Observer<List<AirportCity>> {
    override fun onChanged(value: List<AirportCity>) {
        val selector = InternationalAirportSelector(fragment.adapter, fragment, value)
        fragment.adapter.setItems(value.map { InternationalCitySearchItem(it, selector) })
    }
}
