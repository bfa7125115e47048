/*
 * Builds the navigation actions that lead out of the reserver info screen, each wrapping only an
 * action ID and carrying no arguments.
 */
package com.fenmetor.hotel_module.units.hotel.booking.reserverinfo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.fenmetor.hotel_module.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class HotelBookingReserverInfoFragmentDirections private constructor() {
  companion object {
    fun actionBookingReserverInfoFragmentToBookingReserverSpecialRequestFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_bookingReserverInfoFragment_to_bookingReserverSpecialRequestFragment)

    fun actionBookingReserverInfoFragmentToBookingRoomsGuestsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bookingReserverInfoFragment_to_bookingRoomsGuestsFragment)
  }
}
