/*
 * Supplies the navigation actions that leave the side menu. Each factory wraps one action id in
 * ActionOnlyNavDirections, so the destination receives no arguments. The private constructor
 * leaves the companion functions as the only entry point.
 */
package com.fenmetor.hotel_module.units.usermenu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenmetor.hotel_module.R

class HotelSideMenuFragmentDirections private constructor() {
  companion object {
    fun actionSideMenuFragmentToHotelPurchasesHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sideMenuFragment_to_hotelPurchasesHistoryFragment)

    fun actionSideMenuFragmentToSupportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sideMenuFragment_to_supportFragment)

    fun actionSideMenuFragmentToFAQFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sideMenuFragment_to_FAQFragment)

    fun actionSideMenuFragmentToPoliciesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sideMenuFragment_to_policiesFragment)
  }
}
