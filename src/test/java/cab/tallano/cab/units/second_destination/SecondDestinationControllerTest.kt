/*
 * Checks the second destination page on its own, hosted by a plain activity under Robolectric.
 * Setup requests a ride through the ride manager, takes it through acceptance, arrival, boarding
 * and finish on the server, removes it there, and refreshes the recurring data, which yields a
 * frequent point. openSecondDestination puts the over-the-map graph in a bare container, navigates
 * to the page and keeps its interactor. mapStopsAt publishes a map camera event on the EventBus
 * and waits for the interactor to take the point. The tests submit and read the ride's second
 * destination and the graph's current page.
 */
package cab.tallano.cab.units.second_destination

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import apiserver.ApiServer
import app.events.EventBus
import app.events.MapEvent
import app.ride2.RideInfoManager
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import destination.SecondDestinationInteractor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import recurring2.RecurringComponentImpl
import recurring2.emptyTheStoredPlaces

@RunWith(RobolectricTestRunner::class)
class SecondDestinationControllerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    private lateinit var navController: NavController
    /**
     * Set by openSecondDestination from the page's fragment, so the tests can read its map center
     * and ride coordinates.
     */
    private lateinit var interactor: SecondDestinationInteractor
    private val app get() = BaseApplication.get()
    private val ride get() = app.rideInfoManager() as RideInfoManager

    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.rides.addServiceType(1, "Economy", 1, "Eco", baseFare = 20_000, perKm = 5_000)
        // a finished ride to 35.79, 51.40 makes it the passenger's frequent point
        ride.rideLocations.originLatLng = TallanoLatLng(35.70, 51.40)
        ride.rideLocations.destinationLatLng = TallanoLatLng(35.79, 51.40)
        ride.serviceType = 1
        // The request's result is not checked here. The server-side steps that follow move the
        // ride along regardless.
        runBlocking { ride.requestRide() }
        server.rides.acceptRide("passenger-1", "Reza Karimi", "09120000000", "12B345")
        server.rides.driverArrived("passenger-1")
        server.rides.passengerBoarded("passenger-1")
        server.rides.finishRide("passenger-1")
        // Removing the finished ride means the server holds no ride for the passenger when the
        // page opens.
        server.rides.rides.remove("passenger-1")
        (app.getRecurringComponent() as RecurringComponentImpl).recurringModule.fetchAndRefreshData().blockingFirst()
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        // Stored places are emptied between tests, so a frequent point from one test does not
        // carry over to the next.
        app.emptyTheStoredPlaces()
        server.stop()
    }

    /**
     * At most 80 rounds: run the main looper until idle, check, then sleep 25 ms, which adds up to
     * about 2 seconds of sleep. It returns quietly when the time runs out, so the assertions after
     * it decide the outcome.
     */
    private fun settleUntil(done: () -> Boolean) {
        repeat(80) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    /** The ride options' way in: the over-the-map graph's action to the second destination. */
    private fun openSecondDestination(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        // The theme is set on the activity before setup runs onCreate, so inflated views can
        // resolve the app's attributes.
        controller.get().setTheme(R.style.Theme_Passenger)
        val activity = controller.setup().get()
        // A bare FrameLayout carries the over-the-map container id, so
        // Navigation.findNavController finds the host added to it below.
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        val host = NavHostFragment.create(R.xml.over_the_map_navigation)
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, host)
            .commitNow()
        navController = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)
        navController.navigate(R.id.action_overTheMapEmptyController_to_secondDestinationController)
        settleUntil { activity.findViewById<View>(R.id.view_second_destination_submit_button) != null }
        // The primary navigation fragment of the host is the page just navigated to. The casts
        // fail the test if it is any other controller.
        interactor = (host.childFragmentManager.primaryNavigationFragment as SecondDestinationController).interactor as SecondDestinationInteractor
        return activity
    }

    /** What the map reports once its camera has come to rest on a point. */
    private fun mapStopsAt(center: TallanoLatLng, byUser: Boolean) {
        // The event names this page's map and carries zoom 15.5 and whether the user moved it. The
        // wait ends once the interactor's center equals the point.
        EventBus.publishEvent(MapEvent.CameraCenterChangeFinished(R.id.view_second_destination_add_map, MapEvent.CameraPayload(center, 15.5, byUser)))
        settleUntil { interactor.currentMapCenter == center }
    }

    /**
     * The passenger picks their frequent point; once the map is there, the submit makes it the ride's
     * second destination, with the point's address, and the screen closes.
     */
    @Test
    fun aFrequentPointSubmittedBecomesTheSecondDestination() {
        val activity = openSecondDestination()
        // The first cached frequent point. The !! fails the test if setup produced none.
        val point = (app.getRecurringComponent() as RecurringComponentImpl).recurringModule.getCachedFrequentPoints()!!.first()!!

        activity.findViewById<View>(R.id.view_second_destination_frequent_point_container)!!
            .findViewById<View>(R.id.view_main_footer_frequent_point_item1)!!.performClick()
        // The camera stop is reported as not made by the user, as after the app moves the map to
        // the chosen point.
        mapStopsAt(TallanoLatLng(35.79, 51.40), byUser = false)
        activity.findViewById<View>(R.id.view_second_destination_submit_button)!!.performClick()
        settleUntil { navController.currentDestination?.id == R.id.overTheMapEmptyController }

        val second = interactor.rideCoordinateManager.secondDestinationFlow.value!!
        // Latitude, longitude and address are compared as one list, so a mismatch shows all three
        // together.
        assertEquals(listOf(35.79, 51.40, point.address), listOf(second.lat, second.lng, second.formattedAddress))
        assertEquals(R.id.overTheMapEmptyController, navController.currentDestination?.id)
    }

    /** Where another map (the main one under it) comes to rest is not this screen's point: nothing is submitted. */
    @Test
    fun anotherMapsStopGivesNoPointToSubmit() {
        val activity = openSecondDestination()

        // The event names the main map, not this page's map, though it carries the same point.
        EventBus.publishEvent(MapEvent.CameraCenterChangeFinished(R.id.view_main_map_fragment, MapEvent.CameraPayload(TallanoLatLng(35.79, 51.40), 15.5, true)))
        activity.findViewById<View>(R.id.view_second_destination_submit_button)!!.performClick()
        // A condition that never holds runs all 80 rounds, giving the submit the full time to act
        // before the checks.
        settleUntil { false }

        assertNull(interactor.rideCoordinateManager.secondDestinationFlow.value)
        // Nothing submitted leaves the graph on the second destination page.
        assertEquals(R.id.secondDestinationController, navController.currentDestination?.id)
    }
}
