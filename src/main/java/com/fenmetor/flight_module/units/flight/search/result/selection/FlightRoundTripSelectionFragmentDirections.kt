/*
 * Builds the navigation actions available from the round-trip selection screen as NavDirections.
 * The private constructor leaves the companion's factory functions as the only entry points.
 */
package com.fenmetor.flight_module.units.flight.search.result.selection

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenmetor.flight_module.FlightMainNavDirections
import com.fenmetor.flight_module.R

class FlightRoundTripSelectionFragmentDirections private constructor() {
  companion object {
    fun actionFlightRoundTripSelectionFragmentToFlightUserBaseInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_flightRoundTripSelectionFragment_to_flightUserBaseInfoFragment)

    /**
     * Delegates to the graph-wide global action, so this screen reuses the shared payment-info
     * action.
     */
    fun actionGlobalPaymentInfoFragment(): NavDirections =
        FlightMainNavDirections.actionGlobalPaymentInfoFragment()
  }
}
