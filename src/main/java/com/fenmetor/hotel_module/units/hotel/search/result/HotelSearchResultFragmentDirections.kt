/*
 * Builds the navigation actions of the search-result screen. Each action carries no arguments,
 * only its action id.
 */
package com.fenmetor.hotel_module.units.hotel.search.result

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenmetor.hotel_module.R

/**
 * The search results' actions in hotel_search_result_nav_graph: the stay's dates changed, the filter.
 */
class HotelSearchResultFragmentDirections private constructor() {
  companion object {
    /**
     * Has no arguments; the date screen gets nothing through this action.
     */
    fun actionSearchResultFragmentToHotelChangeDateFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_searchResultFragment_to_hotelChangeDateFragment)

    fun actionSearchResultFragmentToHotelSearchFilterFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_searchResultFragment_to_hotelSearchFilterFragment)
  }
}
