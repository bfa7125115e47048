/*
 * Carries the two required stay dates into the change-date screen and converts them to and from a
 * Bundle under the same keys. fromBundle checks the start date before the end date. It throws
 * IllegalArgumentException as soon as either key is missing or holds null, so an instance only
 * exists with both dates present.
 */
package com.fenmetor.hotel_module.units.hotel.search.result.changedate

import android.os.Bundle
import androidx.navigation.NavArgs

data class HotelChangeDateFragmentArgs(
  val residenceStartDate: String,
  val residenceEndDate: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("residenceStartDate", this.residenceStartDate)
    result.putString("residenceEndDate", this.residenceEndDate)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HotelChangeDateFragmentArgs {
      // Sets this class's loader on the Bundle before any read, so its values are unparcelled with
      // that loader.
      bundle.setClassLoader(HotelChangeDateFragmentArgs::class.java.classLoader)
      val __residenceStartDate : String?
      if (bundle.containsKey("residenceStartDate")) {
        __residenceStartDate = bundle.getString("residenceStartDate")
        // containsKey separates a key stored with a null value from an absent key, so each case
        // has its own message, and both stop construction.
        if (__residenceStartDate == null) {
          throw IllegalArgumentException("Argument \"residenceStartDate\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"residenceStartDate\" is missing and does not have an android:defaultValue")
      }
      val __residenceEndDate : String?
      if (bundle.containsKey("residenceEndDate")) {
        __residenceEndDate = bundle.getString("residenceEndDate")
        if (__residenceEndDate == null) {
          throw IllegalArgumentException("Argument \"residenceEndDate\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"residenceEndDate\" is missing and does not have an android:defaultValue")
      }
      // Both locals are non-null here, because every other path has already thrown.
      return HotelChangeDateFragmentArgs(__residenceStartDate, __residenceEndDate)
    }
  }
}
