package r6

import app.ui.extensions.NumberFormatUtils
import app.ui.extensions.changeNumbersBasedOnCurrentLocale
import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import apiserver.ApiServer
import apiserver.PinServer
import app.nointernet2.NoInternetDialogState
import app.profile2.UserProfile2
import app.ride2.RideInfoManager
import app.ride2.RideLocationManagerImpl
import cab.tallano.cab.activities.RootActivity
import cab.tallano.cab.units.flexi.FlexiPriceController
import cab.tallano.cab.units.footer.mainfooter.MainFooterController
import cab.tallano.cab.units.main.MainController
import cab.tallano.cab.units.new_waiting.WaitingController
import cab.tallano.cab.units.request_ride_waiting.RideWaitingController
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.snappuikit.IxbeFen
import cab.tallano.snappuikit.dialog.TallanoDialog2
import org.junit.After
import profile.ProfileDataManager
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import testing.settleUntil

/** The footer's waiting unit, which the ride screen shows after a request while the config's waiting visualization is on. */
@RunWith(RobolectricTestRunner::class)
class WaitingInteractorTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    private val app get() = BaseApplication.get()
    private val ride get() = app.rideInfoManager() as RideInfoManager

    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        server.rides.addServiceType(1, "Economy", 1, "Eco", 20_000, 5_000)
        server.config.setSwitch("isRideWaitingVisualizationEnabled", true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        network(online = true)
    }

    /** The unit's flexi button asks whether the device is online before it fetches the prices. */
    private fun network(online: Boolean) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun flexiDialog(activity: FragmentActivity) =
        fragments(activity).filterIsInstance<FlexiPriceController>().firstOrNull { it.dialog?.isShowing == true }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    private fun fragments(activity: FragmentActivity): List<Fragment> =
        generateSequence(activity.supportFragmentManager.fragments) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().toList()

    private fun <T : Fragment> shown(activity: FragmentActivity, type: Class<T>) =
        fragments(activity).filterIsInstance(type).firstOrNull { it.view?.isShown == true }

    /** The ride screen from its link, origin and destination chosen, the service type footer's request sent. */
    private fun requestRide(): RootActivity {
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        val activity = Robolectric.buildActivity(RootActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("examplecab://open/")).setPackage(app.packageName)).also { screens += it }.setup().get()
        settleUntil { fragments(activity).any { it is MainController && it.view != null } }
        ride.run { RideLocationManagerImpl(cabStateAndId, rideInfoDataHolder, rideLocations, optionDataHolder, cabStateHandler) }.apply {
            originLatLng = TallanoLatLng(35.70, 51.40)
            destinationLatLng = TallanoLatLng(35.79, 51.40)
        }
        settleUntil { activity.findViewById<View>(R.id.view_cab_service_type_action_button)?.isShown == true }
        activity.findViewById<View>(R.id.view_cab_service_type_action_button)!!.performClick()
        settleUntil { shown(activity, WaitingController::class.java) != null }
        return activity
    }

    /**
     * With the switch on, the request goes on the footer's graph to its waiting unit, not to the screen over the map;
     * the service type has no flexi prices, and the unit's price check lets nothing escape to the main thread (on a
     * device that ends the app).
     */
    @Test
    fun aRideRequestedWithTheVisualizationOnShowsTheFootersWaitingUnit() {
        val crashes = mutableListOf<Throwable>()
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        val activity = try { requestRide() } finally { Thread.currentThread().uncaughtExceptionHandler = null }

        assertEquals(emptyList<Throwable>(), crashes)

        assertEquals(1, server.rides.rides["passenger-1"]!!.serviceType)
        assertNull(shown(activity, RideWaitingController::class.java))
        assertTrue(activity.findViewById<View>(R.id.view_request_ride_waiting_cancel_request_btn)!!.isShown)
        assertEquals("Finding a Eco for you", activity.findViewById<TextView>(R.id.view_request_ride_waiting_title_tv)!!.text.toString())
    }

    /** The unit shows the message its presenter gives: the passenger's greeting as its title, above its text. */
    @Test
    fun theWaitingMessageShowsItsTitle() {
        (app.profileDataManager() as ProfileDataManager).profile =
            UserProfile2(null, "Sara Ahmadi", "09121234567", null, "SARA1", null, null, null, null, null, null, null)
        val activity = requestRide()
        val title = activity.findViewById<TextView>(R.id.view_request_ride_waiting_message_title_tv)!!
        settleUntil { title.text.isNotEmpty() }
        assertTrue(title.isShown)
        assertEquals(activity.getString(R.string.cab_ride_request_waiting_dear_user), title.text.toString())
        assertEquals(activity.getString(R.string.cab_ride_request_waiting_default_message),
            activity.findViewById<TextView>(R.id.view_request_ride_waiting_message_content_tv)!!.text.toString())
    }

    /** No fee heads-up comes, so the confirm dialog asks; confirmed, the server ends the request and the unit gives way. */
    @Test
    fun theConfirmedCancelEndsTheRequestAndTheUnitGivesWay() {
        val activity = requestRide()

        settleUntil { activity.findViewById<View>(R.id.view_request_ride_waiting_cancel_request_btn)?.isShown == true }
        activity.findViewById<View>(R.id.view_request_ride_waiting_cancel_request_btn)!!.performClick()
        settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as TallanoDialog2
        val confirm = activity.getString(R.string.cab_waiting_cancel_ride_request)
        listOf(dialog.firstBtn, dialog.secondBtn).first { it?.text == confirm }!!.performClick()
        settleUntil { shown(activity, WaitingController::class.java) == null }

        assertNull(server.rides.rides["passenger-1"])
        assertFalse(app.rideStatusManager().isRideRequested)
        assertNotNull(shown(activity, MainFooterController::class.java))
    }

    /**
     * The operator offers one step above the fare: the unit's flexi button opens the flexi price dialog; once
     * that step is applied there is none higher, and the button hides.
     */
    @Test
    fun theFlexiButtonOpensTheDialogAndHidesAfterTheLastStep() {
        server.rides.addFlexi(1, "Find a driver sooner", "Drivers see a higher price first", "Raise my price", 1, 10)
        val activity = requestRide()
        settleUntil { activity.findViewById<View>(R.id.hurryFlexiBtn)?.isShown == true }
        val button = activity.findViewById<TextView>(R.id.hurryFlexiBtn)!!
        assertEquals("Find a driver sooner", button.text.toString())

        button.performClick()
        settleUntil { flexiDialog(activity) != null }
        val dialog = flexiDialog(activity)!!.requireView()
        dialog.findViewById<View>(R.id.flexi_plus_button)!!.performClick()
        settleUntil { dialog.findViewById<View>(R.id.flexi_confirm_btn)!!.isEnabled }
        dialog.findViewById<View>(R.id.flexi_confirm_btn)!!.performClick()
        settleUntil { !button.isShown }

        assertEquals(1, server.rides.rides["passenger-1"]!!.flexiStep)
        assertFalse(button.isShown)
    }

    /** Offline, the flexi button shows the no-internet dialog (on the footer's graph) and opens no flexi prices. */
    @Test
    fun offlineTheFlexiButtonShowsTheNoInternetDialog() {
        server.rides.addFlexi(1, "Find a driver sooner", "Drivers see a higher price first", "Raise my price", 2, 10)
        val activity = requestRide()
        settleUntil { activity.findViewById<View>(R.id.hurryFlexiBtn)?.isShown == true }

        network(online = false)
        // the dialog's state is process-wide: an earlier test's screen, left without its server, may have set it
        NoInternetDialogState.isUnitShowing = false
        activity.findViewById<View>(R.id.hurryFlexiBtn)!!.performClick()
        settleUntil { (ShadowDialog.getLatestDialog() as? TallanoDialog2)?.isShowing == true }
        val noInternet = ShadowDialog.getLatestDialog() as TallanoDialog2
        assertEquals("No internet connection", noInternet.findViewById<TextView>(R.id.dialog_title_tv)!!.text.toString())
        assertNull(flexiDialog(activity))
        // the dialog's state is process-wide and outlives this test's activity: later tests' units must be free to show it
        NoInternetDialogState.isUnitShowing = false
    }

    /** The flexi prices can't be fetched (the server is gone): the button stops loading and takes clicks again, and no flexi dialog opens. */
    @Test
    fun aFailedFlexiFetchLeavesTheButtonReadyAgain() {
        server.rides.addFlexi(1, "Find a driver sooner", "Drivers see a higher price first", "Raise my price", 1, 10)
        val activity = requestRide()
        settleUntil { activity.findViewById<View>(R.id.hurryFlexiBtn)?.isShown == true }
        val button = activity.findViewById<IxbeFen>(R.id.hurryFlexiBtn)!!

        server.stop()
        button.performClick()
        settleUntil { button.isClickable && !button.isAnimationRunning }

        assertTrue(button.isShown)
        assertTrue(button.isClickable)
        assertFalse(button.isAnimationRunning)
        assertNull(flexiDialog(activity))
    }

    /**
     * The operator offers hurry on the ride's service type: the unit's button says so and opens the hurry dialog,
     * whose count stops at the price the server gives for the ride, with its confirm on.
     */
    @Test
    fun theHurryDialogStopsCountingAtTheServersPrice() {
        server.rides.addHurry(1, "I'm in a hurry")
        server.config.setSwitch("isRideInHurryAvailableInWaitingPage", true)
        val activity = requestRide()
        settleUntil { activity.findViewById<View>(R.id.hurryFlexiBtn)?.isShown == true }
        val button = activity.findViewById<TextView>(R.id.hurryFlexiBtn)!!
        assertEquals("I'm in a hurry", button.text.toString())

        button.performClick()
        val price = NumberFormatUtils.formatLong(server.rides.fare("passenger-1")!!).changeNumbersBasedOnCurrentLocale(activity)
        fun counted() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_price_counting)?.text?.toString()
        settleUntil { counted() == price }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertEquals(price, counted())
        val dialog = ShadowDialog.getLatestDialog() as TallanoDialog2
        assertTrue(listOf(dialog.firstBtn, dialog.secondBtn).first { it?.text == activity.getString(R.string.confirm) }!!.isEnabled)
    }

    /** The unit's stops rows hold the ride's origin and destination, by the addresses the pin service gives their points. */
    @Test
    fun theStopsRowsShowTheRidesAddresses() {
        fun around(lat: Double, lng: Double) = listOf(listOf(lng - 0.01, lat - 0.01), listOf(lng + 0.01, lat - 0.01), listOf(lng + 0.01, lat + 0.01), listOf(lng - 0.01, lat + 0.01))
        server.pins.areas += PinServer.Area("area-1", "Azadi Square", around(35.70, 51.40), emptyMap())
        server.pins.areas += PinServer.Area("area-2", "Vanak Square", around(35.79, 51.40), emptyMap())
        val activity = requestRide()
        val origin = activity.findViewById<TextView>(R.id.waitingOriginTV)!!
        settleUntil { origin.text.toString() == "Azadi Square" }

        assertEquals("Azadi Square", origin.text.toString())
        assertEquals("Vanak Square", activity.findViewById<TextView>(R.id.waitingDestinationTV)!!.text.toString())
    }
}
