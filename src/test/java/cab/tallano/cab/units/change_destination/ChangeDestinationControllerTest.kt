package cab.tallano.cab.units.change_destination

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import apiserver.ApiServer
import com.google.gson.JsonObject
import app.ride.RideStateUtils
import app.ride2.RideInfoManager
import cab.tallano.core.data.model.responses.RideResponse
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import recurring2.RecurringComponentImpl
import recurring2.emptyTheStoredPlaces
import result.NetworkResult

@RunWith(RobolectricTestRunner::class)
class ChangeDestinationControllerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    private lateinit var activity: AppCompatActivity
    private val app get() = BaseApplication.get()
    private val ride get() = app.rideInfoManager() as RideInfoManager

    /** A finished ride to 35.79, 51.40 (the passenger's frequent point), then a ride to 35.75, 51.40 that a driver has. */
    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        server.config.setSwitch("isChangeDestinationAvailable", true)
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        server.rides.addServiceType(1, "Economy", 1, "Eco", baseFare = 20_000, perKm = 5_000)
        requestRide(to = TallanoLatLng(35.79, 51.40))
        server.rides.acceptRide("passenger-1", "Reza Karimi", "09120000000", "12B345")
        server.rides.driverArrived("passenger-1")
        server.rides.passengerBoarded("passenger-1")
        server.rides.finishRide("passenger-1")
        server.rides.rides.remove("passenger-1") // rated and done with, as the passenger's refresh leaves it
        (app.getRecurringComponent() as RecurringComponentImpl).recurringModule.fetchAndRefreshData().blockingFirst()
        ride.onRideRequestSucceed((requestRide(to = TallanoLatLng(35.75, 51.40)) as NetworkResult.Success).data)
        server.rides.acceptRide("passenger-1", "Reza Karimi", "09120000000", "12B345")
        ride.refreshRideInformation { throw AssertionError(it) }
        settleUntil(clock = true) { ride.cabStateAndId.currentRideState == RideStateUtils.RIDE_ACCEPTED }
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        app.emptyTheStoredPlaces()
        server.stop()
    }

    private fun requestRide(to: TallanoLatLng): NetworkResult<*, RideResponse> {
        ride.rideLocations.originLatLng = TallanoLatLng(35.70, 51.40)
        ride.rideLocations.destinationLatLng = to
        ride.serviceType = 1
        return runBlocking { ride.requestRide() }
    }

    /** Runs what the main thread has due; without [clock] the clock stays, so no animation plays. */
    private fun settleUntil(clock: Boolean = false, done: () -> Boolean) {
        repeat(200) {
            if (clock) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) else shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    /** The ride screen's over-the-map and footer containers, as RootActivity holds them; the driver-assigned footer shows. */
    private fun openFooter(): NavController {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        controller.get().setTheme(R.style.Theme_Passenger)
        activity = controller.setup().get()
        activity.setContentView(FrameLayout(activity).apply {
            addView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
            addView(FrameLayout(activity).apply { id = R.id.view_main_footer_fragment })
        })
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.over_the_map_navigation))
            .add(R.id.view_main_footer_fragment, NavHostFragment.create(R.xml.footer_navigation))
            .commitNow()
        val footer = Navigation.findNavController(activity.findViewById<View>(R.id.view_main_footer_fragment)!!)
        settleUntil(clock = true) { footer.currentDestination?.id == R.id.driverAssignedFooterController }
        return Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)
    }

    private fun changeDestinationCell() = activity.findViewById<View>(R.id.driver_assigned_change_destination_text_cell)!!

    /**
     * With a driver on the way, the footer's change of destination opens its screen; the passenger picks their
     * frequent point, the server prices it from the origin, the passenger submits the new price, the server holds
     * the change for the driver, and the ride waits for the driver's answer while the passenger is told so.
     */
    @Test
    fun aFrequentPointPickedAndItsPriceSubmittedWaitsForTheDriver() {
        val overTheMap = openFooter()
        changeDestinationCell().performClick()
        settleUntil(clock = true) { activity.findViewById<View>(R.id.view_change_destination_submit_button) != null }
        assertEquals(R.id.changeDestinationController, overTheMap.currentDestination?.id)
        // From here frames wait for the clock, which only the price's count moves: the new-price dialog's
        // placeholder counter would otherwise run frame after frame while the looper idles.
        ShadowChoreographer.setPaused(true)

        activity.findViewById<View>(R.id.view_change_destination_frequent_point_container)!!
            .findViewById<View>(R.id.view_main_footer_frequent_point_item1)!!.performClick()
        settleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.dialog_change_destination_price_expires_in_tv)?.isShown == true }
        val priceDialog = ShadowDialog.getLatestDialog()!!
        // the price counts up to the new fare, and its end lets the passenger submit
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        priceDialog.findViewById<View>(R.id.dialog_button_second)!!.performClick()
        settleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.dialog_change_destination_status_description_tv)?.isShown == true }

        val held = server.rides.rides.getValue("passenger-1").pendingDestination!!
        assertEquals(listOf(35.79, 51.40), listOf(held["lat"].asDouble, held["lng"].asDouble))
        assertEquals(0, ride.rideInfoDataHolder.changeDestinationStatus)
    }

    /** A change already waiting for the driver: the server refuses another, the screen stays shut and the footer tells why. */
    @Test
    fun aChangeTheServerRefusesShowsItsReasonOnTheFooter() {
        server.rides.rides.getValue("passenger-1").pendingDestination = JsonObject()
        val overTheMap = openFooter()
        changeDestinationCell().performClick()
        // One task at a time: a pass of the clock would run the snackbar's time through before it is looked at.
        val reason = "A change is already waiting for the driver"
        val shown = { ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, reason, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown } }
        val looper = shadowOf(Looper.getMainLooper())
        repeat(400) { if (!shown()) { if (looper.isIdle) Thread.sleep(20) else looper.runOneTask() } }

        assertEquals(true, shown())
        assertEquals(R.id.overTheMapEmptyController, overTheMap.currentDestination?.id)
    }
}
