package com.fenmetor.hotel_module.units.hotel.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenmetor.hotel_module.data.network.model.response.AutoCompleteCity
import com.fenmetor.hotel_module.data.network.model.response.AutoCompleteHotel
import com.fenmetor.hotel_module.data.network.model.response.HotelCategory
import com.fenmetor.hotel_module.data.network.model.response.IHAutoCompleteCity
import org.joda.time.DateTime
import javax.inject.Inject

/**
 * The hotel search's values, held for the whole activity: the destination (a city or a hotel, in
 * Iran or abroad), the stay's dates and the chosen categories. The search, its results, the profile
 * and the date pickers read and change them; each change is published on searchValuesLiveData.
 */
class HotelSearchValuesViewModel @Inject constructor() : ViewModel() {

    /** The stay starts tomorrow for one night until dates are chosen. */
    val searchValues = SearchValues(
        cityDest = null,
        hotelDest = null,
        checkInDate = DateTime.now().withTimeAtStartOfDay().plusDays(1),
        checkOutDate = DateTime.now().withTimeAtStartOfDay().plusDays(2),
        rooms = mutableListOf(),
        categories = null
    )

    val ihSearchValues = IHSearchValues(
        ihCityDest = null,
        checkInDate = searchValues.checkInDate,
        checkOutDate = searchValues.checkOutDate,
        rooms = mutableListOf()
    )

    private val _searchValuesLiveData = MutableLiveData(searchValues)
    val searchValuesLiveData: LiveData<SearchValues> get() = _searchValuesLiveData

    private val _destLiveData = MutableLiveData<String>()
    /** The destination's name as the search form shows it; empty when none is chosen. */
    val destLiveData: LiveData<String> get() = _destLiveData

    var destinationType: DestinationType = DestinationType.IRAN
        private set

    /** The chosen city's id: the hotel's city when a hotel is chosen. */
    val cityId: Int? get() = searchValues.cityDest?.id

    val cityName: String get() = searchValues.cityDest?.fa_title ?: searchValues.hotelDest?.city_title.orEmpty()

    val hotelName: String? get() = searchValues.hotelDest?.title

    val hotelId: Int get() = searchValues.hotelDest?.id ?: 0

    var checkInDate: DateTime
        get() = searchValues.checkInDate
        set(value) {
            searchValues.checkInDate = value
            ihSearchValues.checkInDate = value
            publish()
        }

    var checkOutDate: DateTime
        get() = searchValues.checkOutDate
        set(value) {
            searchValues.checkOutDate = value
            ihSearchValues.checkOutDate = value
            publish()
        }

    /** The destination search's choice: a city in Iran, a hotel in Iran or a city abroad. */
    fun setDestination(destination: Any) {
        clearDest()
        when (destination) {
            is AutoCompleteCity -> {
                searchValues.cityDest = destination
                _destLiveData.value = destination.fa_title.orEmpty()
            }
            is AutoCompleteHotel -> {
                searchValues.hotelDest = destination
                destinationType = DestinationType.HOTEL
                _destLiveData.value = destination.title
            }
            is IHAutoCompleteCity -> {
                ihSearchValues.ihCityDest = destination
                destinationType = DestinationType.ABROAD_CITY
                _destLiveData.value = destination.title
            }
        }
        publish()
    }

    /** Drops the chosen destination (the search switched between Iran and abroad). */
    fun clearDest() {
        searchValues.cityDest = null
        searchValues.hotelDest = null
        ihSearchValues.ihCityDest = null
        destinationType = DestinationType.IRAN
        _destLiveData.value = ""
        publish()
    }

    fun setCategories(categories: Set<HotelCategory>) {
        searchValues.categories = categories
        publish()
    }

    private fun publish() {
        _searchValuesLiveData.value = searchValues
    }
}
