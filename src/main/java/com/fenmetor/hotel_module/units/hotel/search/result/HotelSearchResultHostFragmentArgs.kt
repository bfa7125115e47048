/*
 * Carries the search result screen's navigation arguments to and from a Bundle. toBundle writes
 * all five keys, null dates included, and fromBundle reads them back. fromBundle rejects a Bundle
 * that lacks any of the four required keys or holds null for either city string. Because toBundle
 * never writes a null city, a Bundle it builds always reads back.
 */
package com.fenmetor.hotel_module.units.hotel.search.result

import android.os.Bundle
import androidx.navigation.NavArgs

data class HotelSearchResultHostFragmentArgs(
  val residenceStartDate: String?,
  val residenceEndDate: String?,
  val destinationCity: String,
  val destinationCityTitle: String,
  val daysAfter: Int = 0
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Null dates are still written, so the key exists and fromBundle's presence check passes.
    result.putString("residenceStartDate", this.residenceStartDate)
    result.putString("residenceEndDate", this.residenceEndDate)
    result.putString("destinationCity", this.destinationCity)
    result.putString("destinationCityTitle", this.destinationCityTitle)
    result.putInt("daysAfter", this.daysAfter)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HotelSearchResultHostFragmentArgs {
      bundle.classLoader = HotelSearchResultHostFragmentArgs::class.java.classLoader
      // The date keys must be present but may map to null, which the fragment later replaces with
      // a date derived from daysAfter.
      if (!bundle.containsKey("residenceStartDate")) {
        throw IllegalArgumentException("Required argument \"residenceStartDate\" is missing and does not have an android:defaultValue")
      }
      val residenceStartDate = bundle.getString("residenceStartDate")
      if (!bundle.containsKey("residenceEndDate")) {
        throw IllegalArgumentException("Required argument \"residenceEndDate\" is missing and does not have an android:defaultValue")
      }
      val residenceEndDate = bundle.getString("residenceEndDate")
      if (!bundle.containsKey("destinationCity")) {
        throw IllegalArgumentException("Required argument \"destinationCity\" is missing and does not have an android:defaultValue")
      }
      val destinationCity = bundle.getString("destinationCity")
      // getString returns null both for a stored null and for a key holding a non-String value,
      // and either case is rejected here.
      if (destinationCity == null) {
        throw IllegalArgumentException("Argument \"destinationCity\" is marked as non-null but was passed a null value.")
      }
      if (!bundle.containsKey("destinationCityTitle")) {
        throw IllegalArgumentException("Required argument \"destinationCityTitle\" is missing and does not have an android:defaultValue")
      }
      val destinationCityTitle = bundle.getString("destinationCityTitle")
      if (destinationCityTitle == null) {
        throw IllegalArgumentException("Argument \"destinationCityTitle\" is marked as non-null but was passed a null value.")
      }
      // Only daysAfter is optional. When it is absent it falls back to 0, the same default as the
      // constructor.
      val daysAfter : Int = if (bundle.containsKey("daysAfter")) {
        bundle.getInt("daysAfter")
      } else {
        0
      }
      return HotelSearchResultHostFragmentArgs(residenceStartDate, residenceEndDate,
          destinationCity, destinationCityTitle, daysAfter)
    }
  }
}
