/*
 * Backs the flight search home screen by exposing LiveData that the UI observes and by taking its
 * input calls. validateInputs checks the passenger mix first, then the origin and destination, and
 * reports through the error and validity streams. The two search-event methods publish an
 * analytics model straight away and then hand it to HomeDataProvider on the io context.
 * openPurchaseHistory decides from the host and auth tokens in FlightInMemoryData whether to ask
 * for login, refresh the auth token, or open the history.
 */
package com.fenmetor.flight_module.units.flight.home

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetor.flight_module.MainDataProvider
import com.fenmetor.flight_module.analytics.model.DomesticSearchEventModel
import com.fenmetor.flight_module.analytics.model.InternationalSearchEventModel
import com.fenmetor.flight_module.data.memory.FlightInMemoryData
import com.fenmetor.flight_module.data.model.domestic.request.SearchRequestBody
import com.fenmetor.flight_module.data.model.domestic.response.Airport
import com.fenmetor.flight_module.data.model.international.request.InternationalSearchRequest
import com.fenmetor.flight_module.data.model.international.response.AirportCity
import com.fenmetor.flight_module.units.flight.book.passenger.PassengerAgeValidator
import com.fenmetor.flight_module.units.flight.search.SearchValues
import com.fenmetor.flight_module.utils.extention.coroutine.io
import com.fenmetor.flight_module.utils.extention.livedata.SingleEventLiveData
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class FlightHomeViewModel @Inject constructor(
    val mainDataProvider: MainDataProvider,
    val dataprovider: HomeDataProvider
) : ViewModel() {
    val selectedInternationalOrigin =
        MutableLiveData<AirportCity>()
    val selectedInternationalDestination =
        MutableLiveData<AirportCity>()
    val passengerGroupError = SingleEventLiveData<PassengerAgeValidator.AgeCountError>()
    val passengersAreValid = SingleEventLiveData<Boolean>()

    val domesticSearchEvent = SingleEventLiveData<DomesticSearchEventModel>()

    val internationalSearchEvent =
        SingleEventLiveData<InternationalSearchEventModel>()
    val hasPreSelectedDates = MutableLiveData(false)
    val inputsAreValid = SingleEventLiveData<Boolean>()
    /**
     * Only validateInputs sets this value directly; no sources are added to the mediator here.
     */
    val airportsError = MediatorLiveData<Boolean>()
    val listOfDomesticAirports = MutableLiveData<List<Airport>>()
    val dateSelector = SingleEventLiveData<Boolean>()
    val needLogin = SingleEventLiveData<Boolean>()
    val openPurchaseHistory = SingleEventLiveData<Boolean>()

    fun dateSelected(){
        dateSelector.value = true
    }

    fun openPurchaseHistory() {
        // Each branch reads the tokens again from FlightInMemoryData, so the chosen path depends
        // on their state at call time.
        if (FlightInMemoryData.getHostToken().isNullOrEmpty()){
            needLogin.value = true
        }else if (!FlightInMemoryData.getHostToken().isNullOrEmpty() && FlightInMemoryData.getAuthToken().isNullOrEmpty()){
            // Logged in at the host but no auth token yet: fetch one before opening the history
            viewModelScope.launch(io) {
                // Runs on the io context, so the result is delivered with postValue. A null or
                // empty token response emits nothing, and the user gets no signal.
                val response = mainDataProvider.getUpdateAuthToken()
                if (!response.isNullOrEmpty()){
                    openPurchaseHistory.postValue(true)
                }
            }
        }
        else if (!FlightInMemoryData.getHostToken().isNullOrEmpty() && !FlightInMemoryData.getAuthToken().isNullOrEmpty()) {
            openPurchaseHistory.postValue(true)
        }
    }

    fun sendDomesticSearchEvent(searchOption: SearchRequestBody) {
        // Set the model before launching so observers and the provider get the same instance; the
        // io block uses this local reference.
        val model = DomesticSearchEventModel(
            searchOption.origin,
            searchOption.destination,
            searchOption
        )
        domesticSearchEvent.value = model
        viewModelScope.launch {
            withContext(io) {
                dataprovider.sendDomesticSearchEvent(model)
            }
        }
    }

    fun sendInternationalSearchEvent(searchOption: InternationalSearchRequest) {
        val model = InternationalSearchEventModel(
            searchOption.origin, searchOption.destination, searchOption
        )
        internationalSearchEvent.value = model

        viewModelScope.launch {
            withContext(io) {
                dataprovider.sendInterNationalSearchEvent(model)
            }
        }
    }

    fun validateInputs(searchValues: SearchValues) {
        // A flightType of 0 selects the domestic age rules, and any other value (for example 1 or
        // -1) selects the international rules.
        val validator = when (searchValues.flightType) {
            0 -> PassengerAgeValidator.DomesticPassengerAgeValidator(searchValues.passengers)
            else -> PassengerAgeValidator.InternationalPassengerAgeValidator(
                searchValues.passengers
            )
        }
        // A null result means the passenger group passed every check.
        val result = validator.findErrors()
        if (result == null) passengersAreValid.value = true
        else {
            // On failure the method emits false, then the specific error, then returns. The
            // airport checks are skipped and inputsAreValid is not updated for this call.
            passengersAreValid.value = false
            passengerGroupError.value = result
            return
        }

        // Airports are invalid when either city has an empty faCityName, or when origin equals
        // destination under the data class equality. For example, picking the same airport on both
        // sides makes this true.
        airportsError.value = searchValues.origin.faCityName.isEmpty()
                || searchValues.destination.faCityName.isEmpty()
                || searchValues.origin == searchValues.destination
        // inputsAreValid is the inverse of airportsError. The false fallback only applies if
        // airportsError were null, and it was just assigned.
        inputsAreValid.value = airportsError.value?.not() ?: false
    }


}
