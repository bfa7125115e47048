package cab.tallano.map.area_gateway.impl.unit

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import apiserver.ApiServer
import apiserver.PinServer
import app.main.MainInteractor
import cab.tallano.cab.activities.RootActivity
import cab.tallano.cab.units.main.MainController
import cab.tallano.map.core.map_unit.MapController
import cab.tallano.mapmodule.mapbox.ui.MapboxMapView
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.snappuikit.searchfield.SearchField
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import testing.settleUntil

/**
 * The area gateway's gate picker on the ride screen: the pin dragged into an area with gates opens it on the
 * footer, a gate turned to moves the pickup there, and the confirmation takes it as the origin.
 */
@RunWith(RobolectricTestRunner::class)
class AreaGatewayControllerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private val app get() = BaseApplication.get()
    private val server = ApiServer.start()

    @After
    fun stop() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    private fun fragments(activity: FragmentActivity): List<Fragment> =
        generateSequence(activity.supportFragmentManager.fragments) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().toList()

    private lateinit var activity: FragmentActivity
    private lateinit var interactor: MainInteractor
    private lateinit var map: MapboxMapView

    /**
     * The ride screen from its link, the location allowed, and an airport east of the map's first place: gate A
     * near where a drag of 100 px to the left leaves the pin, gate B further on. Gives gate B as lat, lng.
     */
    private fun openRideScreenBesideAnAirport(): List<Double> {
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        activity = Robolectric.buildActivity(RootActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("examplecab://open/")).setPackage(app.packageName)).also { screens += it }.setup().get()
        repeat(60) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        shadowOf(activity).lastRequestedPermission?.let { request ->
            shadowOf(app).grantPermissions(*request.requestedPermissions)
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        }
        interactor = fragments(activity).filterIsInstance<MainController>().first().interactor as MainInteractor
        map = fragments(activity).filterIsInstance<MapController>().single().view!!.let { unit ->
            generateSequence(listOf(unit)) { level -> level.filterIsInstance<ViewGroup>().flatMap { group -> (0 until group.childCount).map(group::getChildAt) }.ifEmpty { null } }
                .flatten().filterIsInstance<MapboxMapView>().single()
        }
        settleUntil { interactor.mapRideManager.centerLongitude != 0.0 && interactor.mapRideManager.centerLongitude == map.getMapboxMap().cameraState.center.longitude() }
        val start = map.getMapboxMap().cameraState.center
        val (lat, lng) = start.latitude() to start.longitude()
        server.pins.areas += PinServer.Area("airport", "Airport",
            listOf(listOf(lng + 1e-6, lat - 1), listOf(lng + 1, lat - 1), listOf(lng + 1, lat + 1), listOf(lng + 1e-6, lat + 1)),
            mapOf("A" to listOf(lng + 0.002, lat), "B" to listOf(lng + 0.004, lat + 0.002)))
        return listOf(lat + 0.002, lng + 0.004)
    }

    /** The passenger's finger drags the map from x 200 to x 200 - [dx] px. */
    private fun drag(dx: Float) {
        fun touch(action: Int, x: Float) = map.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 100f, 0))
        touch(MotionEvent.ACTION_DOWN, 200f)
        touch(MotionEvent.ACTION_MOVE, 200f - dx / 2)
        touch(MotionEvent.ACTION_MOVE, 200f - dx)
        touch(MotionEvent.ACTION_UP, 200f - dx)
    }

    private fun picker() = activity.findViewById<NumberPicker>(R.id.area_gateway_view)

    /**
     * One ride screen for both steps: a second screen left open would hear the same map events and move the
     * same map id's camera to its own nearest gate.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun thePinInAGatedAreaShowsItsGatesLeavingClosesThemAndATurnedGateIsTakenAsTheOrigin() {
        val gateB = openRideScreenBesideAnAirport()

        // the passenger drags the map to the left: the pin stops in the area, and the footer shows its gates
        drag(100f)
        settleUntil { picker()?.displayedValues != null }
        assertEquals("Airport", activity.findViewById<SearchField>(R.id.view_area_gateway_input_bar)!!.editText.text.toString())
        assertEquals(listOf("A", "B"), picker()!!.displayedValues.toList())
        assertEquals(0, picker()!!.value)

        // dragged back out to a plain place, the picker closes and the main footer's submit shows again
        drag(-400f)
        settleUntil { picker() == null && activity.findViewById<android.view.View>(R.id.view_main_footer_submit_btn)?.isShown == true }
        assertTrue(picker() == null)

        // back in, the passenger turns the picker to gate B (as a fling ends): the map takes the pickup there
        drag(400f)
        settleUntil { picker()?.displayedValues != null }
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(picker()!!, 1, true)
        val near = { a: Double, b: Double -> Math.abs(a - b) < 1e-6 }
        settleUntil { map.getMapboxMap().cameraState.center.let { near(it.latitude(), gateB[0]) && near(it.longitude(), gateB[1]) } }
        settleUntil { near(interactor.mapRideManager.centerLongitude, gateB[1]) }

        // confirmed, gate B of the airport is the origin
        activity.findViewById<android.view.View>(R.id.view_area_gateway_confirm_button)!!.performClick()
        settleUntil { interactor.rideStatusManager.isOriginSelected }
        assertTrue(interactor.rideStatusManager.isOriginSelected)
        val origin = interactor.rideCoordinateManager.originLatLng!!
        assertTrue(near(origin.lat, gateB[0]) && near(origin.lng, gateB[1]))
        assertEquals(1, interactor.rideCoordinateManager.originMetaData!!.gateIndex)
    }
}
