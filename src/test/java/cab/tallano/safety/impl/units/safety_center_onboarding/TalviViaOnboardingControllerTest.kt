/*
 * Checks that the footer's safety button shows the safety onboarding on the first visit and goes
 * straight to the safety centre afterwards. Before each test, a local ApiServer gets one passenger
 * and a service type. The app requests a ride, the server accepts it, and the app refreshes until
 * its ride state is accepted. openRideScreen then hosts the over-the-map and footer navigation
 * graphs side by side and waits for the footer to reach its driver-assigned destination, where the
 * safety button lives. The test pages through the onboarding into the centre, pops back to the
 * empty destination, and taps again.
 */
package cab.tallano.safety.impl.units.safety_center_onboarding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import apiserver.ApiServer
import app.ride.RideStateUtils
import app.ride2.RideInfoManager
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import result.NetworkResult
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
class TalviViaOnboardingControllerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    private lateinit var activity: AppCompatActivity
    /**
     * The getter reads the manager anew on each use; the cast throws if the app's manager is
     * another type.
     */
    private val ride get() = BaseApplication.get().rideInfoManager() as RideInfoManager

    /** The passenger's ride, accepted by a driver on the replacement server. */
    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        BaseApplication.get().accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.rides.addServiceType(1, "Economy", 1, "Eco", 20_000, 5_000)
        // Origin, destination and service type are set before requestRide is called.
        ride.rideLocations.originLatLng = TallanoLatLng(35.70, 51.40)
        ride.rideLocations.destinationLatLng = TallanoLatLng(35.79, 51.40)
        ride.serviceType = 1
        // runBlocking runs the suspending request on the test thread; the cast throws if the
        // result is not a Success, so a failed request fails the setup here.
        ride.onRideRequestSucceed((runBlocking { ride.requestRide() } as NetworkResult.Success).data)
        // The acceptance happens on the server only; the app learns of it through the refresh
        // below.
        server.rides.acceptRide("passenger-1", "Reza Karimi", "09120000000", "11A111-22", vehicleModel = "Pride")
        // The error callback throws, so a failed refresh fails the test instead of passing
        // silently.
        ride.refreshRideInformation { throw AssertionError(it) }
        // The wait is for exactly RIDE_ACCEPTED, so a later state would keep it polling.
        settleUntil { ride.cabStateAndId.currentRideState == RideStateUtils.RIDE_ACCEPTED }
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /** The ride screen's over-the-map container and the footer beside it, as RootActivity holds them; the over-the-map graph is returned. */
    private fun openRideScreen(): NavController {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        // The theme is applied before setup creates the activity.
        controller.get().setTheme(R.style.Theme_Passenger)
        activity = controller.setup().get()
        // The two sibling containers carry the ids that the transaction below adds the nav hosts
        // to.
        activity.setContentView(FrameLayout(activity).apply {
            addView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
            addView(FrameLayout(activity).apply { id = R.id.view_main_footer_fragment })
        })
        // Both nav hosts are added in one transaction, and commitNow attaches them at once so
        // their controllers can be looked up from the views.
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.over_the_map_navigation))
            .add(R.id.view_main_footer_fragment, NavHostFragment.create(R.xml.footer_navigation))
            .commitNow()
        val footer = Navigation.findNavController(activity.findViewById<View>(R.id.view_main_footer_fragment)!!)
        // The footer must reach its driver-assigned destination first, because the safety button
        // tapped in the test lives there.
        settleUntil { footer.currentDestination?.id == R.id.driverAssignedFooterController }
        return Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)
    }

    /**
     * The !! throws if the view is absent, which fails the test at the tap.
     */
    private fun tap(id: Int) = activity.findViewById<View>(id)!!.performClick()

    /**
     * On the first visit the footer's safety button shows the onboarding; its pages lead, the last one naming the
     * safety centre, into the centre. The visit is kept: the next tap goes straight to the centre.
     */
    @Test
    fun theFirstVisitToTheSafetyCentreGoesThroughTheOnboarding() {
        val overTheMap = openRideScreen()
        tap(R.id.driver_assigned_safety_btn)
        // Both the destination and a visible next button are awaited, so the taps below land on a
        // shown page.
        settleUntil { overTheMap.currentDestination?.id == R.id.talviViaOnboardingController && activity.findViewById<View>(R.id.nextButton)?.isShown == true }
        assertEquals(R.id.talviViaOnboardingController, overTheMap.currentDestination?.id)

        // After three next taps, the last page hides the skip button and relabels next as the way
        // into the safety centre.
        repeat(3) { tap(R.id.nextButton) }
        settleUntil { activity.findViewById<View>(R.id.skipButton)?.visibility == View.GONE }
        assertEquals(activity.getString(R.string.cab_safety_onboarding_enter_safety_center_text), activity.findViewById<TextView>(R.id.nextButton)!!.text.toString())
        tap(R.id.nextButton)
        settleUntil { overTheMap.currentDestination?.id == R.id.talviViaController }
        assertEquals(R.id.talviViaController, overTheMap.currentDestination?.id)

        // A single pop reaches the empty destination, so the onboarding is not left on the back
        // stack beneath the centre.
        overTheMap.popBackStack()
        settleUntil { overTheMap.currentDestination?.id == R.id.overTheMapEmptyController }
        assertEquals(R.id.overTheMapEmptyController, overTheMap.currentDestination?.id)
        // The second tap skips the onboarding, showing that the first visit was recorded.
        tap(R.id.driver_assigned_safety_btn)
        settleUntil { overTheMap.currentDestination?.id == R.id.talviViaController }
        assertEquals(R.id.talviViaController, overTheMap.currentDestination?.id)
    }
}
