/*
 * Builds the navigation requests that the flight home screen uses to reach its destinations. Each
 * request pairs an action id from R.id with a Bundle of arguments. Actions with no arguments use
 * ActionOnlyNavDirections, while the three with arguments are data classes whose arguments getter
 * packs their fields under fixed string keys. The companion object's factory methods are how
 * callers get these objects, and the Bundle keys must match what each destination reads.
 */
package com.fenmetor.flight_module.units.flight.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenmetor.flight_module.FlightMainNavDirections
import com.fenmetor.flight_module.R

/**
 * The private constructor means no instance of this class is made; callers use only the nested
 * classes and companion factories.
 */
class FlightHomeFragmentDirections private constructor() {
  public data class ActionFlightHomeFragmentToCitySearchFragment(
    public val isOrigin: Boolean = true,
    public val isDomestic: Boolean = true
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_flightHomeFragment_to_citySearchFragment

    /**
     * A new Bundle is built on every read, so edits to a returned Bundle never change this object;
     * keys here match the property names.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isOrigin", this.isOrigin)
        result.putBoolean("isDomestic", this.isDomestic)
        return result
      }
  }

  /**
   * tripType defaults to 1, but both dates have no default and must be passed, even if null.
   */
  public data class ActionFlightHomeFragmentToFlightCalendarFragment(
    public val tripType: Int = 1,
    public val startDate: String?,
    public val endDate: String?
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_flightHomeFragment_to_flightCalendarFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("tripType", this.tripType)
        // putString accepts null, so a null date is stored as a null entry under its key rather
        // than left out.
        result.putString("startDate", this.startDate)
        result.putString("endDate", this.endDate)
        return result
      }
  }

  public data class ActionFlightHomeFragmentToFlightSearchResultFragment(
    public val originName: String?,
    public val destinationName: String?,
    public val origin: String? = null,
    public val destination: String?,
    public val departureDate: String?,
    public val returnDate: String?,
    public val daysAfter: Int = 0
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_flightHomeFragment_to_flightSearchResultFragment

    /**
     * Keys here differ from the property names: originName goes under origin_name and
     * departureDate under departure_date, while daysAfter keeps its camel-case name.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("origin_name", this.originName)
        result.putString("destination_name", this.destinationName)
        result.putString("origin", this.origin)
        result.putString("destination", this.destination)
        result.putString("departure_date", this.departureDate)
        result.putString("return_date", this.returnDate)
        result.putInt("daysAfter", this.daysAfter)
        return result
      }
  }

  public companion object {
    /**
     * Only the action id is carried; the destination gets an empty argument Bundle.
     */
    public fun actionFlightHomeFragmentToInternationalFlightSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_flightHomeFragment_to_internationalFlightSearchFragment)

    public fun actionFlightHomeFragmentToCitySearchFragment(isOrigin: Boolean = true, isDomestic:
        Boolean = true): NavDirections = ActionFlightHomeFragmentToCitySearchFragment(isOrigin,
        isDomestic)

    public fun actionFlightHomeFragmentToFlightCalendarFragment(tripType: Int = 1, startDate:
        String?, endDate: String?): NavDirections =
        ActionFlightHomeFragmentToFlightCalendarFragment(tripType, startDate, endDate)

    public fun actionFlightHomeFragmentToFlightMenuNav(): NavDirections =
        ActionOnlyNavDirections(R.id.action_flightHomeFragment_to_flight_menu_nav)

    public fun actionFlightHomeFragmentToFlightPurchasesHostFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_flightHomeFragment_to_flightPurchasesHostFragment)

    public fun actionFlightHomeFragmentToFlightSearchResultFragment(originName: String?,
        destinationName: String?, origin: String? = null, destination: String?, departureDate:
        String?, returnDate: String?, daysAfter: Int = 0): NavDirections =
        ActionFlightHomeFragmentToFlightSearchResultFragment(originName, destinationName, origin,
        destination, departureDate, returnDate, daysAfter)

    /**
     * Delegates to the global action in FlightMainNavDirections instead of defining one for this
     * screen.
     */
    public fun actionGlobalPaymentInfoFragment(): NavDirections =
        FlightMainNavDirections.actionGlobalPaymentInfoFragment()
  }
}
