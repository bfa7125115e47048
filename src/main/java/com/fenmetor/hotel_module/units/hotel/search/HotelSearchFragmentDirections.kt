/*
 * Each way out is a NavDirections: an action id plus a Bundle of arguments under fixed string
 * keys, built again on every read of arguments. Actions that take arguments have a private data
 * class and a factory in the companion. The date picker, passenger selector and side menu take
 * none and use ActionOnlyNavDirections. Key names and value types written here must stay in step
 * with the keys read on the receiving side.
 */
package com.fenmetor.hotel_module.units.hotel.search

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenmetor.hotel_module.R

/**
 * The hotel search screen's ways out, each with the arguments of the screen it opens (their *Args
 * classes read the same keys).
 */
class HotelSearchFragmentDirections private constructor() {

  /**
   * daysAfter defaults to 0 and is written with putInt, so the bundle always holds an Int under
   * "daysAfter", even when the caller leaves it out.
   */
  private data class ActionToHotelSearchResultNavGraph(
    val destinationCity: String,
    val destinationCityTitle: String,
    val daysAfter: Int = 0
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_to_hotel_search_result_nav_graph

    override val arguments: Bundle get() = Bundle().apply {
      putString("destinationCity", destinationCity)
      putString("destinationCityTitle", destinationCityTitle)
      putInt("daysAfter", daysAfter)
    }
  }

  /**
   * hotelId is put as an Int, unlike the String ids that the booking actions carry.
   */
  private data class ActionToHotelProfileNavGraph(val hotelId: Int, val daysAfter: Int = 0) : NavDirections {
    override val actionId: Int get() = R.id.action_to_hotel_profile_nav_graph

    override val arguments: Bundle get() = Bundle().apply {
      putInt("hotelId", hotelId)
      putInt("daysAfter", daysAfter)
    }
  }

  /**
   * Uses the same action id, keys and "not_set" default page as the purchase history's booking
   * action.
   */
  private data class ActionToHotelBookingNavGraph(val shoppingId: String, val page: String = "not_set") : NavDirections {
    override val actionId: Int get() = R.id.action_to_hotel_booking_nav_graph

    override val arguments: Bundle get() = Bundle().apply {
      putString("shoppingId", shoppingId)
      putString("page", page)
    }
  }

  /**
   * The four strings may be null and are written as null. Only success is a plain Boolean, so it
   * always has a value in the bundle.
   */
  private data class ActionHotelSearchFragmentToBookingPaymentResult(
    val success: Boolean,
    val bookRandomId: String?,
    val shopRandomId: String?,
    val roomProvider: String?,
    val error: String?
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_hotelSearchFragment_to_bookingPaymentResult

    /**
     * A new Bundle is built on every read, so a change made to one returned bundle does not reach
     * the next one.
     */
    override val arguments: Bundle get() = Bundle().apply {
      putBoolean("success", success)
      putString("bookRandomId", bookRandomId)
      putString("shopRandomId", shopRandomId)
      putString("roomProvider", roomProvider)
      putString("error", error)
    }
  }

  /**
   * The url goes under "url" exactly as it is given.
   */
  private data class ActionHotelSearchFragmentToHotelWebViewFragment(val url: String) : NavDirections {
    override val actionId: Int get() = R.id.action_hotelSearchFragment_to_hotelWebViewFragment

    override val arguments: Bundle get() = Bundle().apply { putString("url", url) }
  }

  private data class ActionHotelSearchFragmentToHotelSearchAutoCompleteFragment(val hotelType: Int) : NavDirections {
    override val actionId: Int get() = R.id.action_hotelSearchFragment_to_hotelSearchAutoCompleteFragment

    override val arguments: Bundle get() = Bundle().apply { putInt("hotelType", hotelType) }
  }

  private data class ActionHotelSearchFragmentToPurchaseHistoryFragment(val mobileNumber: String) : NavDirections {
    override val actionId: Int get() = R.id.action_hotelSearchFragment_to_purchaseHistoryFragment

    override val arguments: Bundle get() = Bundle().apply { putString("mobileNumber", mobileNumber) }
  }

  /**
   * Builds the same "mobileNumber" bundle as the action above; only the action id is different.
   */
  private data class ActionToHotelPurchasesHistoryFragment(val mobileNumber: String) : NavDirections {
    override val actionId: Int get() = R.id.action_to_hotelPurchasesHistoryFragment

    override val arguments: Bundle get() = Bundle().apply { putString("mobileNumber", mobileNumber) }
  }

  /**
   * Each factory only wraps its arguments in a new direction. The defaults repeat those of the
   * data classes, so callers may leave out daysAfter or page.
   */
  companion object {
    fun actionToHotelPurchasesHistoryFragment(mobileNumber: String): NavDirections =
      ActionToHotelPurchasesHistoryFragment(mobileNumber)

    fun actionToHotelSearchResultNavGraph(destinationCity: String, destinationCityTitle: String, daysAfter: Int = 0): NavDirections =
      ActionToHotelSearchResultNavGraph(destinationCity, destinationCityTitle, daysAfter)

    fun actionToHotelProfileNavGraph(hotelId: Int, daysAfter: Int = 0): NavDirections =
      ActionToHotelProfileNavGraph(hotelId, daysAfter)

    fun actionToHotelBookingNavGraph(shoppingId: String, page: String = "not_set"): NavDirections =
      ActionToHotelBookingNavGraph(shoppingId, page)

    fun actionHotelSearchFragmentToBookingPaymentResult(
      success: Boolean, bookRandomId: String?, shopRandomId: String?, roomProvider: String?, error: String?
    ): NavDirections = ActionHotelSearchFragmentToBookingPaymentResult(success, bookRandomId, shopRandomId, roomProvider, error)

    fun actionHotelSearchFragmentToHotelWebViewFragment(url: String): NavDirections =
      ActionHotelSearchFragmentToHotelWebViewFragment(url)

    fun actionHotelSearchFragmentToHotelSearchAutoCompleteFragment(hotelType: Int): NavDirections =
      ActionHotelSearchFragmentToHotelSearchAutoCompleteFragment(hotelType)

    /**
     * ActionOnlyNavDirections carries just the action id, and its arguments come back as an empty
     * Bundle.
     */
    fun actionHotelSearchFragmentToHotelDatePickerFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_hotelSearchFragment_to_hotelDatePickerFragment)

    fun actionHotelSearchFragmentToHotelPassengerSelectorFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_hotelSearchFragment_to_hotelPassengerSelectorFragment)

    fun actionHotelSearchFragmentToHotelSideMenuNavGraph(): NavDirections =
      ActionOnlyNavDirections(R.id.action_hotelSearchFragment_to_hotelSideMenuNavGraph)

    fun actionHotelSearchFragmentToPurchaseHistoryFragment(mobileNumber: String): NavDirections =
      ActionHotelSearchFragmentToPurchaseHistoryFragment(mobileNumber)
  }
}
