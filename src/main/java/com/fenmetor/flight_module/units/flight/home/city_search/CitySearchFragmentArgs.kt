/*
 * Carries the city search's two flags in a Bundle under "isOrigin" and "isDomestic". toBundle
 * writes both. fromBundle reads each and falls back to true when its key is absent, the same
 * default as the constructor, so an empty Bundle gives isOrigin true and isDomestic true.
 */
package com.fenmetor.flight_module.units.flight.home.city_search

import android.os.Bundle
import androidx.navigation.NavArgs

data class CitySearchFragmentArgs(
    val isOrigin: Boolean = true,
    val isDomestic: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isOrigin", this.isOrigin)
        result.putBoolean("isDomestic", this.isDomestic)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CitySearchFragmentArgs {
            bundle.setClassLoader(CitySearchFragmentArgs::class.java.classLoader)
            val __isOrigin: Boolean
            if (bundle.containsKey("isOrigin")) {
                __isOrigin = bundle.getBoolean("isOrigin")
            } else {
                __isOrigin = true
            }
            val __isDomestic: Boolean
            if (bundle.containsKey("isDomestic")) {
                __isDomestic = bundle.getBoolean("isDomestic")
            } else {
                __isDomestic = true
            }
            return CitySearchFragmentArgs(__isOrigin, __isDomestic)
        }
    }
}
