/*
 * Runs HotelSearchResultViewModel against ApiServer. searchCity sets the city args and a two-night
 * stay, then clearAndSearch fetches page 1 into searchHotels. Star and price filters set
 * beforehand shape that request, search(2) appends a further page, and a stopped server surfaces
 * on exception. awaitIdle idles the main looper so results posted from the network call are
 * delivered.
 */
package com.fenmetor.hotel_module.units.hotel.search.result

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import com.fenmetor.hotel_module.data.DHDataRepositoryImp
import com.fenmetor.hotel_module.di.modules.HotelModule
import com.fenmetor.hotel_module.di.modules.NetworkModule
import com.fenmetor.utils.exception.FenmeTorException
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HotelSearchResultViewModelTest {

    private lateinit var server: ApiServer
    private lateinit var viewModel: HotelSearchResultViewModel

    @Before
    fun startServer() {
        // The replacement server; starting it points the app's API (and so the hotel module) at it.
        server = ApiServer.start()
        val network = NetworkModule()
        val baseUrl = HotelModule(ApplicationProvider.getApplicationContext()).providesBaseUrl()
        val api = network.providesHotelApi(network.providesRetrofit(network.providesOkHttpClient(), baseUrl))
        viewModel = HotelSearchResultViewModel(SearchResultDataProvider(DHDataRepositoryImp(api)))
    }

    @After
    fun stopServer() = server.stop()

    private fun searchCity(city: String) {
        // The args carry the city id under test with the title "Tehran".
        viewModel.setArgs(HotelSearchResultFragmentArgs(city, "Tehran").toBundle())
        viewModel.setCheckIn(DateTime(2026, 12, 20, 0, 0), DateTime(2026, 12, 22, 0, 0))
        viewModel.clearAndSearch()
        // Ends when loading stops or an error is posted, so the failing test does not wait out the
        // timeout.
        awaitIdle { viewModel.isLoading.value == false || viewModel.exception.value != null }
    }

    private fun awaitIdle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun shown() = viewModel.searchHotels.value!!.map { it.title }

    @Test
    fun searchesTheCityAndShowsTheFirstPageOfItsHotels() {
        searchCity("6433")

        assertEquals(listOf("Azadi", "Homa", "Pars", "Laleh", "Firouzeh", "Golestan", "Arg", "Saadi", "Shiraz", "Kowsar"), shown())
        assertEquals(8_100_000, viewModel.searchHotels.value!!.first().minimum_room_price_off)
    }

    @Test
    fun showsOnlyTheHotelsThatTheChosenFiltersLetThrough() {
        // Set before searchCity; clearAndSearch is expected to apply these filters, not reset
        // them.
        viewModel.setStars(setOf(5))
        viewModel.setPriceFrom(6_000_000)
        searchCity("6433")

        // Ferdowsi sits on page 2 of the unfiltered results, so filtering is not limited to the
        // unfiltered first page.
        assertEquals(listOf("Azadi", "Pars", "Ferdowsi"), shown())
        assertEquals(true, viewModel.filtered.value)
    }

    @Test
    fun addsTheNextPageToTheHotelsShown() {
        searchCity("6433")
        // Page 2 is appended, so the list grows from 10 to 12 instead of being replaced.
        viewModel.search(2)
        awaitIdle { viewModel.searchHotels.value?.size == 12 }

        assertEquals(listOf("Ferdowsi", "Enghelab"), shown().drop(10))
    }

    @Test
    fun aSearchThatCannotReachTheServerReachesTheScreenAsAnError() {
        // With the server stopped the request cannot connect, and the failure is expected on
        // exception as a FenmeTorException.
        server.stop()
        searchCity("6433")

        assertTrue(viewModel.exception.value is FenmeTorException)
    }
}
