package com.fenmetor.flight_module.units.flight.book.passenger.passengerselector

import androidx.navigation.fragment.findNavController
import com.fenmetor.flight_module.data.model.domestic.response.Passenger

/**
 * A chosen passenger's edit button: opens the passenger editor with that passenger.
 */
fun passengerEditListener(passenger: Passenger, fragment: FlightPassengerSelectorFragment): (Passenger) -> Unit = {
    fragment.findNavController().navigate(
        FlightPassengerSelectorFragmentDirections.actionPassengerSelectorFragmentToPassengerEditorFragment(passenger)
    )
}
