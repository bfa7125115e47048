/*
 * Converts the hotel search result screen's navigation arguments between a Bundle and a typed
 * value. toBundle and fromBundle use the same three string keys, so a key renamed in one must be
 * renamed in the other. Both city strings are required; daysAfter defaults to 0.
 */
package com.fenmetor.hotel_module.units.hotel.search.result

import android.os.Bundle
import androidx.navigation.NavArgs

data class HotelSearchResultFragmentArgs
(
    val destinationCity: String,
    val destinationCityTitle: String,
    val daysAfter: Int = 0
) : NavArgs {
    @SuppressWarnings("unchecked")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("destinationCity", this.destinationCity)
        result.putString("destinationCityTitle", this.destinationCityTitle)
        result.putInt("daysAfter", this.daysAfter)

        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): HotelSearchResultFragmentArgs {
            val __destinationCity: String
            val __destinationCityTitle: String
            bundle.setClassLoader(HotelSearchResultFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("destinationCity")) {
                // A key that is present but holds null is rejected just like a missing key, so
                // fromBundle throws IllegalArgumentException rather than building args with a null
                // city.
                __destinationCity = bundle.getString("destinationCity") ?: throw IllegalArgumentException("Argument \"destinationCity\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"destinationCity\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("destinationCityTitle")) {
                __destinationCityTitle = bundle.getString("destinationCityTitle")
                        ?: throw IllegalArgumentException("Argument \"destinationCityTitle\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"destinationCityTitle\" is missing and does not have an android:defaultValue")
            }
            // A bundle holding only the two city strings gives daysAfter = 0, the same as the
            // constructor default.
            val __daysAfter = if (bundle.containsKey("daysAfter")) {
                bundle.getInt("daysAfter")
            } else {
                0
            }
            return HotelSearchResultFragmentArgs(__destinationCity, __destinationCityTitle, __daysAfter)
        }
    }
}
