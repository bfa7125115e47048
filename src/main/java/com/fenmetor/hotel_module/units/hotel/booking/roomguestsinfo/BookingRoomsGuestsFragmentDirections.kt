/*
 * Builds the NavDirections for the two actions leaving the rooms' guests screen; each private data
 * class pairs an action id with a Bundle built from the target screen's Args class.
 */
package com.fenmetor.hotel_module.units.hotel.booking.roomguestsinfo

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.units.hotel.booking.payment.HotelBookingPaymentFragmentArgs
import com.fenmetor.hotel_module.units.hotel.booking.roomguestsinfo.guestinfo.HotelBookingGuestInfoFragmentArgs

/**
 * The rooms' guests step's ways on: a room's guests, and the payment once the booking is confirmed.
 */
class BookingRoomsGuestsFragmentDirections private constructor() {
  /**
   * Data classes, so two directions with the same room number are equal.
   */
  private data class ActionBookingRoomsGuestsFragmentToBookingGuestInfoFragment(val roomNumber: Int) : NavDirections {
    override val actionId: Int get() = R.id.action_bookingRoomsGuestsFragment_to_bookingGuestInfoFragment
    /**
     * A new Bundle is built on each read of arguments.
     */
    override val arguments: Bundle get() = HotelBookingGuestInfoFragmentArgs(roomNumber).toBundle()
  }

  private data class ActionBookingRoomsGuestsFragmentToBookingPaymentFragment(val shoppingId: String) : NavDirections {
    override val actionId: Int get() = R.id.action_bookingRoomsGuestsFragment_to_bookingPaymentFragment
    override val arguments: Bundle get() = HotelBookingPaymentFragmentArgs(shoppingId).toBundle()
  }

  /**
   * The only way to build directions, since the classes are private and the outer constructor is
   * private too.
   */
  companion object {
    fun actionBookingRoomsGuestsFragmentToBookingGuestInfoFragment(roomNumber: Int): NavDirections =
      ActionBookingRoomsGuestsFragmentToBookingGuestInfoFragment(roomNumber)

    fun actionBookingRoomsGuestsFragmentToBookingPaymentFragment(shoppingId: String): NavDirections =
      ActionBookingRoomsGuestsFragmentToBookingPaymentFragment(shoppingId)
  }
}
