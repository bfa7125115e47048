/*
 * Builds NavDirections for leaving the user base info screen, each pairing an action id with an
 * argument Bundle, through companion factory functions.
 */
package com.fenmetor.flight_module.units.flight.book.baseinfo

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenmetor.flight_module.FlightMainNavDirections
import com.fenmetor.flight_module.R

class FlightUserBaseInfoFragmentDirections private constructor() {
  data class ActionFlightUserBaseInfoFragmentToFlightPassengersNav(
    val bookingProcess: Boolean = false
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_flightUserBaseInfoFragment_to_flight_passengers_nav

    /**
     * A new Bundle is built on every read, and its key must match the argument name the
     * destination declares.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("bookingProcess", this.bookingProcess)
      return result
    }
  }

  companion object {
    fun actionFlightUserBaseInfoFragmentToFlightPassengersNav(bookingProcess: Boolean = false):
        NavDirections = ActionFlightUserBaseInfoFragmentToFlightPassengersNav(bookingProcess)

    /**
     * Delegates to FlightMainNavDirections instead of declaring its own class.
     */
    fun actionGlobalPaymentInfoFragment(): NavDirections =
        FlightMainNavDirections.actionGlobalPaymentInfoFragment()
  }
}
