/*
 * Builds the navigation action from the passenger selector to the passenger editor, carrying an
 * optional Passenger. The companion factory wraps the passenger in a NavDirections object whose
 * bundle is rebuilt on each read of arguments.
 */
package com.fenmetor.flight_module.units.flight.book.passenger.passengerselector

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.data.model.domestic.response.Passenger
import java.io.Serializable

class FlightPassengerSelectorFragmentDirections private constructor() {
  data class ActionPassengerSelectorFragmentToPassengerEditorFragment(
    val passenger: Passenger? = null
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_passengerSelectorFragment_to_passengerEditorFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked first. If Passenger is neither type, the bundle stays empty. A
        // null passenger is stored as a null value under the "passenger" key.
        if (Parcelable::class.java.isAssignableFrom(Passenger::class.java)) {
          result.putParcelable("passenger", this.passenger as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Passenger::class.java)) {
          result.putSerializable("passenger", this.passenger as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionPassengerSelectorFragmentToPassengerEditorFragment(passenger: Passenger? = null): NavDirections =
        ActionPassengerSelectorFragmentToPassengerEditorFragment(passenger)
  }
}
