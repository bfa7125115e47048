/*
 * Turns a link string into a navigation action and publishes it through LiveData for the host
 * screen. navigateTo splits the link with LinkUtils.parseLink, then takes the first matching
 * branch on the first path segment: city search, hotel profile, booking payment result or web
 * view. Links that match no branch publish null.
 */
package com.fenmetor.hotel_module.units.hotel.search.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import com.fenmetor.hotel_module.MainDataProvider
import com.fenmetor.hotel_module.units.hotel.search.HotelSearchHostFragmentDirections
import com.fenmetor.utils.DateUtils
import com.fenmetor.utils.LinkUtils
import javax.inject.Inject

class HotelSearchHostViewModel @Inject constructor(
    private val mainDataProvider: MainDataProvider,
) : ViewModel() {
    /**
     * Starts as null and may be reset to null, so observers must skip null.
     */
    val navDirectionsLiveData: LiveData<NavDirections> get() = _navDirectionsLiveData
    private val _navDirectionsLiveData = MutableLiveData<NavDirections>(null)

    fun navigateTo(link: String) {
        // An empty link returns early and keeps the previous action, while a blank non-empty one
        // falls through and clears it.
        if (link.isEmpty()) return

        val (segments, queryParams) = LinkUtils.parseLink(link)

        // Links without segments clear the pending navigation
        val action = when {
            segments.isNullOrEmpty() || link.isBlank() -> null
            // Without date_from or date_to the stay defaults to today through tomorrow, and a
            // missing city_name becomes "".
            segments[0] == "cities" && segments.size >= 2 ->
                HotelSearchHostFragmentDirections.actionHotelSearchFragmentToSearchResultHostFragment(
                    queryParams?.get("date_from") ?: DateUtils.toGregorianDate(DateUtils.getToday()),
                    queryParams?.get("date_to") ?: DateUtils.toGregorianDate(DateUtils.getToday().plusDays(1)),
                    segments[1],
                    queryParams?.get("city_name") ?: ""
                )
            // Links whose segments[1] is not numeric are ignored. Missing dates are passed on as null,
            // not defaulted.
            segments[0] == "hotels" && segments.getOrNull(1)?.toIntOrNull() != null ->
                HotelSearchHostFragmentDirections
                    .actionHotelSearchHostFragmentToHotelProfileHostFragment(
                        queryParams?.get("date_from"),
                        queryParams?.get("date_to"),
                        segments[1].toInt()
                    )
            // For "hotel-bookings/A/B/success", segments[1] is A and segments[2] is B; with
            // exactly three segments, segments[2] is "success" itself.
            segments[0] == "hotel-bookings" && segments.size >= 3 && segments.last() == "success" ->
                HotelSearchHostFragmentDirections.actionHotelSearchHostFragmentToBookingPaymentResult(
                    true,
                    segments[1],
                    segments[2],
                    null,
                    null
                )
            // Like the success branch, but passes false and puts the last segment, which is always
            // "error" here, in the final argument.
            segments[0] == "hotel-bookings" && segments.size >= 3 && segments.last() == "error" ->
                HotelSearchHostFragmentDirections.actionHotelSearchHostFragmentToBookingPaymentResult(
                    false,
                    segments[1],
                    segments[2],
                    null,
                    segments.last()
                )
            // The whole original link, query included, goes to the web view without further
            // parsing.
            segments[0] == "international-booking" ||
                segments[0] == "international-cities" ||
                segments[0] == "international-hotel-profile" ->
                HotelSearchHostFragmentDirections.actionHotelSearchHostFragmentToHotelWebViewFragment(
                    link
                )
            else -> null
        }

        // Must run on the main thread, as LiveData.setValue requires.
        _navDirectionsLiveData.value = action
    }
}
