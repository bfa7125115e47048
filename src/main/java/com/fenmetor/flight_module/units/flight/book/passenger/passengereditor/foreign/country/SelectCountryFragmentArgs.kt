/*
 * Carries the country search's one argument through a Bundle under "isBirthCountry": true when
 * choosing the birth country, false when choosing the passport's country.
 */
package com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.foreign.country

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectCountryFragmentArgs(
    val isBirthCountry: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // ForeignPassengerFormItem builds this argument with true for the birth country and false
        // for the issue country.
        result.putBoolean("isBirthCountry", this.isBirthCountry)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectCountryFragmentArgs {
            bundle.setClassLoader(SelectCountryFragmentArgs::class.java.classLoader)
            val __isBirthCountry: Boolean
            if (bundle.containsKey("isBirthCountry")) {
                __isBirthCountry = bundle.getBoolean("isBirthCountry")
            } else {
                // A bundle without the key means the birth country, the same as the constructor's
                // default.
                __isBirthCountry = true
            }
            return SelectCountryFragmentArgs(__isBirthCountry)
        }
    }
}
