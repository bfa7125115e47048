package com.valdetia.passenger.fragments.otp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valdetia.passenger.R

/** Where the code screen leads, signed in (as safe-args makes it). */
object OtpFragmentDirections {
    fun navigateOtpToOngoing(): NavDirections = ActionOnlyNavDirections(R.id.navigate_otp_to_ongoing)

    fun actionOtpToMap(): NavDirections = ActionOnlyNavDirections(R.id.action_otp_to_map)
}
