/*
 * Holds the hotel search screen's state and turns user actions into LiveData that the view
 * observes. searchHotel checks the destination before it raises a result event. navigateTo parses
 * a deep link into NavDirections and, for city and hotel links, records the check-in and check-out
 * dates from its query. getHotelBanners loads banners in the background through the injected
 * provider. The stored dates are only replaced by city or hotel links, so other links leave the
 * last values in place.
 */
package com.fenmetor.hotel_module.units.hotel.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.fenmetor.hotel_module.MainDataProvider
import com.fenmetor.hotel_module.data.network.model.response.HotelBanner
import com.fenmetor.utils.LinkUtils
import com.fenmetor.utils.exception.FenmeTorException
import com.fenmetor.utils.livedata.SingleEventLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * mainDataProvider is the only dependency; it supplies the banners, host token and app version.
 */
class HotelSearchViewModel @Inject constructor(private val mainDataProvider: MainDataProvider) :
    ViewModel() {

    private val _viewResult = SingleEventLiveData<Boolean>()
    val viewResult: LiveData<Boolean> get() = _viewResult
    private val _backClicked = SingleEventLiveData<Boolean>()
    val backClicked: LiveData<Boolean> get() = _backClicked
    private val _menu = SingleEventLiveData<Boolean>()
    val menu: LiveData<Boolean> get() = _menu
    private val _cityEmptyError = MutableLiveData(false)
    val cityEmptyError: LiveData<Boolean> get() = _cityEmptyError
    private val _showPassengersLayout = MutableLiveData(false)
    val showPassengersLayout: LiveData<Boolean> get() = _showPassengersLayout
    private var _bannersLiveData = MutableLiveData<List<HotelBanner>>()
    val bannersLiveData: LiveData<List<HotelBanner>> get() = _bannersLiveData
    /**
     * Starts as null and goes back to null whenever navigateTo finds no matching route; nothing
     * here clears it after a route has been followed.
     */
    private val _navDirectionsLiveData = MutableLiveData<NavDirections?>(null)
    val navDirectionsLiveData: LiveData<NavDirections?> get() = _navDirectionsLiveData

    fun searchHotel(destination: LiveData<String>) {
        // An empty or null destination raises cityEmptyError; a valid one sets it back to
        // false.
        if (destination.value.isNullOrEmpty()) {
            _cityEmptyError.value = true
            return
        }
        _cityEmptyError.value = false
        _viewResult.value = true
    }

    fun navigateTo(link: String) {
        // An empty link returns before the LiveData is touched, so the previous destination stays;
        // a blank but non-empty link passes here, fails the isNotBlank check below and sets the
        // value to null.
        if (link.isEmpty()) return
        val linkPack = LinkUtils.parseLink(link)
        val linkParts = linkPack.segments
        val linkQueryParams = linkPack.queryParams
        val navDirections = if (!linkParts.isNullOrEmpty() && link.isNotBlank()) {
            when {
                // For example, segments ["cities", "12"] with city_name=Rome lead to the result
                // graph with "12" and "Rome"; a missing city_name becomes an empty string.
                linkParts[0] == "cities" && linkParts.size >= 2 -> {
                    checkInDateParam = linkQueryParams?.get("date_from")
                    checkOutDateParam = linkQueryParams?.get("date_to")
                    // Expects a second segment holding the city id; a link with only "cities"
                    // is ignored.
                    HotelSearchFragmentDirections.actionToHotelSearchResultNavGraph(
                        linkParts[1], linkQueryParams?.get("city_name").orEmpty()
                    )
                }
                // getOrNull keeps a single-segment link such as ["hotels"] from indexing past the
                // end; ["hotels", "abc"] also fails here and ends up as null.
                linkParts[0] == "hotels" && linkParts.getOrNull(1)?.toIntOrNull() != null -> {
                    checkInDateParam = linkQueryParams?.get("date_from")
                    checkOutDateParam = linkQueryParams?.get("date_to")
                    // Links whose second segment is not numeric are ignored.
                    HotelSearchFragmentDirections.actionToHotelProfileNavGraph(
                        linkParts[1].toInt()
                    )
                }
                // The second and third segments are passed on; with exactly three segments, as in
                // ["hotel-bookings", "a", "success"], the third one is "success" itself.
                linkParts[0] == "hotel-bookings" && linkParts.size >= 3 && linkParts.last() == "success" -> HotelSearchFragmentDirections.actionHotelSearchFragmentToBookingPaymentResult(
                    true,
                    linkParts[1],
                    linkParts[2],
                    null,
                    null
                )
                // Same as the success branch, but the flag is false and the last segment, "error",
                // goes in the final argument.
                linkParts[0] == "hotel-bookings" && linkParts.size >= 3 && linkParts.last() == "error" -> HotelSearchFragmentDirections.actionHotelSearchFragmentToBookingPaymentResult(
                    false,
                    linkParts[1],
                    linkParts[2],
                    null,
                    linkParts.last()
                )
                // These links pass the whole original link to the web view and leave the stored
                // dates unchanged.
                linkParts[0] == "international-booking" || linkParts[0] == "international-cities" || linkParts[0] == "international-hotel-profile" -> HotelSearchFragmentDirections.actionHotelSearchFragmentToHotelWebViewFragment(
                    link
                )
                else -> null
            }
        } else null
        // Plain setValue, so navigateTo must be called on the main thread.
        _navDirectionsLiveData.value = navDirections
    }

    fun getHotelBanners() {
        // The coroutine is cancelled with the ViewModel; postValue lets the result be set from any
        // thread.
        viewModelScope.launch {
            try {
                // Only FenmeTorException is caught, and the old banners stay; other exceptions
                // propagate.
                _bannersLiveData.postValue(mainDataProvider.getHotelBanners())
            } catch (e: FenmeTorException) {
                e.printStackTrace()
            }
        }
    }

    fun onHotelNationStSwitcherClick(index: Int) {
        // Index 0 hides the passengers layout; any other index shows it.
        _showPassengersLayout.value = index != 0
    }

    fun backClicked() {
        _backClicked.value = true
    }

    fun getToken(): String? = mainDataProvider.hostToken

    fun getAppVersion(): String = mainDataProvider.appVersion

    //check-in and check-out dates taken from the last handled deep link
    var checkInDateParam: String? = null
        /**
         * Only navigateTo writes these dates.
         */
        private set
    var checkOutDateParam: String? = null
        private set
}
