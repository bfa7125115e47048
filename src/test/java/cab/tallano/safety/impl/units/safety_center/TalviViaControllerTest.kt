package cab.tallano.safety.impl.units.safety_center

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import apiserver.ApiServer
import apiserver.SafetyServer
import app.ride.RideStateUtils
import app.ride2.RideInfoManager
import app.safety.di.SafetyComponentImpl
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.snappuikit.IxbeFen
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import result.NetworkResult
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
class TalviViaControllerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    private lateinit var activity: AppCompatActivity
    private val app get() = BaseApplication.get()
    private val ride get() = app.rideInfoManager() as RideInfoManager

    /** "passenger-1" with a trusted contact, the config turning the safety services on. */
    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        listOf("isBrineTorAvailable", "isCallSupportAvailable", "isCallEmsAvailable").forEach { server.config.setSwitch(it, true) }
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        server.rides.addServiceType(1, "Economy", 1, "Eco", baseFare = 20_000, perKm = 5_000)
        server.safety.contacts["passenger-1"] = SafetyServer.Contact(1, "Maryam Ahmadi", "09351234567")
    }

    @After
    fun stop() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /** A ride whose driver has come for the passenger (and the passenger boarded, when [boarded]). */
    private fun rideWithDriver(boarded: Boolean = false) {
        ride.rideLocations.originLatLng = TallanoLatLng(35.7219, 51.3347)
        ride.rideLocations.destinationLatLng = TallanoLatLng(35.7575, 51.4100)
        ride.serviceType = 1
        ride.onRideRequestSucceed((runBlocking { ride.requestRide() } as NetworkResult.Success).data)
        server.rides.acceptRide("passenger-1", "Reza Karimi", "09120000000", "12B345")
        server.rides.driverArrived("passenger-1")
        if (boarded) server.rides.passengerBoarded("passenger-1")
        ride.refreshRideInformation { throw AssertionError(it) }
        settleUntil { ride.cabStateAndId.currentRideState >= RideStateUtils.DRIVER_ARRIVED }
    }

    /**
     * The ride screen's over-the-map container with its graph, as RootActivity holds them, and the safety centre
     * as the main unit's router opens it (routeToTalviVia) once the safety onboarding has been seen.
     */
    private fun openSafetyCentre() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.apply { get().setTheme(R.style.Theme_Passenger) }.setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.over_the_map_navigation))
            .commitNow()
        Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)
            .navigate(R.id.action_overTheMapEmptyController_to_talviViaController)
        settleUntil { shown(R.id.trustedContact) }
    }

    private fun shown(id: Int) = activity.findViewById<View>(id)?.isShown == true

    /** The share row's dialog follows the ride's share detail, which the safety centre fetches as it opens. */
    private fun settleUntilShareDetail() {
        val host = activity.supportFragmentManager.fragments.single() as NavHostFragment
        val interactor = (host.childFragmentManager.primaryNavigationFragment as TalviViaController).interactor as TalviViaInteractor
        settleUntil { interactor.safetyDataManager.shareRideDetail.value != null }
    }

    private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.let { group ->
        (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).all() }
    } ?: emptySequence())

    private fun View.withText(text: String) = all().filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }

    private fun dialogRoot() = ShadowDialog.getLatestDialog()!!.window!!.decorView

    /**
     * The safety centre opened over the ride's map offers the ride's sharing (a ride is on), calling support and
     * the emergency services, and the trusted contact, as the config turns them on.
     */
    @Test
    fun theSafetyCentreOffersTheRidesSafetyServices() {
        rideWithDriver()
        openSafetyCentre()
        settleUntil { shown(R.id.shareTrip) }
        assertTrue(shown(R.id.shareTrip))
        assertTrue(shown(R.id.callSupport))
        assertTrue(shown(R.id.callEms))
    }

    /**
     * The trusted contact row, marked until it has been opened once, opens the trusted contacts page with the held
     * contact's cell (no add button); the visit is kept for the next time.
     */
    @Test
    fun theTrustedContactsMarkGoesOnceItHasBeenOpened() {
        fun mark() = activity.findViewById<View>(R.id.trustedContact)!!.findViewById<View>(R.id.secondary_icon_iv)!!.visibility
        openSafetyCentre()
        settleUntil { mark() == View.VISIBLE }
        assertEquals(View.VISIBLE, mark())

        activity.findViewById<View>(R.id.trustedContact)!!.performClick()
        // the page's fetch has answered: the held contact is on the safety data
        settleUntil { (app.safetyComponent() as SafetyComponentImpl).safetyDataManager.getTrustedContact().value != null }
        assertTrue(shown(R.id.layout_safety_trusted_contact_cell))
        assertFalse(shown(R.id.view_safety_trusted_contact_add_button))
        openSafetyCentre()
        settleUntil { mark() == View.GONE }
        assertEquals(View.GONE, mark())
    }

    /** Without a ride there is nothing to share: the share row stays hidden. */
    @Test
    fun withoutARideTheShareRowIsHidden() {
        openSafetyCentre()
        assertFalse(shown(R.id.shareTrip))
    }

    /**
     * A contact whom the ride isn't shared with automatically (their way of sharing is "never") is offered in the
     * share dialog, and its send button texts the contact the ride's share link.
     */
    @Test
    fun aContactNotSharedWithIsTextedTheRidesLink() {
        server.safety.contacts["passenger-1"]!!.shareType = 3
        rideWithDriver()
        val messages = ComponentName("sms.app", "sms.app.Compose")
        shadowOf(app.packageManager).addActivityIfNotPresent(messages)
        shadowOf(app.packageManager).addIntentFilterForActivity(messages, IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("smsto") })
        openSafetyCentre()
        settleUntil { shown(R.id.shareTrip) }
        settleUntilShareDetail()

        activity.findViewById<View>(R.id.shareTrip)!!.performClick()
        settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && dialogRoot().findViewById<View>(R.id.dialogSafetyShareRideType2Cell) != null }
        val cell = dialogRoot().all().first { it.id == R.id.dialogSafetyShareRideType2Cell }
        assertTrue(cell.withText("Maryam Ahmadi") != null)
        cell.all().filterIsInstance<IxbeFen>().first().performClick()
        var sms: Intent? = null
        settleUntil { shadowOf(activity).nextStartedActivity?.let { sms = it } != null }

        assertEquals(Intent.ACTION_SENDTO, sms!!.action)
        assertEquals(Uri.parse("smsto:09351234567"), sms!!.data)
        assertTrue(sms!!.getStringExtra("sms_body")!!.contains("https://share.example/ride/${ride.rideId}"))
    }

    /**
     * Once the passenger has boarded, the server has shared the ride with a contact who shares always: the dialog
     * says so, and its button sends the ride's link through the share sheet.
     */
    @Test
    fun aRideSharedWithTheContactShowsAsSentAndItsLinkCanBeSent() {
        rideWithDriver(boarded = true)
        openSafetyCentre()
        settleUntil { shown(R.id.shareTrip) }
        settleUntilShareDetail()

        activity.findViewById<View>(R.id.shareTrip)!!.performClick()
        settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = dialogRoot()
        assertTrue(dialog.withText(activity.getString(R.string.safty_center_share_ride_dialog_description_shared)) != null)
        assertTrue(dialog.all().first { it.id == R.id.dialogSafetyShareRideType1Cell }.withText("Maryam Ahmadi") != null)
        dialog.withText(activity.getString(R.string.safety_center_share_ride_dialog_positive_button2))!!.performClick()
        var share: Intent? = null
        settleUntil { shadowOf(activity).nextStartedActivity?.let { share = it } != null }

        assertEquals(Intent.ACTION_SEND, share!!.action)
        assertTrue(share!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://share.example/ride/${ride.rideId}"))
    }

    /** A share link the server refuses (the ride no longer the passenger's there) closes the dialog and says so. */
    @Test
    fun aRefusedShareLinkShowsTheError() {
        server.safety.contacts.remove("passenger-1")
        rideWithDriver()
        openSafetyCentre()
        settleUntil { shown(R.id.shareTrip) }
        server.rides.rides.remove("passenger-1")

        activity.findViewById<View>(R.id.shareTrip)!!.performClick()
        settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        dialogRoot().withText(activity.getString(R.string.safety_center_share_ride_dialog_positive_button))!!.performClick()
        val error = activity.getString(R.string.safety_center_share_ride_error)
        // one task at a time: a pass of time would run the snackbar's timer out
        val looper = shadowOf(Looper.getMainLooper())
        repeat(500) { if (activity.window.decorView.withText(error) == null) if (looper.isIdle) Thread.sleep(10) else looper.runOneTask() }

        assertFalse(ShadowDialog.getLatestDialog()!!.isShowing)
        assertTrue(activity.window.decorView.withText(error) != null)
    }
}
