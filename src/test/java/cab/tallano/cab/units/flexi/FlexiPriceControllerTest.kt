/*
 * Drives the ride screen from its link to the flexi price dialog and checks what the dialog shows
 * and what its confirm does, against an in-process API server. Each test opens the screen through
 * openFlexiPrices, which sets the trip points, requests the ride from the service type footer and
 * taps the waiting unit's flexi button, then waits for the dialog fragment. The setup must run in
 * order: the server's passenger, service type, flexi offer and config switch exist before the app
 * fetches its config. Every built activity is kept in screens so the teardown can destroy it
 * before the server stops.
 */
package cab.tallano.cab.units.flexi

import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import apiserver.ApiServer
import app.format.NumberFormatter
import app.ride2.RideInfoManager
import app.ride2.RideLocationManagerImpl
import cab.tallano.cab.activities.RootActivity
import cab.tallano.cab.units.main.MainController
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
class FlexiPriceControllerTest {

    /**
     * Each activity a test builds is added here, so the teardown still destroys it if an assertion
     * fails midway.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    private val app get() = BaseApplication.get()
    /**
     * Cast to the concrete manager because openFlexiPrices needs its holders to build a location
     * manager over the same ride state.
     */
    private val ride get() = app.rideInfoManager() as RideInfoManager

    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.rides.addServiceType(1, "Economy", 1, "Eco", 20_000, 5_000)
        // The first test expects one step up to add a tenth of the fare, so these numbers decide
        // the raised price it asserts.
        server.rides.addFlexi(1, "Find a driver sooner", "Drivers see a higher price first", "Raise my price", 2, 10)
        server.config.setSwitch("isRideWaitingVisualizationEnabled", true)
        // the device is online: the unit's flexi button asks before it fetches the prices
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        // The capabilities are attached to the active network, so a connectivity check on the
        // current network reports internet.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Fetched after the switch is set; blockingFirst waits, so the switch is in the app's
        // config before any screen opens.
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
    }

    @After
    fun stopServer() {
        // Screens are taken down in lifecycle order before the server stops.
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /**
     * Walks the fragment tree level by level: each level is the child fragments of the level
     * above, and ifEmpty ends the sequence at the first empty level; a host holding two children
     * gives [host, child1, child2].
     */
    private fun fragments(activity: FragmentActivity): List<Fragment> =
        generateSequence(activity.supportFragmentManager.fragments) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().toList()

    private fun dialog(activity: FragmentActivity) =
        fragments(activity).filterIsInstance<FlexiPriceController>().firstOrNull { it.dialog?.isShowing == true }

    private fun View.withText(text: String): View? = when {
        // Matches by substring, so a formatted price found inside a longer line still counts.
        this is TextView && this.text.toString().contains(text) -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** The ride requested from the service type footer, then the footer's waiting unit's flexi button tapped. */
    private fun openFlexiPrices(): Pair<RootActivity, View> {
        val activity = Robolectric.buildActivity(RootActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("examplecab://open/")).setPackage(app.packageName)).also { screens += it }.setup().get()
        // The main unit's view must exist before the trip points are set.
        settleUntil { fragments(activity).any { it is MainController && it.view != null } }
        // A fresh location manager over the ride's own holders; setting both points is what makes
        // the footer offer the request.
        ride.run { RideLocationManagerImpl(cabStateAndId, rideInfoDataHolder, rideLocations, optionDataHolder, cabStateHandler) }.apply {
            originLatLng = TallanoLatLng(35.70, 51.40)
            destinationLatLng = TallanoLatLng(35.79, 51.40)
        }
        settleUntil { activity.findViewById<View>(R.id.view_cab_service_type_action_button)?.isShown == true }
        activity.findViewById<View>(R.id.view_cab_service_type_action_button)!!.performClick()
        settleUntil { activity.findViewById<View>(R.id.hurryFlexiBtn)?.isShown == true }
        activity.findViewById<View>(R.id.hurryFlexiBtn)!!.performClick()
        settleUntil { dialog(activity) != null }
        // The dialog is looked up again here because settleUntil only reports the condition.
        return activity to dialog(activity)!!.requireView()
    }

    /**
     * The dialog shows the operator's texts and the fare as it stands; a step up shows the raised price
     * over the struck fare, and the confirm applies that step to the ride on the server and closes.
     */
    @Test
    fun aRaisedPriceIsAppliedToTheWaitingRide() {
        val (activity, view) = openFlexiPrices()
        val fare = server.rides.fare("passenger-1")!!
        assertNotNull(view.withText("Find a driver sooner"))
        // The fare is read from the server after the dialog opens, so the text is compared with
        // the price the dialog was given.
        assertTrue(view.findViewById<TextView>(R.id.flexi_final_price)!!.text.contains(NumberFormatter.toThousandSeparatorFormat(fare)))
        // Confirm stays disabled until a step is chosen.
        assertFalse(view.findViewById<View>(R.id.flexi_confirm_btn)!!.isEnabled)

        view.findViewById<View>(R.id.flexi_plus_button)!!.performClick()
        settleUntil { view.findViewById<View>(R.id.flexi_confirm_btn)!!.isEnabled }
        // With a fare of 70,000 this expects 77,000.
        assertTrue(view.findViewById<TextView>(R.id.flexi_final_price)!!.text.contains(NumberFormatter.toThousandSeparatorFormat(fare + fare / 10)))
        // The raw price shows the unraised fare exactly, not just containing it.
        assertEquals(NumberFormatter.toThousandSeparatorFormat(fare), view.findViewById<TextView>(R.id.flexi_raw_price)!!.text.toString())

        view.findViewById<View>(R.id.flexi_confirm_btn)!!.performClick()
        settleUntil { dialog(activity) == null }
        // The step is checked both on the server's ride and on the app's ride.
        assertEquals(1, server.rides.rides["passenger-1"]!!.flexiStep)
        assertEquals(1, ride.currentFlexiPriceStep)
        assertNull(dialog(activity))
    }

    /** A step the operator no longer offers is refused: the server's message shows and nothing is applied. */
    @Test
    fun aRefusedStepShowsTheServersMessage() {
        val (activity, view) = openFlexiPrices()
        // The flexi offer is set again with other numbers after the dialog has loaded, so the step
        // it sends is refused.
        server.rides.addFlexi(1, "Find a driver sooner", "Drivers see a higher price first", "Raise my price", 0, 10)

        view.findViewById<View>(R.id.flexi_plus_button)!!.performClick()
        settleUntil { view.findViewById<View>(R.id.flexi_confirm_btn)!!.isEnabled }
        view.findViewById<View>(R.id.flexi_confirm_btn)!!.performClick()
        // The message is searched in the dialog's own window, where the footer's views are not.
        val window = dialog(activity)!!.dialog!!.window!!.decorView
        // one task at a time: under the test clock a pass of time runs the snackbar's whole timer through
        val looper = shadowOf(Looper.getMainLooper())
        // At most 500 passes; each runs one main-looper task, or sleeps 10 ms while the looper is
        // idle so background work can post its result, and stops once the text is found.
        repeat(500) { if (window.withText("Unknown step") == null) if (looper.isIdle) Thread.sleep(10) else looper.runOneTask() }
        assertNotNull(window.withText("Unknown step"))
        assertEquals(0, server.rides.rides["passenger-1"]!!.flexiStep)
        // Nothing applied: the server keeps step 0 and the app's ride has no step.
        assertNull(ride.currentFlexiPriceStep)
    }
}
