package com.fenmetor.flight_module.units.flight.home.city_search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.data.model.domestic.response.Airport
import com.fenmetor.flight_module.data.model.international.response.AirportCity
import com.fenmetor.utils.exception.FenmeTorException
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Choosing a search's origin or destination: the domestic airports (fetched once, then kept by the
 * home screen) are listed; for an international search the cities found are listed. The title
 * says which end is being chosen.
 */
class CitySearchViewModel @Inject constructor(val dataProvider: CitySearchDataProvider) : ViewModel() {

    var isOrigin = true
    var isDomestic = true

    val title = MutableLiveData<Int>()
    val exception = MutableLiveData<FenmeTorException>()
    val domesticAirports = MutableLiveData<List<Airport>>()
    val domesticResult = MutableLiveData<List<Airport>>()
    val internationalResult = MutableLiveData<List<AirportCity>>()

    fun setOriginDestinationTexts() {
        title.value = if (isOrigin) R.string.flight_city_search_origin else R.string.flight_city_search_destination
    }

    /** Before anything is typed the list shows every domestic airport known so far. */
    fun loadStaticList() {
        if (isDomestic) domesticAirports.value?.let { domesticResult.value = it }
    }

    fun getDomesticAirports() {
        viewModelScope.launch {
            try {
                domesticAirports.value = dataProvider.getDomesticAirports()
            } catch (e: FenmeTorException) {
                exception.value = e
            }
        }
    }
}
