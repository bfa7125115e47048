/*
 * Runs the root activity under Robolectric against an ApiServer to check the main unit's header.
 * Setup registers and logs in a passenger and loads config. The first test finds the header among
 * the fragments, checks where it sits and which buttons show, then taps the menu button and checks
 * the over-the-map destination. The second test turns a config switch on, requests a ride through
 * the ride manager, has the server accept it, refreshes the ride, and waits for the safety button.
 */
package cab.tallano.cab.units.mainheader

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import apiserver.ApiServer
import app.ride2.RideInfoManager
import cab.tallano.cab.activities.RootActivity
import cab.tallano.cab.units.main.MainController
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import testing.settleUntil
import result.NetworkResult

@RunWith(RobolectricTestRunner::class)
class MainHeaderControllerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    private val app get() = BaseApplication.get()

    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // Config is fetched once here. A test that changes a server switch must fetch it again.
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /**
     * Breadth-first walk over every fragment at any depth. An empty level ends the walk.
     */
    private fun fragments(activity: FragmentActivity): List<Fragment> =
        generateSequence(activity.supportFragmentManager.fragments) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().toList()

    /**
     * The ride screen from its link, as the splash sends it: the header stands over the map in the
     * main unit's header container, idle (no safety button outside a ride), and its menu button
     * opens the side menu over the map.
     */
    @Test
    fun theHeaderStandsOverTheMapAndItsMenuButtonOpensTheSideMenu() {
        val activity = Robolectric.buildActivity(RootActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("examplecab://open/")).setPackage(app.packageName)).also { screens += it }.setup().get()
        // Waits for the header fragment to have a view before reading its place in the layout.
        settleUntil { fragments(activity).any { it is MainHeaderController && it.view != null } }
        val main = fragments(activity).filterIsInstance<MainController>().first()
        // single() fails the test if the main controller holds no header, or more than one.
        val header = main.childFragmentManager.fragments.filterIsInstance<MainHeaderController>().single()

        // The header's view must sit directly in the main unit's header container.
        assertEquals(R.id.view_main_header_fragment, (header.requireView().parent as View).id)
        val menuButton = activity.findViewById<View>(R.id.view_main_header_drawer_button)!!
        assertTrue(menuButton.isShown)
        // Before any ride exists, the safety button is laid out but not shown.
        assertFalse(activity.findViewById<View>(R.id.view_main_header_safety_button)!!.isShown)

        menuButton.performClick()
        // overtheMapNavigationController may be null while the main unit is starting, so the chain
        // yields null until it is ready.
        settleUntil { main.overtheMapNavigationController?.currentDestination?.id == R.id.sideMenuController }
        assertEquals(R.id.sideMenuController, main.overtheMapNavigationController?.currentDestination?.id)
    }

    /** The header follows the ride's steps as they come: the safety button shows when the driver accepts, with the ride screen in front. */
    @Test
    fun theSafetyButtonShowsWhenTheDriverAccepts() {
        server.config.setSwitch("isTalviViaAvailable", true)
        // Fetched again because the fetch in start ran before the switch was set.
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        server.rides.addServiceType(1, "Economy", 1, "Eco", baseFare = 20_000, perKm = 5_000)
        val activity = Robolectric.buildActivity(RootActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("examplecab://open/")).setPackage(app.packageName)).also { screens += it }.setup().get()
        // The drawer button showing marks the ride screen as ready before the ride is requested.
        settleUntil { activity.findViewById<View>(R.id.view_main_header_drawer_button)?.isShown == true }
        val ride = app.rideInfoManager() as RideInfoManager
        ride.rideLocations.originLatLng = TallanoLatLng(35.7219, 51.3347)
        ride.rideLocations.destinationLatLng = TallanoLatLng(35.7575, 51.4100)
        ride.serviceType = 1
        // The cast throws if the request did not succeed, which fails the test. Its data is handed
        // to onRideRequestSucceed as a successful request would be.
        ride.onRideRequestSucceed((runBlocking { ride.requestRide() } as NetworkResult.Success).data)
        // The driver's acceptance is made on the server. The app learns of it only through the
        // refresh that follows.
        server.rides.acceptRide("passenger-1", "Reza Karimi", "09120000000", "12B345")
        // The error callback throws, so a failed refresh fails the test.
        ride.refreshRideInformation { throw AssertionError(it) }
        settleUntil { activity.findViewById<View>(R.id.view_main_header_safety_button)?.isShown == true }

        assertTrue(activity.findViewById<View>(R.id.view_main_header_safety_button)!!.isShown)
    }
}
