package cab.tallano.call.impl.units.incall

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import apiserver.ApiServer
import app.call2.CallComponentImpl
import app.logging.CallState
import app.ride.RideStateUtils
import app.retryerror.ProfileScreen
import app.ride2.RideInfoManager
import cab.tallano.cab.activities.RootActivity
import cab.tallano.cab.units.main.MainController
import cab.tallano.call.api.model.InAppCallInfo
import cab.tallano.call.impl.core.models.ErrorType
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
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
class InCallControllerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    private lateinit var activity: AppCompatActivity
    private val app get() = BaseApplication.get()
    private val ride get() = app.rideInfoManager() as RideInfoManager
    private val callManager get() = (app.callComponent() as CallComponentImpl).inAppCallManager

    /** In-app calls on; the passenger's ride, requested through the app and accepted by a driver on the replacement server. */
    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        server.config.setSwitch("isInAppCallEnabled", true)
        server.config.setSwitch("isForegroundServiceEnabled", true)
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        server.rides.addServiceType(1, "Economy", 1, "Eco", 20_000, 5_000)
        ride.rideLocations.originLatLng = TallanoLatLng(35.70, 51.40)
        ride.rideLocations.destinationLatLng = TallanoLatLng(35.79, 51.40)
        ride.serviceType = 1
        ride.onRideRequestSucceed((runBlocking { ride.requestRide() } as NetworkResult.Success).data)
        server.rides.acceptRide("passenger-1", "Reza Karimi", "09120000000", "11A111-22", vehicleModel = "Pride")
        ride.refreshRideInformation { throw AssertionError(it) }
        settleUntil { ride.cabStateAndId.currentRideState == RideStateUtils.RIDE_ACCEPTED }
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id)?.text?.toString()

    private fun View.descendants(): Sequence<View> = sequenceOf(this) +
        ((this as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).descendants() } } ?: emptySequence())

    private fun fragments(activity: FragmentActivity): List<Fragment> =
        generateSequence(activity.supportFragmentManager.fragments) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().toList()

    /** The ride screen as the app opens it from its link, once its driver-assigned footer shows; its over-the-map graph's controller. */
    private fun openRootActivity(): NavController {
        activity = Robolectric.buildActivity(RootActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("examplecab://open/")).setPackage(app.packageName)).also { screens += it }.setup().get()
        settleUntil { activity.findViewById<View>(R.id.driver_assigned_call_driver_btn)?.isShown == true }
        return fragments(activity).filterIsInstance<MainController>().first().overtheMapNavigationController!!
    }

    /** The driver's call rings: its ride event comes with the next poll, every 15 seconds. */
    private fun driverCalls() {
        server.calls.driverCalls("passenger-1", "session-1")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        settleUntil { callManager.currentState == InAppCallInfo.State.RINGING }
    }

    /** The phone's dialer, so that a dial intent on the driver's number has an activity to start. */
    private fun assertDialsTheDriver(tap: () -> Unit) {
        val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:09120000000"))
        shadowOf(app.packageManager).addResolveInfoForIntent(dial, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dialer" }
        })
        tap()
        val started = shadowOf(app)
        settleUntil { started.peekNextStartedActivity() != null }
        assertEquals(dial.data, started.nextStartedActivity?.data)
    }

    /** With no call going on, the call cell opens the picker; its in-app choice follows the server's availability and its phone choice dials the driver. */
    @Test
    fun theCallCellOpensThePickerWhosePhoneChoiceDialsTheDriver() {
        val overTheMap = openRootActivity()
        activity.findViewById<View>(R.id.driver_assigned_call_driver_btn)!!.performClick()
        settleUntil { overTheMap.currentDestination?.id == R.id.melvoRaController && activity.findViewById<View>(R.id.in_app_call_button)?.isEnabled == true }
        assertDialsTheDriver { activity.findViewById<View>(R.id.phone_call_button)!!.performClick() }
    }

    /** A call that timed out opens the retry page (as the in-call unit sends it): it names the driver and the time limit, and its switch dials the driver. */
    @Test
    fun aTimedOutCallsRetryPageSwitchesToThePhone() {
        val overTheMap = openRootActivity()
        overTheMap.navigate(R.id.retryErrorController, bundleOf(ProfileScreen.ERROR_TYPE to ErrorType.TimeoutInCall(90_000)))
        settleUntil { text(R.id.callee_name) == "Reza Karimi" }
        assertEquals(app.getString(R.string.call_error_incall_timeout, "01:30", ""), text(R.id.call_state_info))
        assertDialsTheDriver { activity.findViewById<View>(R.id.switch_call_button)!!.performClick() }
    }

    /**
     * The driver's in-app call rings over the ride screen with the driver's name and is answered. Back on the ride
     * screen, the footer's call cell opens the in-call screen again with the driver and the call's time, and hanging
     * up there ends the call and asks for its rating.
     */
    @Test
    fun theCallCellOpensTheOngoingCallAndHangingUpEndsIt() {
        val overTheMap = openRootActivity()
        server.calls.driverCalls("passenger-1", "session-1")
        // The ride's events are polled every 15 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        settleUntil { overTheMap.currentDestination?.id == R.id.incomingCallController && text(R.id.callee_name) == "Reza Karimi" }
        assertEquals(R.id.incomingCallController, overTheMap.currentDestination?.id)
        activity.findViewById<View>(R.id.answer_button)!!.performClick()
        settleUntil { overTheMap.currentDestination?.id == R.id.inCallController }
        val toolbar = activity.findViewById<ViewGroup>(R.id.toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        settleUntil { overTheMap.currentDestination?.id == R.id.overTheMapEmptyController }

        activity.findViewById<View>(R.id.driver_assigned_call_driver_btn)!!.performClick()
        settleUntil { overTheMap.currentDestination?.id == R.id.inCallController && text(R.id.call_state_info) == "00:00" }
        assertEquals("Reza Karimi", text(R.id.callee_name))
        assertEquals("00:00", text(R.id.call_state_info))

        activity.findViewById<View>(R.id.end_call_button)!!.performClick()
        settleUntil { overTheMap.currentDestination?.id == R.id.callRateController }
        assertTrue(callManager.currentCallState is CallState.CallStateFinish)
        assertEquals(R.id.callRateController, overTheMap.currentDestination?.id)

        // the driver's next call is answered as the first was
        server.calls.driverCalls("passenger-1", "session-2")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        settleUntil { overTheMap.currentDestination?.id == R.id.incomingCallController }
        activity.findViewById<View>(R.id.answer_button)!!.performClick()
        settleUntil { overTheMap.currentDestination?.id == R.id.inCallController }
        assertTrue(callManager.currentCallState is CallState.ConnectedState)
    }

    /**
     * With the ride's chat open the ringing call can't open its screen over it. Answered from the call's
     * notification, the chat closes and the in-call screen opens with the driver, its status bar green; closed,
     * the ride screen's status bar is back in its own colour.
     */
    @Test
    fun answeringFromTheNotificationOpensTheInCallScreen() {
        val overTheMap = openRootActivity()
        val statusBar = activity.window.statusBarColor
        activity.findViewById<View>(R.id.driver_assigned_text_driver_view)!!.descendants().filterIsInstance<EditText>().first().performClick()
        settleUntil { overTheMap.currentDestination?.id == R.id.gallaRoChatController }
        driverCalls()
        assertEquals(R.id.gallaRoChatController, overTheMap.currentDestination?.id)

        // the notification's answer button, as the ringing call's notification holds it
        PendingIntent.getBroadcast(app, 19983, Intent("CALL_NOTIFICATION_ACTION_INTENT").setPackage(app.packageName),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)!!.send()
        settleUntil { overTheMap.currentDestination?.id == R.id.inCallController && text(R.id.callee_name) == "Reza Karimi" }
        assertEquals("Reza Karimi", text(R.id.callee_name))
        assertTrue(callManager.currentCallState is CallState.ConnectedState)
        assertNotEquals(statusBar, activity.window.statusBarColor)

        val toolbar = activity.findViewById<ViewGroup>(R.id.toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        settleUntil { overTheMap.currentDestination?.id == R.id.overTheMapEmptyController }
        assertEquals(statusBar, activity.window.statusBarColor)
    }

    /** The driver gives up the call the passenger didn't answer: the server counts it, and the call's info that the footer reads holds it. */
    @Test
    fun aMissedCallIsCountedForTheFooter() {
        openRootActivity()
        driverCalls()
        server.calls.missCall("passenger-1", "session-1")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        settleUntil { callManager.callInfo.value.missedCalls == 1 }

        assertEquals(1, callManager.callInfo.value.missedCalls)
        assertEquals(InAppCallInfo.State.IDLE, callManager.callInfo.value.state)
    }
}
