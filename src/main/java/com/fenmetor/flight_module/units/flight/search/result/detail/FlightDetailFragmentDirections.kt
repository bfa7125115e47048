/*
 * Builds the navigation actions that leave the flight detail screen, and none of them carries
 * arguments. The payment-info action is taken from FlightMainNavDirections, while the other two
 * wrap this screen's own action ids in ActionOnlyNavDirections. The private constructor leaves the
 * companion functions as the only way in.
 */
package com.fenmetor.flight_module.units.flight.search.result.detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenmetor.flight_module.FlightMainNavDirections
import com.fenmetor.flight_module.R

class FlightDetailFragmentDirections private constructor() {
    companion object {
        fun actionGlobalPaymentInfoFragment(): NavDirections =
            FlightMainNavDirections.actionGlobalPaymentInfoFragment()

        fun actionFlightDetailFragmentToFlightUserBaseInfoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_flightDetailFragment_to_flightUserBaseInfoFragment)

        fun actionFlightDetailFragmentToFlightRoundTripSelectionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_flightDetailFragment_to_flightRoundTripSelectionFragment)
    }
}
