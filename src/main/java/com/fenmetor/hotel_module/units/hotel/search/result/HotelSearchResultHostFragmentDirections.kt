/*
 * Builds the navigation action from the search result host to the hotel profile host, carrying the
 * stay dates, hotel id and day offset as Bundle arguments. Callers can only use the companion
 * factory, which returns the value as a plain NavDirections because both the constructor and the
 * data class are private.
 */
package com.fenmetor.hotel_module.units.hotel.search.result

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenmetor.hotel_module.R

class HotelSearchResultHostFragmentDirections private constructor() {
  private data class ActionSearchResultHostFragmentToHotelProfileHostFragment(
    val residenceStartDate: String?,
    val residenceEndDate: String?,
    val hotelId: Int,
    val daysAfter: Int = 0
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_searchResultHostFragment_to_hotelProfileHostFragment

    /**
     * A new Bundle is built on every read, under keys that the destination must read by the same
     * names; null dates are stored as null values rather than being left out.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("residenceStartDate", this.residenceStartDate)
      result.putString("residenceEndDate", this.residenceEndDate)
      result.putInt("hotelId", this.hotelId)
      result.putInt("daysAfter", this.daysAfter)
      return result
    }
  }

  companion object {
    fun actionSearchResultHostFragmentToHotelProfileHostFragment(
      residenceStartDate: String?,
      residenceEndDate: String?,
      hotelId: Int,
      daysAfter: Int = 0
    ): NavDirections = ActionSearchResultHostFragmentToHotelProfileHostFragment(
      residenceStartDate, residenceEndDate, hotelId, daysAfter)
  }
}
