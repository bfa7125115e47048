package com.valdetia.passenger.fragments.otp

import android.os.Bundle
import androidx.navigation.NavArgs

/** The code screen's arguments (as safe-args makes them): the phone the code was sent to, and the code when known. */
data class OtpFragmentArgs(
    val phoneNumber: String,
    val otp: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OtpFragmentArgs =
            OtpFragmentArgs(requireNotNull(bundle.getString("phoneNumber")) { "Argument \"phoneNumber\" is missing" }, bundle.getString("otp"))
    }
}
