/*
 * Navigation actions that leave the payment info screen. The global action is delegated to
 * FlightMainNavDirections, while home and trip rules are argument-free actions built from resource
 * IDs. Callers reach them through the companion.
 */
package com.fenmetor.flight_module.units.flight.book.payment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenmetor.flight_module.FlightMainNavDirections
import com.fenmetor.flight_module.R

class FlightPaymentInfoFragmentDirections private constructor() {
  companion object {
    fun actionGlobalPaymentInfoFragment(): NavDirections = FlightMainNavDirections.actionGlobalPaymentInfoFragment()

    fun actionPaymentInfoFragmentToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_paymentInfoFragment_to_home)

    fun actionPaymentInfoFragmentToTripRulesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentInfoFragment_to_tripRulesFragment)
  }
}
