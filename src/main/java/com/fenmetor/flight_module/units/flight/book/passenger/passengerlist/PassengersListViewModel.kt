/*
 * Holds the passenger picker's state: the full list from dataProvider, a search-filtered view of
 * it, and the set the user has selected. currentPassengers is fed by two sources set up in init. A
 * new full list clears the query and is shown whole, while a query change filters the current full
 * list. Selection toggles change the shared HashSet in place and then reassign it. validate counts
 * the selection by type and emits a one-shot valid flag or an age-group error, and delete runs on
 * io and turns FenmeTorException into false.
 */
package com.fenmetor.flight_module.units.flight.book.passenger.passengerlist

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenmetor.flight_module.data.model.domestic.request.DeletePassengerRequestBody
import com.fenmetor.flight_module.data.model.domestic.request.Passengers
import com.fenmetor.flight_module.data.model.domestic.response.Passenger
import com.fenmetor.flight_module.units.flight.book.passenger.PassengerAgeValidator
import com.fenmetor.flight_module.units.flight.search.result.entity.SelectedFlights
import com.fenmetor.flight_module.utils.extention.coroutine.io
import com.fenmetor.flight_module.utils.extention.livedata.SingleEventLiveData
import com.fenmetor.utils.exception.FenmeTorException

import java.util.HashSet

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PassengersListViewModel @Inject constructor(val dataProvider: FlightPassengersListDataProvider) :
    ViewModel() {

    var originalPassengersRequest: Passengers? = null

    var selectedFlights: SelectedFlights? = null

    val isBookingProcess = MutableLiveData<Boolean>(false)

    val allPassengersList = MutableLiveData<List<Passenger>>()

    val searchQuery = MutableLiveData("")

    val currentPassengers = MediatorLiveData<List<Passenger>>()

    val selectedPassengers = MutableLiveData<HashSet<Passenger>>(hashSetOf())

    val passengersAreValid = SingleEventLiveData<Boolean>()

    val passengerGroupError = SingleEventLiveData<PassengerAgeValidator.AgeCountError>()

    val exception = SingleEventLiveData<FenmeTorException>()

    /**
     * Does nothing until allPassengersList has a value. Matching is a case-sensitive substring
     * test on four names, so "ali" finds "Khalil" but not "Ali".
     */
    private fun searchOnPassengers(s: String) {
        allPassengersList.value?.apply {
            if (s.isNullOrEmpty()) {
                currentPassengers.value = this
                return
            }
            val filterList = this.filter {
                it.firstName.contains(s) or
                        it.lastName.contains(s) or
                        (it.farsiFirstName?.contains(s) ?: false) or
                        (it.farsiLastName?.contains(s) ?: false)
            }
            currentPassengers.value = filterList
        }
    }

    fun clearSearch() {
        searchQuery.value = ""
    }

    suspend fun delete(passenger: Passenger): Boolean {
        val deletedPassengerBody = DeletePassengerRequestBody(
            passenger.issuePlace,
            passenger.documentNumber
        )

        return withContext(io) {
            try {
                dataProvider.deletePassenger(passenger.id, deletedPassengerBody)
            } catch (exception: FenmeTorException) {
                // Only FenmeTorException is reported here and turned into false; any other
                // exception reaches the caller.
                this@PassengersListViewModel.exception.postValue(exception)
                false
            }
        }
    }

    init {
        currentPassengers.addSource(searchQuery) { query ->
            searchOnPassengers(query)
        }
        currentPassengers.addSource(allPassengersList) {
            // Clearing the query re-runs the search source with an empty string, which also shows
            // the whole list.
            clearSearch()
            currentPassengers.value = it
        }
    }

    fun loadAllPassengers() {
        // postValue hands the result to the main thread, where the mediator sources above run.
        viewModelScope.launch {
            allPassengersList.postValue(dataProvider.loadAllPassengers())
        }
    }

    fun togglePassengerSelection(
        passenger: Passenger,
        canRemovePassenger: Boolean,
    ) {
        // When canRemovePassenger is false the call always removes, so it can only deselect.
        if (selectedPassengers.value?.contains(passenger) == true || !canRemovePassenger)
            selectedPassengers.value?.remove(passenger)
        else
            selectedPassengers.value?.add(passenger)
        // add and remove change the set without an event, so reassigning the same set is what
        // notifies observers.
        selectedPassengers.value = selectedPassengers.value
    }

    fun validate() {
        val groupedMap = selectedPassengers.value
            ?.groupBy { passenger -> passenger.passengerType }

        // passengerType must equal "ADL", "CHD" or "INF" exactly, and other types are not counted.
        // For example, two ADL and one INF selected gives Passengers(2, 0, 1).
        val passengers = Passengers(
            groupedMap?.get("ADL")?.size ?: 0,
            groupedMap?.get("CHD")?.size ?: 0,
            groupedMap?.get("INF")?.size ?: 0,
        )
        val validator = PassengerAgeValidator.DomesticPassengerAgeValidator(passengers)

        val infantError =
            validator.infantsAgeError(groupedMap?.get("INF"), selectedFlights)

        val errorCheck = validator.findErrors()
        if (errorCheck == null && infantError == null) {
            passengersAreValid.value = true
        } else {
            passengersAreValid.value = false
            // When both checks fail, the group-count error is reported and the infant error is
            // dropped.
            passengerGroupError.value = errorCheck ?: infantError
        }

    }
}
