/*
 * Keeps the passengers graph's shared state in LiveData that the screens write and observe. Only
 * the country list is loaded here, in viewModelScope, so that request ends when the view model is
 * cleared.
 */
package com.fenmetor.flight_module.units.flight.book.passenger

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetor.flight_module.data.model.domestic.request.PassengerInfoRequestResponse
import com.fenmetor.flight_module.data.model.domestic.response.Country
import com.fenmetor.flight_module.data.model.domestic.response.Passenger
import com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.FlightPassengerDataProvider
import com.fenmetor.utils.exception.FenmeTorException
import com.fenmetor.utils.livedata.SingleEventLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * What the screens of the passengers graph share: the customer's saved passengers, the passenger
 * the editor added or changed, the countries (fetched once) and the countries chosen for the
 * passenger being edited.
 */
class PassengersViewModel @Inject constructor(val dataProvider: FlightPassengerDataProvider) : ViewModel() {

    val allPassengers = MutableLiveData<List<Passenger>>()
    val changedPassenger = MutableLiveData<PassengerInfoRequestResponse?>()
    val listOfCountries = MutableLiveData<List<Country>>()
    val passengerBirthCountry = MutableLiveData<Country?>()
    val passengerIssuePlaceCountry = MutableLiveData<Country?>()
    val exception = SingleEventLiveData<FenmeTorException>()

    /**
     * Every call sends a new request and, on success, replaces the whole list.
     */
    fun getCountries() {
        viewModelScope.launch {
            try {
                listOfCountries.value = dataProvider.getCountries()
            } catch (e: FenmeTorException) {
                // The error is delivered once through exception, and the previous list stays in
                // place.
                exception.value = e
            }
        }
    }

    /**
     * Returns null until the list is loaded or when no code matches. Codes compare ignoring case,
     * so "de" finds a country coded "DE", and the first match wins.
     */
    fun findCountryByCode(code: String?): Country? = listOfCountries.value?.find { it.code.equals(code, true) }
}
