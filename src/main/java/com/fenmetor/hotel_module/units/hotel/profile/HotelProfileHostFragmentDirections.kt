/*
 * Builds the navigation requests that leave the hotel profile host screen. Each companion factory
 * wraps its arguments in a private data class that implements NavDirections. That class pairs a
 * fixed action id with a Bundle, which is rebuilt each time arguments is read. Callers only see
 * the NavDirections interface and hand it to the navigation controller.
 */
package com.fenmetor.hotel_module.units.hotel.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenmetor.hotel_module.R

/**
 * The private constructor blocks instantiation, so the companion factories are the only entry
 * point.
 */
class HotelProfileHostFragmentDirections private constructor() {
  private data class ActionHotelProfileHostFragmentToBookingHostFragment(
    public val shoppingId: String,
    public val page: String = "not_set"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_hotelProfileHostFragment_to_bookingHostFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("shoppingId", this.shoppingId)
        // When the caller omits page, it is "not_set", so the bundle always carries a page key.
        result.putString("page", this.page)
        return result
      }
  }

  /**
   * This action points back at the hotel profile host itself, reopening it with a different hotel,
   * dates or day offset.
   */
  private data class ActionHotelProfileHostFragmentSelf(
    public val residenceStartDate: String?,
    public val residenceEndDate: String?,
    public val hotelId: Int,
    public val daysAfter: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_hotelProfileHostFragment_self

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Null dates are written as null values under their keys rather than being left out, so
        // the keys are present either way.
        result.putString("residenceStartDate", this.residenceStartDate)
        result.putString("residenceEndDate", this.residenceEndDate)
        result.putInt("hotelId", this.hotelId)
        // daysAfter defaults to 0 when the caller does not supply it.
        result.putInt("daysAfter", this.daysAfter)
        return result
      }
  }

  private data class ActionHotelProfileHostFragmentToHotelRecommendationFragment2(
    public val hotelId: Int,
    public val checkIn: String,
    public val checkOut: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_hotelProfileHostFragment_to_hotelRecommendationFragment2

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("hotelId", this.hotelId)
        result.putString("checkIn", this.checkIn)
        result.putString("checkOut", this.checkOut)
        return result
      }
  }

  companion object {
    /**
     * The declared return type is NavDirections, so callers never depend on the private
     * implementing class.
     */
    public fun actionHotelProfileHostFragmentToBookingHostFragment(shoppingId: String,
        page: String = "not_set"): NavDirections =
        ActionHotelProfileHostFragmentToBookingHostFragment(shoppingId, page)

    public fun actionHotelProfileHostFragmentSelf(residenceStartDate: String?, residenceEndDate: String?,
        hotelId: Int, daysAfter: Int = 0): NavDirections =
        ActionHotelProfileHostFragmentSelf(residenceStartDate, residenceEndDate, hotelId, daysAfter)

    public fun actionHotelProfileHostFragmentToHotelRecommendationFragment2(
        hotelId: Int, checkIn: String, checkOut: String): NavDirections =
        ActionHotelProfileHostFragmentToHotelRecommendationFragment2(hotelId, checkIn, checkOut)
  }
}
