package com.fenmetor.hotel_module.units.hotel.search.autocomplete

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The destination search's argument: which hotels it looks for (ARG_DH_HOTEL in Iran, ARG_IH_HOTEL
 * abroad), as the search form's tab gives it.
 */
data class HotelSearchAutoCompleteFragmentArgs(val hotelType: Int) : NavArgs {
  fun toBundle(): Bundle = Bundle().apply { putInt("hotelType", hotelType) }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HotelSearchAutoCompleteFragmentArgs {
      bundle.setClassLoader(HotelSearchAutoCompleteFragmentArgs::class.java.classLoader)
      if (!bundle.containsKey("hotelType")) {
        throw IllegalArgumentException("Required argument \"hotelType\" is missing and does not have an android:defaultValue")
      }
      return HotelSearchAutoCompleteFragmentArgs(bundle.getInt("hotelType"))
    }
  }
}
