/*
 * Supplies navigation actions from the profile info screen to its information, facilities and
 * rules screens. Each function wraps one action id in an ActionOnlyNavDirections, so none of these
 * destinations receives navigation arguments from here.
 */
package com.fenmetor.hotel_module.units.hotel.profile.info

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenmetor.hotel_module.R

/**
 * The profile info's actions: the hotel's information, its facilities and its rules.
 */
class HotelProfileInfoFragmentDirections private constructor() {
  companion object {
    fun actionHotelProfileInfoFragmentToHotelProfileInformationFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_hotelProfileInfoFragment_to_hotelProfileInformationFragment)

    fun actionHotelProfileInfoFragmentToHotelFacilitiesFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_hotelProfileInfoFragment_to_hotelFacilitiesFragment)

    fun actionHotelProfileInfoFragmentToHotelRulesFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_hotelProfileInfoFragment_to_hotelRulesFragment)
  }
}
