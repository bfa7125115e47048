package com.valdetia.passenger.fragments.login

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valdetia.passenger.R

/** Where the login leads (as safe-args makes it). */
object LoginFragmentDirections {
    private class WithArguments(override val actionId: Int, override val arguments: Bundle) : NavDirections

    /** The code screen for [phoneNumber]; [otp] is the code to fill in, when known. */
    fun navigateLoginToOtp(phoneNumber: String, otp: String?): NavDirections =
        WithArguments(R.id.navigate_login_to_otp, Bundle().apply {
            putString("phoneNumber", phoneNumber)
            putString("otp", otp)
        })
}
