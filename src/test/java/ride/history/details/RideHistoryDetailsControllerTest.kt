/*
 * Opens a ride's history details over the map's navigation graph in a plain AppCompatActivity,
 * against a local API server holding one ride the driver finished. Setup adds a passenger, an
 * account and a service type, then posts a ride with two named points and walks it through accept,
 * arrival, boarding and finish. Each test navigates first to the ride history and then to the
 * details, with the ride id in the arguments bundle, and waits with settleUntil before reading any
 * view. One test checks places, fare, driver and title against the server's record; the other
 * checks the error snackbar for an id the server doesn't know.
 */
package ride.history.details

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.allViews
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import apiserver.ApiServer
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import app.ui.extensions.formatDouble
import cab.tallano.snappuikit.cell.IconCell
import cab.tallano.snappuikit.snackbar.TallanoSnackbarContentLayout
import locale.LocaleManager
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class RideHistoryDetailsControllerTest {

    /**
     * Every activity a test builds is kept here, so the After method can pause, stop and destroy
     * it.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    companion object {
        // started before the application, which builds its network client as it is created
        private lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private lateinit var activity: AppCompatActivity

    @Before
    fun start() {
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        BaseApplication.get().accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.rides.addServiceType(1, "Cab", 1, "Eco", 50_000, 10_000)
        val ride = """{"service_type":1,"points":[{"lat":35.70,"lng":51.40,"formatted_address":"Azadi Square"},""" +
            """{"lat":35.75,"lng":51.45,"formatted_address":"Tajrish"}]}"""
        // The route answers the ride POST with the JSON above; the calls that follow take that
        // ride to finished, which leaves exactly one past ride for the tests' single() calls.
        server.rides.route("POST", "/v2/passenger/ride", "passenger-1", { ride }) { _, _ -> }
        server.rides.acceptRide("passenger-1", "Reza Karimi", "09120000000", "11A111-22")
        server.rides.driverArrived("passenger-1")
        server.rides.passengerBoarded("passenger-1")
        server.rides.finishRide("passenger-1")
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        controller.get().setTheme(R.style.Theme_Passenger)
        activity = controller.setup().get()
        // The container carries the over-the-map id, because overTheMap() finds the nav controller
        // through the view with that id.
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        // commitNow adds the NavHostFragment synchronously, so its controller exists before the
        // tests navigate.
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.over_the_map_navigation))
            .commitNow()
    }

    private fun overTheMap() = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)

    /**
     * Yields null while the view is absent, so settleUntil conditions can poll before the page is
     * shown.
     */
    private fun text(id: Int) = activity.findViewById<TextView>(id)?.text?.toString()

    /** A finished ride's details, opened as the history's row opens them: its price, places and driver from the server. */
    @Test
    fun aFinishedRidesDetailsAreShown() {
        // single() throws unless the server holds exactly one past ride; the details page is
        // opened with its human-readable id.
        val rideId = server.rides.pastRides("passenger-1").single()["human_readable_id"].asString
        overTheMap().navigate(R.id.action_overTheMapEmptyController_to_rideHistoryController)
        settleUntil { overTheMap().currentDestination?.id == R.id.rideHistoryController }
        // The bundle keys are the argument names the details destination reads; the last-ride flag
        // is set true here and left out in the error test.
        overTheMap().navigate(R.id.action_rideHistoryController_to_rideHistoryDetailsController, Bundle().apply {
            putString("Key Ride History Details Info", rideId)
            putBoolean("Key Ride History Details Is Last Ride", true)
        })
        // A filled origin text marks the ride as loaded from the server.
        settleUntil { text(R.id.ride_history_origin_text_view)?.isNotEmpty() == true }

        assertEquals("Azadi Square", text(R.id.ride_history_origin_text_view))
        assertEquals("Tajrish", text(R.id.ride_history_destination_text_view))
        // the fare as the server priced the trip, in the locale's digits, with its currency
        val fare = server.rides.pastRides("passenger-1").single()["final_price"].asDouble
        // The expected text is built from the server's final price: formatDouble, then the
        // locale's digits, a space and the rial string.
        assertEquals("${LocaleManager.getInstance().changeNumbersBasedOnCurrentLocale(fare.formatDouble())} ${activity.getString(R.string.rial)}",
            text(R.id.ride_price))
        assertEquals("Reza Karimi", activity.findViewById<IconCell>(R.id.driver_info)!!.titleText.toString())
        // The toolbar title is the service type name passed to addServiceType.
        assertEquals("Eco", activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!.title.toString())
    }

    /** A ride the server doesn't know (404) shows the request error with its retry, not an empty page. */
    @Test
    fun aRideTheServerDoesNotKnowShowsTheRequestError() {
        overTheMap().navigate(R.id.action_overTheMapEmptyController_to_rideHistoryController)
        settleUntil { overTheMap().currentDestination?.id == R.id.rideHistoryController }
        overTheMap().navigate(R.id.action_rideHistoryController_to_rideHistoryDetailsController, Bundle().apply {
            putString("Key Ride History Details Info", "UNKNOWN-1")
        })
        // The whole window's view tree is searched, and the first TallanoSnackbarContentLayout
        // found is taken.
        val snackbar = { activity.window.decorView.allViews.filterIsInstance<TallanoSnackbarContentLayout>().firstOrNull() }
        settleUntil { snackbar() != null }

        assertEquals(activity.getString(R.string.cab_server_connection_failed_label), snackbar()!!.findViewById<TextView>(R.id.snackbar_text)!!.text.toString())
    }
}
