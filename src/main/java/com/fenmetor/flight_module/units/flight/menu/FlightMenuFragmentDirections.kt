/*
 * Supplies one NavDirections per action leaving the flight menu destination. Each is an
 * ActionOnlyNavDirections that carries only the action id and no arguments. The private
 * constructor makes the companion functions the only way to get them.
 */
package com.fenmetor.flight_module.units.flight.menu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenmetor.flight_module.R

class FlightMenuFragmentDirections private constructor() {
  companion object {
    /**
     * Returns a new object on each call. NavController resolves the action id from the current
     * destination.
     */
    fun actionFlightMenuFragmentToFlightPurchasesHostFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_flightMenuFragment_to_flightPurchasesHostFragment)

    fun actionFlightMenuFragmentToFlightSupportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_flightMenuFragment_to_flightSupportFragment)

    fun actionFlightMenuFragmentToFlightPassengersNav(): NavDirections =
        ActionOnlyNavDirections(R.id.action_flightMenuFragment_to_flight_passengers_nav)

    fun actionFlightMenuFragmentToTripRulesFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_flightMenuFragment_to_tripRulesFragment2)
  }
}
