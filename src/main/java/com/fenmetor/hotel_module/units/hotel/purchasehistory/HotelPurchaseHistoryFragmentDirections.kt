/*
 * Each private data class pairs an action id with a Bundle of its arguments, and that Bundle is
 * built afresh on every read of arguments. The companion's factory functions are the only way to
 * create these directions.
 */
package com.fenmetor.hotel_module.units.hotel.purchasehistory

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenmetor.hotel_module.R

/**
 * The purchase history's actions: a booking reopened in hotel_booking_nav_graph (at its payment with
 * page "PAYMENT"), and a booking's cancellation.
 */
class HotelPurchaseHistoryFragmentDirections private constructor() {
  /**
   * page defaults to "not_set" and is always written, so the bundle has the "page" key even when
   * the caller gives no page.
   */
  private data class ActionToHotelBookingNavGraph(val shoppingId: String, val page: String = "not_set") : NavDirections {
    override val actionId: Int get() = R.id.action_to_hotel_booking_nav_graph
    override val arguments: Bundle get() = Bundle().apply {
      putString("shoppingId", shoppingId)
      putString("page", page)
    }
  }

  /**
   * As a data class, two of these with the same shopId and gid compare equal; each value goes
   * under a key with its own name.
   */
  private data class ActionPurchasesHistoryFragmentToHotelCancellationFragment(val shopId: String, val gid: String) : NavDirections {
    override val actionId: Int get() = R.id.action_purchasesHistoryFragment_to_hotelCancellationFragment
    override val arguments: Bundle get() = Bundle().apply {
      putString("shopId", shopId)
      putString("gid", gid)
    }
  }

  companion object {
    fun actionToHotelBookingNavGraph(shoppingId: String, page: String = "not_set"): NavDirections =
      ActionToHotelBookingNavGraph(shoppingId, page)

    fun actionPurchasesHistoryFragmentToHotelCancellationFragment(shopId: String, gid: String): NavDirections =
      ActionPurchasesHistoryFragmentToHotelCancellationFragment(shopId, gid)
  }
}
