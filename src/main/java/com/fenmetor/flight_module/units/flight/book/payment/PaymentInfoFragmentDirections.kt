/*
 * Provides the two argument-free navigation actions that leave the payment info screen, each
 * wrapping a single action id.
 */
package com.fenmetor.flight_module.units.flight.book.payment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.fenmetor.flight_module.R

/**
 * The constructor is private, so callers use only the companion's factory methods.
 */
class PaymentInfoFragmentDirections private constructor() {
    companion object {
        fun actionPaymentInfoFragmentToTripRulesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentInfoFragment_to_tripRulesFragment)

        fun actionPaymentInfoFragmentToHome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentInfoFragment_to_home)
    }
}
