package cab.tallano.safety.sos.impl.units.safety_center_silent_sos

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import apiserver.ApiServer
import apiserver.SosServer
import app.ride.RideStateUtils
import app.ride2.RideInfoManager
import cab.tallano.cab.activities.RootActivity
import cab.tallano.cab.units.main.MainController
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.snappuikit.cell.SwitchCell
import kotlinx.coroutines.flow.first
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
import java.time.Duration
import result.NetworkResult
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
class TalviViaRalvaViaControllerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    private lateinit var activity: FragmentActivity
    private lateinit var overTheMap: NavController
    private lateinit var rideId: String
    private val app get() = BaseApplication.get()
    private val locationManager get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** "passenger-1" on a ride whose driver has come, call support and the silent SOS on, the phone's location on. */
    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        listOf("isCallSupportAvailable", "isRalvaViaAvailable").forEach { server.config.setSwitch(it, true) }
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        server.rides.addServiceType(1, "Economy", 1, "Eco", baseFare = 20_000, perKm = 5_000)
        val ride = app.rideInfoManager() as RideInfoManager
        ride.rideLocations.originLatLng = TallanoLatLng(35.7219, 51.3347)
        ride.rideLocations.destinationLatLng = TallanoLatLng(35.7575, 51.4100)
        ride.serviceType = 1
        ride.onRideRequestSucceed((runBlocking { ride.requestRide() } as NetworkResult.Success).data)
        server.rides.acceptRide("passenger-1", "Reza Karimi", "09120000000", "12B345")
        server.rides.driverArrived("passenger-1")
        ride.refreshRideInformation { throw AssertionError(it) }
        settleUntil { ride.cabStateAndId.currentRideState >= RideStateUtils.DRIVER_ARRIVED }
        rideId = ride.rideId!!
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun stop() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    private fun fragments(): List<Fragment> =
        generateSequence(activity.supportFragmentManager.fragments) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().toList()

    private fun shown(id: Int) = activity.findViewById<View>(id)?.isShown == true

    private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.let { group ->
        (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).all() }
    } ?: emptySequence())

    private fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    private fun dialogRoot() = ShadowDialog.getLatestDialog()!!.window!!.decorView

    private fun View.withText(text: Int) = all().filterIsInstance<TextView>().first { it.text.toString() == activity.getString(text) }

    /** Call support over the ride screen's map, as the safety centre's support row opens it. */
    private fun openCallSupport() {
        activity = Robolectric.buildActivity(RootActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("examplecab://open/")).setPackage(app.packageName)).also { screens += it }.setup().get()
        settleUntil { fragments().any { it is MainController && it.overtheMapNavigationController != null } }
        overTheMap = fragments().filterIsInstance<MainController>().first().overtheMapNavigationController!!
        overTheMap.navigate(R.id.action_overTheMapEmptyController_to_talviViaController)
        settleUntil { shown(R.id.callSupport) }
        activity.findViewById<View>(R.id.callSupport)!!.performClick()
        settleUntil { shown(R.id.callSupportTalkingSwitch) }
    }

    /** The can't-talk switch on, the safety team's button opens the silent SOS. */
    private fun openSilentSos() {
        activity.findViewById<SwitchCell>(R.id.callSupportTalkingSwitch)!!.switchState = true
        activity.findViewById<View>(R.id.callSafetyTeamButton)!!.performClick()
        settleUntil { overTheMap.currentDestination?.id == R.id.talviViaRalvaViaController && shown(R.id.silent_sos_gps_cell) }
    }

    private fun sendText(message: String) {
        activity.findViewById<View>(R.id.silent_sos_text_to_agent)!!.performClick()
        settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        dialogRoot().all().filterIsInstance<EditText>().single().setText(message)
        dialogRoot().withText(R.string.cab_silent_sos_text_to_agent_dialog_button).performClick()
    }

    /** A snackbar's text, looked for one task at a time: a pass of time would run its timer out. */
    private fun showsSnackbar(message: Int): Boolean {
        val text = activity.getString(message)
        val shows = { activity.window.decorView.all().any { (it as? TextView)?.text?.toString() == text } }
        val looper = shadowOf(Looper.getMainLooper())
        repeat(500) { if (!shows()) if (looper.isIdle) Thread.sleep(10) else looper.runOneTask() }
        return shows()
    }

    /**
     * Call support's safety button with the can't-talk switch on opens the silent SOS; its request reaches the
     * safety service, and the text then sent to the agent is the SOS's note on the server and kept for the next time.
     */
    @Test
    fun theSilentSosSendsTheRequestAndTheTextToTheAgent() {
        openCallSupport()
        openSilentSos()
        settleUntil { shown(R.id.silent_sos_cancel) }
        assertTrue(shown(R.id.silent_sos_cancel))

        activity.findViewById<View>(R.id.silent_sos_activate)!!.performClick()
        settleUntil { server.sos.soses[rideId] != null && shown(R.id.silent_sos_text_to_agent) }
        assertEquals("submitted", server.sos.soses.getValue(rideId).state)
        assertFalse(shown(R.id.silent_sos_activate))
        assertFalse(shown(R.id.silent_sos_cancel))
        assertEquals(activity.getString(R.string.cab_silent_sos_connecting_to_agent), text(R.id.silent_sos_status))

        sendText("The driver left the route")
        settleUntil { shown(R.id.silent_sos_edit_text) }
        assertEquals(listOf("The driver left the route"), server.sos.soses.getValue(rideId).notes)
        assertEquals("The driver left the route", text(R.id.silent_sos_text_to_agent))
        assertEquals("The driver left the route", runBlocking { app.sosDataManager().getSOSMessage().first() })
    }

    /** An agent taking the SOS while the screen is open reaches it as the ride's event: the screen names the agent. */
    @Test
    fun anAgentTakingTheSosReachesTheOpenScreen() {
        openCallSupport()
        openSilentSos()
        activity.findViewById<View>(R.id.silent_sos_activate)!!.performClick()
        settleUntil { server.sos.soses[rideId] != null && shown(R.id.silent_sos_text_to_agent) }

        assertTrue(server.sos.pickSos(rideId, "Agent Nazari"))
        // The ride's events are polled every 15 seconds, the next poll timed from the last one's answer.
        settleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); text(R.id.silent_sos_status).startsWith("Agent Nazari") }
        assertEquals("Agent Nazari " + activity.getString(R.string.cab_silent_sos_agent_picked_request), text(R.id.silent_sos_status))
    }

    /** Opened again once an agent has taken the SOS, the screen names the agent and offers the sent text to edit. */
    @Test
    fun anSosAnAgentTookShowsTheAgentAndTheTextToEdit() {
        server.sos.soses[rideId] = SosServer.Sos("sos-9", "passenger-1", rideId, false).apply { notes += "Help" }
        assertTrue(server.sos.pickSos(rideId, "Agent Nazari"))
        runBlocking { app.sosDataManager().saveSOSMessage("Help") }
        openCallSupport()
        openSilentSos()

        settleUntil { shown(R.id.silent_sos_edit_text) }
        assertEquals("Agent Nazari " + activity.getString(R.string.cab_silent_sos_agent_picked_request), text(R.id.silent_sos_status))
        assertEquals("Help", text(R.id.silent_sos_text_to_agent))
        assertFalse(shown(R.id.silent_sos_activate))
    }

    /** An SOS the safety team has closed asks the passenger; its "okay" leaves (its reset of the state runs in the unit's scope, which leaving ends). */
    @Test
    fun aClosedSosShowsTheSolvedDialogWhoseOkayLeaves() {
        server.sos.soses[rideId] = SosServer.Sos("sos-9", "passenger-1", rideId, false).apply { state = "finished" }
        openCallSupport()
        openSilentSos()

        settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        dialogRoot().withText(R.string.cab_silent_sos_okay_button).performClick()
        settleUntil { overTheMap.currentDestination?.id == R.id.alvaNiaController }
        assertEquals(R.id.alvaNiaController, overTheMap.currentDestination?.id)
    }

    /** Without the safety service the SOS's state can't be had: the screen says so and goes back to call support. */
    @Test
    fun theStateUnreachableShowsTheErrorAndGoesBack() {
        openCallSupport()
        server.stop()
        activity.findViewById<SwitchCell>(R.id.callSupportTalkingSwitch)!!.switchState = true
        activity.findViewById<View>(R.id.callSafetyTeamButton)!!.performClick()

        assertTrue(showsSnackbar(R.string.cab_silent_sos_state_error))
        settleUntil { overTheMap.currentDestination?.id == R.id.alvaNiaController }
        assertEquals(R.id.alvaNiaController, overTheMap.currentDestination?.id)
    }

    /** A text the service refuses (the SOS is gone) says so and keeps the dialog open with the text. */
    @Test
    fun aRefusedTextShowsTheErrorAndKeepsTheDialog() {
        openCallSupport()
        openSilentSos()
        activity.findViewById<View>(R.id.silent_sos_activate)!!.performClick()
        settleUntil { server.sos.soses[rideId] != null && shown(R.id.silent_sos_text_to_agent) }
        server.sos.soses.clear()

        sendText("The driver left the route")
        assertTrue(showsSnackbar(R.string.cab_silent_sos_text_to_agent_error))
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
        assertFalse(shown(R.id.silent_sos_edit_text))
    }
}
