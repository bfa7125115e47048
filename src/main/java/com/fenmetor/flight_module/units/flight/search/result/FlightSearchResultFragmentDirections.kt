/*
 * Builds the navigation actions that lead away from the flight search result screen, each as a
 * NavDirections that pairs an action id with an argument Bundle. Callers go through the companion
 * factories. Two of them wrap data classes whose arguments getter builds a new Bundle on every
 * read. Three use ActionOnlyNavDirections, which carries no arguments, and the payment info action
 * delegates to FlightMainNavDirections.
 */
package com.fenmetor.flight_module.units.flight.search.result

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.fenmetor.flight_module.FlightMainNavDirections
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.data.model.domestic.response.Flight

import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to use this holder.
 */
class FlightSearchResultFragmentDirections private constructor() {
    data class ActionFlightSearchResultFragmentToFlightChangeDateFragment(val tripType: Int =
            0,
            val selectedStartDate: String,
            val selectedEndDate: String?) : NavDirections {
        override val actionId: Int get() = R.id.action_flightSearchResultFragment_to_flightChangeDateFragment

        /**
         * The key strings must match the argument names that the receiving destination reads.
         * selectedEndDate may be stored as null.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("tripType", this.tripType)
            result.putString("selectedStartDate", this.selectedStartDate)
            result.putString("selectedEndDate", this.selectedEndDate)
            return result
        }
    }

    data class ActionFlightSearchResultFragmentToFlightDetailFragment(val flight: Flight,
            val state: Int) : NavDirections {
        override val actionId: Int get() = R.id.action_flightSearchResultFragment_to_flightDetailFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // The check uses Flight's declared class, not the instance. Parcelable is tested
            // first, so a Flight that implements both interfaces is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(Flight::class.java)) {
                result.putParcelable("flight", this.flight as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Flight::class.java)) {
                result.putSerializable("flight", this.flight as Serializable)
            } else {
                // This is thrown when arguments is read, not when the action is built, so a bad
                // Flight type only surfaces at navigation time.
                throw UnsupportedOperationException(Flight::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putInt("state", this.state)
            return result
        }
    }

    companion object {
        /**
         * This returns the global action from FlightMainNavDirections, not an action defined for
         * this screen.
         */
        fun actionGlobalPaymentInfoFragment(): NavDirections =
                FlightMainNavDirections.actionGlobalPaymentInfoFragment()

        fun actionFlightSearchResultFragmentToFlightDetailFragment(flight: Flight,
                state: Int): NavDirections = ActionFlightSearchResultFragmentToFlightDetailFragment(flight, state)

        /**
         * Because tripType comes first and has a default, a caller that omits it must pass the
         * other two by name.
         */
        fun actionFlightSearchResultFragmentToFlightChangeDateFragment(
            tripType: Int = 0,
                selectedStartDate: String,
                selectedEndDate: String?): NavDirections =
                ActionFlightSearchResultFragmentToFlightChangeDateFragment(tripType,
                selectedStartDate, selectedEndDate)

        /**
         * These actions pass no arguments, so the destination receives an empty Bundle.
         */
        fun actionFlightSearchResultFragmentToFlightSearchFilterFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_flightSearchResultFragment_to_flightSearchFilterFragment)

        fun actionFlightSearchResultFragmentToFlightUserBaseInfoFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_flightSearchResultFragment_to_flightUserBaseInfoFragment)

        fun actionFlightSearchResultFragmentToFlightRoundTripSelectionFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_flightSearchResultFragment_to_flightRoundTripSelectionFragment)
    }
}
