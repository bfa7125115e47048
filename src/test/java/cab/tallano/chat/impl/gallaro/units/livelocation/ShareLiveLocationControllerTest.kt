/*
 * Drives the passenger app under Robolectric against an in-process API server to check that
 * sharing a live location from a ride's chat reaches the server. Setup requests a ride through the
 * ride manager, has the server accept it, and waits for the accepted state. It then grants
 * location permissions and turns the shadow GPS provider on. The test opens the root activity,
 * navigates the over-the-map graph into the share screen, feeds simulated fixes, and reads the map
 * camera and the server's recorded live locations.
 */
package cab.tallano.chat.impl.gallaro.units.livelocation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import apiserver.ApiServer
import app.chat.ChatUnit
import app.chat.di.ChatComponent
import app.ride.RideStateUtils
import app.ride2.RideInfoManager
import cab.tallano.cab.activities.RootActivity
import cab.tallano.cab.units.main.MainController
import cab.tallano.mapmodule.mapbox.ui.MapboxMapView
import com.mapbox.maps.plugin.gestures.gestures
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.android.controller.ActivityController
import result.NetworkResult
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
class ShareLiveLocationControllerTest {
    /**
     * Holds every activity controller the test builds, so stop() can take each one through pause,
     * stop and destroy; a controller not added here stays alive into the next test.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    private lateinit var chat: ChatUnit
    private lateinit var rideId: String
    private val app get() = BaseApplication.get()
    /**
     * Fetched on each access from the application, so the shadow calls below act on the same
     * manager the app's location code asks.
     */
    private val locationManager get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** A ride of "passenger-1" that a driver has accepted, its chat started, and the phone's location on. */
    @Before
    fun acceptedRide() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.rides.addServiceType(1, "Economy", 1, "Eco", baseFare = 20_000, perKm = 5_000)
        val manager = app.rideInfoManager() as RideInfoManager
        manager.rideLocations.originLatLng = TallanoLatLng(35.7219, 51.3347)
        manager.rideLocations.destinationLatLng = TallanoLatLng(35.7575, 51.4100)
        manager.serviceType = 1
        // requestRide suspends, so runBlocking waits for it; the cast throws if the request did
        // not succeed, which fails setup before the server is asked to accept anything.
        manager.onRideRequestSucceed((runBlocking { manager.requestRide() } as NetworkResult.Success).data)
        server.rides.acceptRide("passenger-1", "Reza Karimi", "09120000000", "12B345")
        // Any refresh error becomes a test failure; the accepted state still arrives
        // asynchronously, hence the settle loop that follows.
        manager.refreshRideInformation { throw AssertionError(it) }
        settleUntil { manager.cabStateAndId.currentRideState == RideStateUtils.RIDE_ACCEPTED }
        // Read only once the state is RIDE_ACCEPTED; the !! fails setup if no ride id is held. The
        // id later keys the server's live-location lookup.
        rideId = manager.rideId!!
        chat = (app.chatComponent() as ChatComponent).chatUnit()
        // Permissions, the location switch and the GPS provider are all turned on, so that fixes
        // pushed with simulateLocation can be delivered to the app's location requests.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun stop() {
        screens.forEach { it.pause().stop().destroy() }
        chat.release()
        server.stop()
    }

    /**
     * Each call stamps the fix with the current time, so repeated fixes at the same coordinates
     * still differ in time.
     */
    private fun fix(latitude: Double, longitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        time = System.currentTimeMillis()
        accuracy = 5f
    }

    private fun View.descendants(): Sequence<View> = sequenceOf(this) +
        ((this as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).descendants() } } ?: emptySequence())

    /**
     * Starts at the activity's top-level fragments; each step takes the child fragments of the
     * whole previous level, and ifEmpty ends the sequence at the first empty level. Flattened,
     * this lists fragments of every depth, with the top level first.
     */
    private fun fragments(activity: FragmentActivity): List<Fragment> =
        generateSequence(activity.supportFragmentManager.fragments) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().toList()

    /**
     * The driver-assigned footer's share button opens the chat with its share action (`chat_action` 1), which opens
     * the share screen over the ride map; its map is the Mapbox renderer the config picks, framing the ride's origin
     * and the passenger's fix, and locked. The share button sends
     * the passenger's location to the ride's chat as a started live location, and the screen closes back to the chat.
     */
    @Test
    fun theShareButtonSendsThePassengersLocationToTheChat() {
        val activity = Robolectric.buildActivity(RootActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("examplecab://open/")).setPackage(app.packageName)).also { screens += it }.setup().get()
        // MainController can exist before its over-the-map nav controller is set, so the wait
        // covers both.
        settleUntil { fragments(activity).any { it is MainController && it.overtheMapNavigationController != null } }
        val overTheMap = fragments(activity).filterIsInstance<MainController>().first().overtheMapNavigationController!!
        // The app's location stream runs only while a subscriber holds it, as the chat's live-location publisher does.
        app.locationService().startGettingLocationUpdates("CHAT")
        val stream = app.locationService().getLocationObservable(activity, false, true).subscribe()

        overTheMap.navigate(R.id.action_overTheMapEmptyController_to_gallaRoChatController, bundleOf("chat_action" to 1))
        // The action targets the chat destination, yet the wait is for the share destination and
        // its button: the chat goes on to the share screen because of the bundle's action.
        settleUntil { overTheMap.currentDestination?.id == R.id.gallaRoChatShareLiveLocation && activity.findViewById<View>(R.id.btn_share_location) != null }
        val shareView = activity.findViewById<View>(R.id.btn_share_location)!!.parent as ShareLiveLocationView
        settleUntil { shareView.descendants().any { it is MapboxMapView } }
        repeat(5) { // the phone's fix while the screen is up: the screen shows it as the passenger's location
            shadowOf(locationManager).simulateLocation(fix(35.7001, 51.3901))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // The map frames the ride's origin and the passenger and stays still.
        val map = shareView.descendants().filterIsInstance<MapboxMapView>().single()
        // Worked numbers: origin (35.7219, 51.3347) and fix (35.7001, 51.3901) give a midpoint of
        // about (35.711, 51.362), inside the latitude range and the longitude tolerance. The
        // camera moves asynchronously, so latitude is waited on and longitude is then checked
        // once.
        settleUntil { map.getMapboxMap().cameraState.center.latitude() in 35.705..35.717 }
        assertEquals(51.362, map.getMapboxMap().cameraState.center.longitude(), 0.005)
        // A disabled scroll gesture is how the locked map is checked.
        assertFalse(map.gestures.scrollEnabled)

        activity.findViewById<View>(R.id.btn_share_location)!!.performClick()
        // A fix is simulated on every pass of the wait, so fixes keep coming until the server has
        // recorded a live location.
        settleUntil {
            shadowOf(locationManager).simulateLocation(fix(35.7001, 51.3901))
            server.chat.liveLocationsOf(rideId).isNotEmpty()
        }
        stream.dispose()

        // single() also fails the test unless exactly one live location was sent for this ride.
        val shared = server.chat.liveLocationsOf(rideId).single()
        assertEquals(1, shared["action"].asInt)
        // Coordinates are compared within 1e-3 degrees of the simulated fix.
        assertEquals(35.7001, shared["lat"].asDouble, 1e-3)
        assertEquals(51.3901, shared["lng"].asDouble, 1e-3)
        settleUntil { overTheMap.currentDestination?.id == R.id.gallaRoChatController }
        assertEquals(R.id.gallaRoChatController, overTheMap.currentDestination?.id)
    }
}
