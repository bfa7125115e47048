/*
 * Builds the navigation actions that leave the splash screen, each as a NavDirections that pairs
 * an action id with an argument Bundle. Callers go through the companion functions. Two of them
 * wrap the data classes, whose arguments getter copies every field into a Bundle under fixed
 * string keys. The others return an ActionOnlyNavDirections with no arguments, or hand off to the
 * module-wide global action.
 */
package com.fenmetor.flight_module.units.flight.splash

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenmetor.flight_module.FlightMainNavDirections
import com.fenmetor.flight_module.R

class FlightSplashFragmentDirections private constructor() {
  data class ActionFlightSplashFragmentToFlightSearchResultFragment(
    val originName: String?,
    val destinationName: String?,
    val origin: String? = null,
    val destination: String?,
    val departureDate: String?,
    val returnDate: String?,
    val daysAfter: Int = 0
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_flightSplashFragment_to_flightSearchResultFragment

    /**
     * A fresh Bundle is built on every read, so changing the returned Bundle never alters this
     * object. Null strings are stored as null entries, not left out, and daysAfter is always
     * written as an int.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("origin_name", this.originName)
      result.putString("destination_name", this.destinationName)
      result.putString("origin", this.origin)
      result.putString("destination", this.destination)
      result.putString("departure_date", this.departureDate)
      result.putString("return_date", this.returnDate)
      result.putInt("daysAfter", this.daysAfter)
      return result
    }
  }

  data class ActionFlightSplashFragmentToAfterPaymentFragment(
    val succeed: Boolean,
    val transactionId: String?,
    val trackingCode: String?
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_flightSplashFragment_to_afterPaymentFragment

    /**
     * The boolean succeed is always written, while transactionId and trackingCode may go in as
     * null entries.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("succeed", this.succeed)
      result.putString("transactionId", this.transactionId)
      result.putString("trackingCode", this.trackingCode)
      return result
    }
  }

  companion object {
    /**
     * The origin and daysAfter parameters have defaults. For example, a call that passes only the
     * other five arguments yields a Bundle whose "origin" entry is null and whose "daysAfter"
     * entry is 0.
     */
    fun actionFlightSplashFragmentToFlightSearchResultFragment(
      originName: String?,
      destinationName: String?,
      origin: String? = null,
      destination: String?,
      departureDate: String?,
      returnDate: String?,
      daysAfter: Int = 0
    ): NavDirections = ActionFlightSplashFragmentToFlightSearchResultFragment(originName,
        destinationName, origin, destination, departureDate, returnDate, daysAfter)

    fun actionFlightSplashFragmentToAfterPaymentFragment(
      succeed: Boolean,
      transactionId: String?,
      trackingCode: String?
    ): NavDirections = ActionFlightSplashFragmentToAfterPaymentFragment(succeed, transactionId,
        trackingCode)

    /**
     * ActionOnlyNavDirections carries only the action id, so the destination receives an empty
     * argument Bundle.
     */
    fun actionFlightSplashFragmentToFlightHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_flightSplashFragment_to_flightHomeFragment)

    fun actionFlightSplashFragmentToPaymentInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_flightSplashFragment_to_paymentInfoFragment)

    /**
     * Delegates to FlightMainNavDirections, so this action uses the global action id rather than
     * the splash-local id used by actionFlightSplashFragmentToPaymentInfoFragment.
     */
    fun actionGlobalPaymentInfoFragment(): NavDirections =
        FlightMainNavDirections.actionGlobalPaymentInfoFragment()
  }
}
