/*
 * Builds the navigation directions for the actions that leave the hotel search host screen. Each
 * companion factory wraps its arguments in a private data class. That class's actionId names a
 * navigation action resource, and its arguments getter packs the fields into a Bundle under fixed
 * string keys. The menu action carries no arguments and uses ActionOnlyNavDirections. A receiving
 * destination must read values back by exactly these keys.
 */
package com.fenmetor.hotel_module.units.hotel.search

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenmetor.hotel_module.R

/**
 * The private constructor prevents instances, so the companion factories are the only entry point.
 */
class HotelSearchHostFragmentDirections private constructor() {

  /**
   * As a data class, two directions built from equal arguments compare equal.
   */
  private data class ActionHotelSearchFragmentToSearchResultHostFragment(
    val residenceStartDate: String?,
    val residenceEndDate: String?,
    val destinationCity: String,
    val destinationCityTitle: String,
    val daysAfter: Int = 0
  ) : NavDirections {

    override val actionId: Int get() = R.id.action_hotelSearchFragment_to_searchResultHostFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      // A new Bundle is built on every read, so changing one returned bundle does not affect later
      // reads.
      val result = Bundle()
      // A null date is still stored under its key, with a null value.
      result.putString("residenceStartDate", this.residenceStartDate)
      result.putString("residenceEndDate", this.residenceEndDate)
      result.putString("destinationCity", this.destinationCity)
      result.putString("destinationCityTitle", this.destinationCityTitle)
      // daysAfter is always written, as 0 when the caller omits it.
      result.putInt("daysAfter", this.daysAfter)
      return result
    }
  }

  private data class ActionHotelSearchHostFragmentToHotelProfileHostFragment(
    val residenceStartDate: String?,
    val residenceEndDate: String?,
    val hotelId: Int,
    val daysAfter: Int = 0
  ) : NavDirections {

    override val actionId: Int get() = R.id.action_hotelSearchHostFragment_to_hotelProfileHostFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("residenceStartDate", this.residenceStartDate)
      result.putString("residenceEndDate", this.residenceEndDate)
      result.putInt("hotelId", this.hotelId)
      result.putInt("daysAfter", this.daysAfter)
      return result
    }
  }

  private data class ActionHotelSearchHostFragmentToHotelWebViewFragment(
    val url: String
  ) : NavDirections {

    override val actionId: Int get() = R.id.action_hotelSearchHostFragment_to_hotelWebViewFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("url", this.url)
      return result
    }
  }

  private data class ActionHotelSearchHostFragmentToBookingPaymentResult(
    val success: Boolean,
    val bookRandomId: String?,
    val shopRandomId: String?,
    val roomProvider: String?,
    val error: String?
  ) : NavDirections {

    override val actionId: Int get() = R.id.action_hotelSearchHostFragment_to_bookingPaymentResult

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("success", this.success)
      // These keys are snake_case, unlike the property names, so the destination must read
      // book_random_id, shop_random_id and room_provider.
      result.putString("book_random_id", this.bookRandomId)
      result.putString("shop_random_id", this.shopRandomId)
      result.putString("room_provider", this.roomProvider)
      result.putString("error", this.error)
      return result
    }
  }

  companion object {
    /**
     * For example, passing null, null, a city code, its title and no daysAfter yields a bundle
     * with five keys, where both dates are null and daysAfter is 0.
     */
    fun actionHotelSearchFragmentToSearchResultHostFragment(
      residenceStartDate: String?,
      residenceEndDate: String?,
      destinationCity: String,
      destinationCityTitle: String,
      daysAfter: Int = 0
    ): NavDirections = ActionHotelSearchFragmentToSearchResultHostFragment(residenceStartDate,
        residenceEndDate, destinationCity, destinationCityTitle, daysAfter)

    fun actionHotelSearchHostFragmentToHotelProfileHostFragment(
      residenceStartDate: String?,
      residenceEndDate: String?,
      hotelId: Int,
      daysAfter: Int = 0
    ): NavDirections = ActionHotelSearchHostFragmentToHotelProfileHostFragment(residenceStartDate,
        residenceEndDate, hotelId, daysAfter)

    /**
     * No argument values are needed, so no private class is defined for this action.
     */
    fun actionHotelSearchHostFragmentToMenuHostFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_hotelSearchHostFragment_to_menuHostFragment)

    fun actionHotelSearchHostFragmentToHotelWebViewFragment(url: String): NavDirections =
        ActionHotelSearchHostFragmentToHotelWebViewFragment(url)

    /**
     * All four string fields may be null, but success must always be given.
     */
    fun actionHotelSearchHostFragmentToBookingPaymentResult(
      success: Boolean,
      bookRandomId: String?,
      shopRandomId: String?,
      roomProvider: String?,
      error: String?
    ): NavDirections = ActionHotelSearchHostFragmentToBookingPaymentResult(success, bookRandomId,
        shopRandomId, roomProvider, error)
  }
}
