/*
 * Gives argument-free NavDirections for the global action to the payment info fragment.
 */
package com.fenmetor.flight_module

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class FlightMainNavDirections private constructor() {

    companion object {
        fun actionGlobalPaymentInfoFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_paymentInfoFragment)
    }
}
