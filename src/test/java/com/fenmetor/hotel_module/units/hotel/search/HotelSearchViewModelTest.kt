/*
 * Checks how HotelSearchViewModel turns links into navigation directions and argument bundles, and
 * how it refuses a search without a city. navigateTo is read back straight from
 * navDirectionsLiveData with no waiting, and the check-in and check-out params come from the same
 * link's query. No ApiServer is started in this class.
 */
package com.fenmetor.hotel_module.units.hotel.search

import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.fenmetor.hotel_module.MainDataProvider
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.DHDataRepositoryImp
import com.fenmetor.hotel_module.di.modules.HotelModule
import com.fenmetor.hotel_module.di.modules.NetworkModule
import com.fenmetor.hotel_module.units.hotel.booking.payment.result.HotelBookingPaymentResultFragmentArgs
import com.fenmetor.hotel_module.units.hotel.profile.HotelProfileFragmentArgs
import com.fenmetor.hotel_module.units.hotel.search.result.HotelSearchResultFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The hotel module's start from a link: the screen a link opens, with the arguments that screen
 * reads, and the stay's dates kept for the search.
 */
@RunWith(RobolectricTestRunner::class)
class HotelSearchViewModelTest {

    private lateinit var viewModel: HotelSearchViewModel

    @Before
    fun create() {
        val network = NetworkModule()
        val baseUrl = HotelModule(ApplicationProvider.getApplicationContext()).providesBaseUrl()
        val repository = DHDataRepositoryImp(network.providesHotelApi(network.providesRetrofit(network.providesOkHttpClient(), baseUrl)))
        viewModel = HotelSearchViewModel(MainDataProvider(repository))
    }

    /**
     * Current directions; null after a link that matched no screen.
     */
    private fun opened() = viewModel.navDirectionsLiveData.value

    @Test
    fun aLinkOpensItsScreenWithItsArguments() {
        // Hotel links: the path's number becomes hotelId, and date_from and date_to become the
        // kept check-in and check-out params.
        viewModel.navigateTo("https://hotels.example/hotels/12?date_from=2026-12-20&date_to=2026-12-22")
        assertEquals(R.id.action_to_hotel_profile_nav_graph, opened()!!.actionId)
        assertEquals(12, HotelProfileFragmentArgs.fromBundle(opened()!!.arguments).hotelId)
        assertEquals("2026-12-20", viewModel.checkInDateParam)
        assertEquals("2026-12-22", viewModel.checkOutDateParam)

        // City links: the path's number is passed as the string destinationCity, and the
        // percent-encoded city_name is expected decoded in destinationCityTitle.
        viewModel.navigateTo("https://hotels.example/cities/3?city_name=%D8%B4%DB%8C%D8%B1%D8%A7%D8%B2")
        val search = HotelSearchResultFragmentArgs.fromBundle(opened()!!.arguments)
        assertEquals(R.id.action_to_hotel_search_result_nav_graph, opened()!!.actionId)
        assertEquals("3", search.destinationCity)
        assertEquals("شیراز", search.destinationCityTitle)
        // A city link without dates leaves none from the hotel link before it.
        assertNull(viewModel.checkInDateParam)

        viewModel.navigateTo("https://hotels.example/hotel-bookings/B7/S9/error")
        // Payment-result links: the two path ids map to bookRandomId and shopRandomId and the last
        // segment to error, with success false for this error link.
        val result = HotelBookingPaymentResultFragmentArgs.fromBundle(opened()!!.arguments)
        assertEquals(false, result.success)
        assertEquals("B7", result.bookRandomId)
        assertEquals("S9", result.shopRandomId)
        assertEquals("error", result.error)
    }

    @Test
    fun aLinksValueEndingInEqualsSignsIsKeptWhole() {
        // A base64 value's padding is left unescaped in the link
        viewModel.navigateTo("https://hotels.example/cities/3?city_name=S2lzaA==")
        // Only the first '=' separates name from value; the trailing ones must stay part of
        // destinationCityTitle.
        assertEquals("S2lzaA==", HotelSearchResultFragmentArgs.fromBundle(opened()!!.arguments).destinationCityTitle)
    }

    @Test
    fun anUnknownLinkOpensNothingAndAnEmptyOneKeepsTheLast() {
        viewModel.navigateTo("https://hotels.example/hotels/5")
        // An empty link is ignored and the hotel directions stay, while the unrecognised path
        // below clears them to null.
        viewModel.navigateTo("")
        assertEquals(R.id.action_to_hotel_profile_nav_graph, opened()!!.actionId)
        viewModel.navigateTo("https://hotels.example/flights/5")
        assertNull(opened())
    }

    @Test
    fun aSearchWithoutACityIsRefused() {
        // An empty city id sets cityEmptyError and leaves viewResult unset; a non-empty one sets
        // viewResult to true.
        viewModel.searchHotel(MutableLiveData(""))
        assertEquals(true, viewModel.cityEmptyError.value)
        assertNull(viewModel.viewResult.value)
        viewModel.searchHotel(MutableLiveData("3"))
        assertEquals(true, viewModel.viewResult.value)
    }
}
