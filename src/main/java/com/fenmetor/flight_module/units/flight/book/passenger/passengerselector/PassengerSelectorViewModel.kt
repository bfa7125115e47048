package com.fenmetor.flight_module.units.flight.book.passenger.passengerselector

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenmetor.utils.livedata.SingleEventLiveData
import javax.inject.Inject

/**
 * The booking's passengers before payment: how many places of the search are filled and how many
 * are still empty. Confirming with every place filled goes on; otherwise the user is asked first.
 */
class PassengerSelectorViewModel @Inject constructor() : ViewModel() {

    val filledPassengers = MutableLiveData(0)
    val emptyPassengers = MutableLiveData(0)
    val passengersConfirmed = SingleEventLiveData<Boolean>()

    fun confirm() {
        passengersConfirmed.value = (emptyPassengers.value ?: 0) == 0
    }
}
