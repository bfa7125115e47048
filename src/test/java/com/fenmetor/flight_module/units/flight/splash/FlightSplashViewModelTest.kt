/*
 * Drives FlightSplashViewModel with a repository built from NetworkModule's providers, while an
 * ApiServer runs for each test. FlightInMemoryData is a shared object whose tokens would carry
 * from one test to the next, so setup clears the auth token and teardown clears both tokens. The
 * deep-link test reads LiveData straight away. The token tests poll the main looper until the
 * token request's result, or its absence, has settled.
 */
package com.fenmetor.flight_module.units.flight.splash

import android.os.Looper
import apiserver.ApiServer
import com.fenmetor.flight_module.LinkDest
import com.fenmetor.flight_module.MainDataProvider
import com.fenmetor.flight_module.data.DomesticFlightDataRepositoryImp
import com.fenmetor.flight_module.data.memory.FlightInMemoryData
import com.fenmetor.flight_module.di.modules.NetworkModule
import com.fenmetor.flight_module.units.flight.home.item.CityItem
import com.fenmetor.flight_module.units.flight.search.toSearchRequestBody
import com.fenmetor.utils.DateUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FlightSplashViewModelTest {

    private lateinit var server: ApiServer
    private lateinit var viewModel: FlightSplashViewModel

    @Before
    fun startServer() {
        server = ApiServer.start()
        // Cleared before the view model exists, so a token seen afterwards can only come from this
        // test's request.
        FlightInMemoryData.authToken = null
        val network = NetworkModule()
        val api = network.providesFlightApiInterface(
            network.providesRetrofit(network.providesOkHttpClient(network.providesHttpLoggingInterceptor()))
        )
        val provider = MainDataProvider(DomesticFlightDataRepositoryImp(api))
        // The host token that the token test expects to get back as flight-host-7.
        provider.setHostToken("host-7")
        viewModel = FlightSplashViewModel(provider)
    }

    @After
    fun stopServer() {
        server.stop()
        FlightInMemoryData.hostToken = null
        FlightInMemoryData.authToken = null
    }

    /**
     * Polls for up to ten seconds, draining Robolectric's paused main looper between checks so
     * posted LiveData updates run. The sleep gives background request threads time. On timeout it
     * returns without failing, so the assertions that follow report the problem.
     */
    private fun awaitIdle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aSearchLinkWithoutADateSearchesItsCitiesTheGivenDaysFromToday() {
        viewModel.isSearchLink(
            LinkDest.SearchLink(null, null, null, CityItem(countryId = "MHD", name = "Mashhad"), CityItem(countryId = "THR", name = "Tehran"), 3)
        )

        // The link names Mashhad before Tehran, yet the request is expected to go from THR to MHD.
        // Its departure is the link's last argument, 3, counted in days from today, and it has no
        // return date.
        val request = viewModel.deepLinkSearchValues.value!!.toSearchRequestBody()
        assertEquals(listOf("THR", "MHD"), listOf(request.origin, request.destination))
        assertEquals(DateUtils.nDaysAfterTodayGregorian(3), request.departDate)
        assertNull(request.returnDate)
    }

    @Test
    fun theModuleStartsWithItsAuthTokenForTheHostsToken() {
        viewModel.getUserAuthToken()
        awaitIdle { viewModel.tokenIsLoaded.value == true }

        assertEquals("flight-host-7", FlightInMemoryData.authToken)
        assertEquals(true, viewModel.tokenIsLoaded.value)
    }

    @Test
    fun theModuleStartsWithoutAnAuthTokenWhenTheServerCannotBeReached() {
        // Stopped before the request is made, so the token call can only fail.
        server.stop()
        viewModel.getUserAuthToken()
        val until = System.currentTimeMillis() + 500
        // There is no LiveData change to wait for on failure, so the looper is drained for half a
        // second before checking that no token was stored.
        awaitIdle { System.currentTimeMillis() > until }

        assertNull(FlightInMemoryData.authToken)
    }
}
