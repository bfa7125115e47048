package app.main

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import apiserver.ApiServer
import apiserver.PinServer
import apiserver.RideServer
import app.quatania.QuataNia
import app.ride2.RideInfoManager
import app.ride2.RideLocationManagerImpl
import app.ride3.RideStartedBus
import cab.tallano.cab.activities.RootActivity
import cab.tallano.cab.units.main.MainController
import cab.tallano.cab.units.request_ride_waiting.RideWaitingController
import cab.tallano.map.core.map_unit.MapController
import cab.tallano.mapmodule.mapbox.ui.MapboxMapView
import cab.tallano.snappuikit.searchfield.SearchField
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import com.google.gson.JsonObject
import java.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
class MainInteractorTest {

    private lateinit var server: ApiServer
    private val app get() = BaseApplication.get()
    private val ride get() = app.rideInfoManager() as RideInfoManager

    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.rides.addServiceType(1, "Economy", 1, "Eco", 20_000, 5_000)
        server.config.setSwitch("isRideWaitingVisualizationEnabled", true)
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
    }

    /** The screens a test opened, closed after it: a screen left open keeps hearing the app's shared buses and the map's events in the next test. */
    private val screens = mutableListOf<ActivityController<RootActivity>>()

    private fun open(): FragmentActivity = Robolectric.buildActivity(RootActivity::class.java,
        Intent(Intent.ACTION_VIEW, Uri.parse("examplecab://open/")).setPackage(app.packageName)).also { screens += it }.setup().get()

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    private fun fragments(activity: FragmentActivity): List<Fragment> =
        generateSequence(activity.supportFragmentManager.fragments) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().toList()

    /**
     * The ride screen opened by its link, as the splash sends it: the main unit runs past its resume;
     * the origin and destination chosen (as its pin does), the footer offers the trip's service types,
     * the request goes to the server, and the main unit waits for a driver with the waiting zone
     * around the origin on its map.
     */
    @Test
    fun aRideRequestedFromTheMainUnitWaitsWithTheZoneAroundItsOrigin() {
        val activity = open()
        settleUntil { fragments(activity).any { it is MainController && it.view != null } }
        val interactor = fragments(activity).filterIsInstance<MainController>().first().interactor as MainInteractor

        ride.run { RideLocationManagerImpl(cabStateAndId, rideInfoDataHolder, rideLocations, optionDataHolder, cabStateHandler) }.apply {
            originLatLng = TallanoLatLng(35.70, 51.40)
            destinationLatLng = TallanoLatLng(35.79, 51.40)
        }
        settleUntil { activity.findViewById<View>(R.id.view_cab_service_type_action_button)?.isShown == true }
        activity.findViewById<View>(R.id.view_cab_service_type_action_button)!!.performClick()
        settleUntil { interactor.rideStatusManager.isRideRequested }

        assertEquals(1, server.rides.rides["passenger-1"]!!.serviceType)
        assertTrue(interactor.rideStatusManager.isRideRequested)
        val zone = runBlocking { interactor.mapRideWaiting.waitingState().first() }
        assertEquals(QuataNia.SmallQuataNia(TallanoLatLng(35.70, 51.40), 1.5.seconds, true), zone)
    }

    /** The ride screen from its link, the location the passenger allows, settled. */
    private fun openRideScreen(): FragmentActivity {
        val activity = open()
        repeat(60) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        shadowOf(activity).lastRequestedPermission?.let { request ->
            shadowOf(app).grantPermissions(*request.requestedPermissions)
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        }
        repeat(40) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        return activity
    }

    /** The ride screen's map: the map unit's renderer in the main map container. */
    private fun mainMap(activity: FragmentActivity): MapboxMapView =
        fragments(activity).filterIsInstance<MapController>().single().view!!.let { unit ->
            generateSequence(listOf(unit)) { level -> level.filterIsInstance<ViewGroup>().flatMap { group -> (0 until group.childCount).map(group::getChildAt) }.ifEmpty { null } }
                .flatten().filterIsInstance<MapboxMapView>().single()
        }

    /** The passenger's finger drags the ride map 100 px to the left: its centre moves east, and the ride screen hears where. */
    private fun dragLeft(activity: FragmentActivity) {
        val map = mainMap(activity)
        val ride = (fragments(activity).filterIsInstance<MainController>().first().interactor as MainInteractor).mapRideManager
        fun touch(action: Int, x: Float) = map.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 100f, 0))
        // The map's first move (to the passenger's place) has reached the ride before the drag.
        settleUntil { ride.centerLongitude != 0.0 && ride.centerLongitude == map.getMapboxMap().cameraState.center.longitude() }
        touch(MotionEvent.ACTION_DOWN, 200f)
        touch(MotionEvent.ACTION_MOVE, 150f)
        touch(MotionEvent.ACTION_MOVE, 100f)
        touch(MotionEvent.ACTION_UP, 100f)
        settleUntil { ride.centerLongitude == map.getMapboxMap().cameraState.center.longitude() }
    }

    /**
     * The passenger drags the pin off the map's first place (the default centre, which the screen
     * questions once) and takes it as the origin, then moves the map to look for the destination: the map's
     * centre change reaches the footer, which now offers to submit the destination.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCameraMoveAfterTheOriginTurnsTheFooterToTheDestination() {
        val activity = openRideScreen()
        val interactor = fragments(activity).filterIsInstance<MainController>().first().interactor as MainInteractor
        val submit = activity.findViewById<TextView>(R.id.view_main_footer_submit_btn)!!
        dragLeft(activity)
        submit.performClick()
        settleUntil { interactor.rideStatusManager.isOriginSelected }

        dragLeft(activity)
        settleUntil { submit.text.toString() == activity.getString(R.string.cab_main_footer_submit_destination) }

        assertEquals(activity.getString(R.string.cab_main_footer_submit_destination), submit.text.toString())
    }

    /**
     * The ride screen's map is the map unit in its map container: a drag of the map moves its camera,
     * the pin under the new centre goes to the server, and the footer shows the place the server
     * names for it as the pickup address.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun draggingTheMapShowsTheNewPickupAddressInTheFooter() {
        val activity = openRideScreen()
        val map = mainMap(activity)
        assertEquals(R.id.view_main_map_fragment, map.id)
        val start = map.getMapboxMap().cameraState.center
        val (lat, lng) = start.latitude() to start.longitude()
        server.pins.areas += PinServer.Area("vanak", "Vanak Square",
            listOf(listOf(lng + 1e-6, lat - 1), listOf(lng + 1, lat - 1), listOf(lng + 1, lat + 1), listOf(lng + 1e-6, lat + 1)), emptyMap())

        dragLeft(activity)
        val address = activity.findViewById<SearchField>(R.id.view_main_footer_search_field)!!.editText
        settleUntil { address.text.toString() == "Vanak Square" }

        assertTrue(map.getMapboxMap().cameraState.center.longitude() > lng)
        assertEquals("Vanak Square", address.text.toString())
    }

    /**
     * The passenger's own steps from the ride link: a drag of the map, then the footer's submit plays the origin
     * selector's animation, whose end takes the pin as the origin; the second submit does the
     * same through the destination selector; the footer gives way to the service types, and the
     * request reaches the server with both places.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theFootersSubmitTakesOriginAndDestinationThroughTheSelectorsAndTheRideIsRequested() {
        val activity = openRideScreen()
        val interactor = fragments(activity).filterIsInstance<MainController>().first().interactor as MainInteractor

        dragLeft(activity)
        activity.findViewById<View>(R.id.view_main_footer_submit_btn)!!.performClick()
        settleUntil { interactor.rideStatusManager.isOriginSelected }
        assertTrue(interactor.rideStatusManager.isOriginSelected)
        activity.findViewById<View>(R.id.view_main_footer_submit_btn)!!.performClick()
        settleUntil { activity.findViewById<View>(R.id.view_cab_service_type_action_button)?.isShown == true }
        activity.findViewById<View>(R.id.view_cab_service_type_action_button)!!.performClick()
        settleUntil { interactor.rideStatusManager.isRideRequested }

        assertEquals(2, server.rides.rides["passenger-1"]!!.points.size)
    }

    /**
     * A scheduled ride's start, as its push handler passes it on the ride-started bus, while the
     * ride screen is open: the screen asks the server whether the ride has started. A ride the
     * passenger doesn't hold opens nothing; the passenger's own ride opens the waiting screen.
     */
    @Test
    fun aScheduledRidesStartOpensTheWaitingScreenOnlyForTheRideThePassengerHolds() {
        val activity = open()
        settleUntil { fragments(activity).any { it is MainController && it.view != null } }
        val interactor = fragments(activity).filterIsInstance<MainController>().first().interactor as MainInteractor
        fun point(lat: Double) = JsonObject().apply { addProperty("lat", lat); addProperty("lng", 51.40) }
        server.rides.rides["passenger-1"] = RideServer.Ride("ride-42", 1, listOf(point(35.70), point(35.79)))

        RideStartedBus.mireVikStarted(7, "Finding a driver", "Your scheduled ride", "08:30")
        repeat(20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        assertNull(interactor.mireVikDataManager.scheduledRideId)
        assertFalse(fragments(activity).any { it is RideWaitingController })

        RideStartedBus.mireVikStarted(42, "Finding a driver", "Your scheduled ride", "08:30")
        settleUntil { fragments(activity).any { it is RideWaitingController } }
        assertEquals(42L, interactor.mireVikDataManager.scheduledRideId)
        assertEquals("Finding a driver", interactor.mireVikDataManager.waitingTitle)
        assertTrue(fragments(activity).any { it is RideWaitingController })
    }

    /** A ride screen's link that the app is opened with goes through the splash's handler to the ride screen, whose main unit opens its page over the map. */
    @Test
    fun theRideScreensPromotionLinkOpensTheVoucherCentreOverTheMap() {
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertTrue(app.deepLinkHandler().handleDeepLink(Uri.parse("examplecab://open/main/promotion"), from))
        val activity = Robolectric.buildActivity(RootActivity::class.java, shadowOf(from).nextStartedActivity).also { screens += it }.setup().get()
        val overTheMap = { Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!) }
        settleUntil { overTheMap().currentDestination?.id == R.id.promotionController }
        assertEquals(R.id.promotionController, overTheMap().currentDestination?.id)
    }
}
