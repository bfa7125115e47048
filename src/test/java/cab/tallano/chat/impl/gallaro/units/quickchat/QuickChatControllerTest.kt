package cab.tallano.chat.impl.gallaro.units.quickchat

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import apiserver.ApiServer
import app.ride.RideStateUtils
import app.ride2.RideInfoManager
import cab.tallano.cab.activities.RootActivity
import cab.tallano.cab.units.main.MainController
import cab.tallano.evvelix.data.datasources.local.EvveLixDataBase
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import java.time.Duration
import kotlin.concurrent.thread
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
import org.robolectric.shadows.ShadowDialog
import result.NetworkResult
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
class QuickChatControllerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    private lateinit var activity: FragmentActivity
    private val app get() = BaseApplication.get()
    private val ride get() = app.rideInfoManager() as RideInfoManager

    /**
     * The passenger's ride, accepted by a driver, with the operator's replies for an accepted ride. The chat's store
     * is one for the process, and every test's server numbers its rides from "ride-1": an earlier test's messages go.
     */
    @Before
    fun start() {
        thread { EvveLixDataBase.getInstance(app).clearAllTables() }.join()
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.rides.addServiceType(1, "Economy", 1, "Eco", 20_000, 5_000)
        server.chat.setPredefinedReplies(2, listOf("I am coming", "Please wait"))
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

    private fun View.descendants(): Sequence<View> = sequenceOf(this) +
        ((this as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).descendants() } } ?: emptySequence())

    /** The text view showing [text], once this view is laid out as a phone's screen lays it out. */
    private fun View.withText(text: String): TextView? {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return descendants().filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }
    }

    private fun fragments(): List<Fragment> =
        generateSequence(activity.supportFragmentManager.fragments) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().toList()

    /**
     * The ride screen as the app opens it from its link, its driver-assigned footer up; the driver then writes
     * [text] (content [type]), which comes with the next ride events' poll, and the footer opens the quick chat.
     */
    private fun quickChatOnTheDriversMessage(text: String, type: Int = 1): Pair<NavController, View> {
        activity = Robolectric.buildActivity(RootActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("examplecab://open/")).setPackage(app.packageName)).also { screens += it }.setup().get()
        settleUntil { activity.findViewById<View>(R.id.driver_assigned_call_driver_btn)?.isShown == true }
        val overTheMap = fragments().filterIsInstance<MainController>().first().overtheMapNavigationController!!
        server.chat.driverSends("passenger-1", ride.rideId!!, text, type)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        settleUntil { overTheMap.currentDestination?.id == R.id.gallaRoQuickChatController }
        assertEquals(R.id.gallaRoQuickChatController, overTheMap.currentDestination?.id)
        return overTheMap to fragments().filterIsInstance<QuickChatController>().single().requireView()
    }

    /**
     * The driver's message opens the quick chat over the ride screen with the driver's name, the message and the
     * replies for an accepted ride. The reply tapped reaches the server for this ride, the driver's message is read
     * and the quick chat closes.
     */
    @Test
    fun theDriversMessageOpensTheQuickChatWhoseReplyReachesTheServer() {
        val (overTheMap, sheet) = quickChatOnTheDriversMessage("I am at the gate")
        settleUntil { sheet.withText("I am at the gate") != null && sheet.withText("Please wait") != null }
        assertEquals("Reza Karimi", sheet.requireViewById<TextView>(R.id.driverAssignedDriverName).text.toString())

        sheet.withText("Please wait")!!.performClick()
        settleUntil { server.chat.messagesOf(ride.rideId!!).size == 2 && server.chat.messagesOf(ride.rideId!!)[0].third == 2 }

        assertEquals(listOf(Triple("driver", "I am at the gate", 2), Triple("passenger", "Please wait", 0)), server.chat.messagesOf(ride.rideId!!))
        settleUntil { overTheMap.currentDestination?.id == R.id.overTheMapEmptyController }
        assertEquals(R.id.overTheMapEmptyController, overTheMap.currentDestination?.id)
    }

    /** A message of a kind the app can't show is listed as not supported; tapping it says so, and nothing is sent. */
    @Test
    fun aMessageTheAppCantShowSaysSoWhenTapped() {
        val (_, sheet) = quickChatOnTheDriversMessage("a sticker", type = 99)
        val notSupported = app.getString(R.string.chat_not_supported_message)
        settleUntil { sheet.withText(notSupported) != null }

        var row: View = sheet.withText(notSupported)!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        val snack = app.getString(R.string.chat_content_not_supported_snack)
        settleUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.withText(snack) != null }

        assertEquals(snack, ShadowDialog.getLatestDialog()!!.window!!.decorView.withText(snack)!!.text.toString())
        assertEquals(listOf("driver"), server.chat.messagesOf(ride.rideId!!).map { it.first })
    }
}
