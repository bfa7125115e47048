package com.fenmetor.flight_module

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import com.fenmetor.flight_module.data.model.domestic.response.Airport
import com.fenmetor.flight_module.units.flight.search.FlightSearchValuesViewModel
import com.fenmetor.flight_module.units.flight.search.result.items.FlightHolder
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The flight module as the super-app opens it: FlightMainActivity with the extras that
 * VenturesIntentFactory.createFlightIntent puts, through its splash to the search form, and a search
 * from the form to the results that the flight server sends.
 */
@RunWith(RobolectricTestRunner::class)
class FlightMainActivityTest {

    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start()
    }

    @After
    fun stopServer() = server.stop()

    private var state: () -> String = { "" }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 15_000
        while (!condition()) {
            assertTrue("timed out waiting for $what (${state()})", System.currentTimeMillis() < until)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theModuleOpensOnItsSearchFormAndASearchShowsTheDaysFlights() {
        // The extras of VenturesIntentFactory.createFlightIntent(context, "u1", 7).
        val intent = Intent(ApplicationProvider.getApplicationContext(), FlightMainActivity::class.java)
            .putExtra("app_version", "5.9.0")
            .putExtra("token", "u1")
            .putExtra("locale", "fa")
            .putExtra("service_id", 7)
        val activity = Robolectric.buildActivity(FlightMainActivity::class.java, intent).setup().get()
        val navController: NavController =
            (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController
        state = { "at ${navController.currentDestination?.label ?: navController.currentDestination?.id}, error ${activity.mainViewModel.errorMessage.value}" }

        // The splash fetches the module's token for the host's, then opens the search form.
        waitUntil("the search form") { navController.currentDestination?.id == R.id.flightHomeFragment }
        val form = activity.findViewById<View>(R.id.flight_home_org_dest)!!
        assertTrue(form.isShown)
        assertTrue(activity.findViewById<View>(R.id.flight_home_search_btn)!!.isShown)

        // Tehran to Mashhad in a week, as the city search and the calendar set them on the graph's values.
        val values = ViewModelProvider(navController.getViewModelStoreOwner(R.id.flight_main_nav), activity.viewModelProvider)
            .get(FlightSearchValuesViewModel::class.java)
        values.setOrigin(Airport("Mehrabad", "تهران", "Tehran", "THR"))
        values.setDestination(Airport("Shahid Hashemi Nejad", "مشهد", "Mashhad", "MHD"))
        values.setDepartureDate(DateTime.now().plusDays(7).withTimeAtStartOfDay())
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<View>(R.id.flight_home_search_btn)!!.performClick()
        waitUntil("the results") { navController.currentDestination?.id == R.id.flightSearchResultFragment }
        // The list shows once the search has loaded: the day's flights' rows on screen, cheapest first.
        var found: RecyclerView? = null
        waitUntil("the day's flights on screen") {
            found = activity.findViewById(R.id.flight_result_recycler)
            found?.run { isShown && (0 until childCount).count { getChildViewHolder(getChildAt(it)) is FlightHolder } == 4 } == true
        }
        val list = found!!
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.filter { list.getChildViewHolder(it) is FlightHolder }
        assertTrue(rows.all { it.isShown && it.height > 0 })
        val flights = rows.map { (list.getChildViewHolder(it) as FlightHolder).binding.flightViewModel!!.flight }
        assertEquals(listOf("Y9 7014", "EP 7031", "W5 1061", "IR451"), flights.map { it.flightNumber })
        assertTrue(flights.all { it.origin.iataCode == "THR" && it.destination.iataCode == "MHD" })
        assertEquals("flight-search", server.flights.events.last()["eventName"].asString)
    }
}
