/*
 * Navigation targets from the passenger list: the editor, which gets an optional passenger under
 * "passenger" that FlightPassengerEditorFragmentArgs reads back, and the passenger selector, which
 * gets no arguments.
 */
package com.fenmetor.flight_module.units.flight.book.passenger.passengerlist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.data.model.domestic.response.Passenger

/**
 * The private constructor leaves the companion's functions as the way to build these directions.
 */
class FlightPassengersListFragmentDirections private constructor() {
  data class ActionPassengersListFragmentToPassengerEditorFragment(
    val passenger: Passenger? = null
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_passengersListFragment_to_passengerEditorFragment

    /**
     * The bundle is built fresh on every read; a null passenger is still written under the key and
     * reads back as null.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("passenger", this.passenger as Parcelable?)
        return result
      }
  }

  companion object {
    /**
     * Called with no passenger, the editor receives null.
     */
    fun actionPassengersListFragmentToPassengerEditorFragment(passenger: Passenger? = null): NavDirections =
        ActionPassengersListFragmentToPassengerEditorFragment(passenger)

    fun actionPassengersListFragmentToPassengerSelectorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_passengersListFragment_to_passengerSelectorFragment)
  }
}
