/*
 * Builds the navigation actions that leave the room info screen. One action goes to payment and
 * carries the shoppingId. The other goes to reserver info and carries no arguments.
 */
package com.fenmetor.hotel_module.units.hotel.booking.roominfo

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenmetor.hotel_module.R

class HotelBookingRoomInfoFragmentDirections private constructor() {
  data class ActionBookingRoomInfoFragmentFragmentToBookingPaymentFragment2(
    val shoppingId: String
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_bookingRoomInfoFragmentFragment_to_bookingPaymentFragment2

    /**
     * A fresh Bundle is built on each access, under the same "shoppingId" key that the argument
     * parsing reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("shoppingId", this.shoppingId)
      return result
    }
  }

  companion object {
    fun actionBookingRoomInfoFragmentToBookingReserverInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bookingRoomInfoFragment_to_bookingReserverInfoFragment)

    fun actionBookingRoomInfoFragmentFragmentToBookingPaymentFragment2(shoppingId: String):
        NavDirections =
        ActionBookingRoomInfoFragmentFragmentToBookingPaymentFragment2(shoppingId)
  }
}
