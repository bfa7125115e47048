/*
 * Carries the two date strings required by the date picker screen and converts them to and from a
 * Bundle under fixed keys. toBundle writes both values. fromBundle reads them back and throws
 * IllegalArgumentException when either key is missing or holds null. An instance obtained through
 * fromBundle therefore always has two non-null dates.
 */
package com.fenmetor.hotel_module.units.hotel.profile.calendar

import android.os.Bundle
import androidx.navigation.NavArgs

public data class HotelProfileDatePickerFragmentArgs(
  public val residenceStartDate: String,
  public val residenceEndDate: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("residenceStartDate", this.residenceStartDate)
    result.putString("residenceEndDate", this.residenceEndDate)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HotelProfileDatePickerFragmentArgs {
      // Setting the class loader first lets the bundle resolve any parcelled values with this
      // class's loader.
      bundle.setClassLoader(HotelProfileDatePickerFragmentArgs::class.java.classLoader)
      val __residenceStartDate : String?
      if (bundle.containsKey("residenceStartDate")) {
        __residenceStartDate = bundle.getString("residenceStartDate")
        // A key that is present but holds null is rejected just like an absent key.
        if (__residenceStartDate == null) {
          throw IllegalArgumentException("Argument \"residenceStartDate\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"residenceStartDate\" is missing and does not have an android:defaultValue")
      }
      // The end date is checked only after the start date passes, so a bundle missing both reports
      // the start date.
      val __residenceEndDate : String?
      if (bundle.containsKey("residenceEndDate")) {
        __residenceEndDate = bundle.getString("residenceEndDate")
        if (__residenceEndDate == null) {
          throw IllegalArgumentException("Argument \"residenceEndDate\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"residenceEndDate\" is missing and does not have an android:defaultValue")
      }
      // Both locals are non-null after the checks above, so they pass directly into the non-null
      // constructor.
      return HotelProfileDatePickerFragmentArgs(__residenceStartDate, __residenceEndDate)
    }
  }
}
