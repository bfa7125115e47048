package cab.tallano.chat.impl.gallaro.units.chat

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.chat.ChatUnit
import app.chat.di.ChatComponent
import app.ride.RideStateUtils
import app.ride2.RideInfoManager
import cab.tallano.evvelix.data.datasources.local.EvveLixDataBase
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.snappuikit.searchfield.SearchField
import java.time.Duration
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import result.NetworkResult

@RunWith(RobolectricTestRunner::class)
class ChatControllerTest {
    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    private lateinit var activity: AppCompatActivity
    private lateinit var rideId: String
    private lateinit var chat: ChatUnit
    private val app get() = BaseApplication.get()

    /**
     * A ride of "passenger-1" that a driver has accepted, its chat started as the driver-assigned footer
     * starts it, and the ride screen's over-the-map container with its graph, as RootActivity holds them.
     */
    @Before
    fun acceptedRide() {
        // the chat's store is one for the process, and every test's server numbers its rides from "ride-1": an earlier test's messages go
        thread { EvveLixDataBase.getInstance(app).clearAllTables() }.join()
        server = ApiServer.start()
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.rides.addServiceType(1, "Economy", 1, "Eco", baseFare = 20_000, perKm = 5_000)
        val manager = app.rideInfoManager() as RideInfoManager
        manager.rideLocations.originLatLng = TallanoLatLng(35.7219, 51.3347)
        manager.rideLocations.destinationLatLng = TallanoLatLng(35.7575, 51.4100)
        manager.serviceType = 1
        manager.onRideRequestSucceed((runBlocking { manager.requestRide() } as NetworkResult.Success).data)
        server.rides.acceptRide("passenger-1", "Reza Karimi", "09120000000", "12B345")
        manager.refreshRideInformation { throw AssertionError(it) }
        settleUntil { manager.cabStateAndId.currentRideState == RideStateUtils.RIDE_ACCEPTED }
        rideId = manager.rideId!!
        chat = (app.chatComponent() as ChatComponent).chatUnit()
        chat.init(null)

        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        controller.get().setTheme(R.style.Theme_Passenger)
        activity = controller.setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.over_the_map_navigation))
            .commitNow()
    }

    @After
    fun stop() {
        screens.forEach { it.pause().stop().destroy() }
        chat.release()
        server.stop()
    }

    private fun settleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue("waited 10 s", done())
    }

    private fun overTheMap() = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)

    /** Opens the chat by the action that the driver-assigned footer's router takes. */
    private fun openChat(): ChatView {
        overTheMap().navigate(R.id.action_overTheMapEmptyController_to_gallaRoChatController)
        settleUntil { activity.findViewById<View>(R.id.chatRv) != null }
        return activity.findViewById<View>(R.id.chatRv)!!.parent as ChatView
    }

    private fun View.descendants(): Sequence<View> = sequenceOf(this) +
        ((this as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).descendants() } } ?: emptySequence())

    private fun listedTexts(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.descendants().filterIsInstance<TextView>().map { it.text.toString() }.toList()
    }

    /**
     * The chat opened from the ride screen lists the driver's message from the server. The send icon is off while
     * the input holds only blanks; a typed message sent with it reaches the server for this ride trimmed, the input
     * is cleared and the message is listed.
     */
    @Test
    fun aTypedMessageIsSentAndTheDriversIsListed() {
        server.chat.driverSends("passenger-1", rideId, "I am at the gate")
        val chatView = openChat()
        settleUntil { "I am at the gate" in listedTexts(chatView.requireViewById(R.id.chatRv)) }
        val sendIcon = chatView.requireViewById<View>(R.id.sendMsgIb).descendants().filterIsInstance<ImageButton>().single()
        chatView.requireViewById<View>(R.id.sendMsgIb).descendants().filterIsInstance<EditText>().single().setText("   ")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, sendIcon.isEnabled)

        send(chatView, "  Coming now ")
        settleUntil { server.chat.messagesOf(rideId).any { it.first == "passenger" } }

        assertEquals(Triple("passenger", "Coming now", 0), server.chat.messagesOf(rideId).last())
        assertEquals("", chatView.requireViewById<View>(R.id.sendMsgIb).descendants().filterIsInstance<EditText>().single().text.toString())
        settleUntil { "Coming now" in listedTexts(chatView.requireViewById(R.id.chatRv)) }
    }

    private fun send(chatView: ChatView, text: String) {
        val input = chatView.requireViewById<View>(R.id.sendMsgIb)
        input.descendants().filterIsInstance<EditText>().single().setText(text)
        shadowOf(Looper.getMainLooper()).idle()
        input.descendants().filterIsInstance<ImageButton>().single().performClick()
    }

    /** The ride's chat ending (its ride is over) closes the chat screen. */
    @Test
    fun theChatClosesWhenTheRidesChatEnds() {
        openChat()
        chat.release()
        settleUntil { overTheMap().currentDestination?.id == R.id.overTheMapEmptyController }
    }

    /** The view [id] on the screens the over-the-map container holds (a dialog destination included), once shown. */
    private fun <T : View> shown(id: Int): T {
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_base_over_the_map_container_view) as NavHostFragment
        settleUntil { host.childFragmentManager.fragments.any { it.view?.findViewById<T>(id) != null } }
        return host.childFragmentManager.fragments.firstNotNullOf { it.view?.findViewById<T>(id) }
    }

    /**
     * Reporting on, with a reason that needs no description and the passenger's own one that does; the driver has
     * written, so the chat's report button is on. It opens the reasons the server gives.
     */
    private fun openReasons(): RecyclerView {
        server.chat.addReportReason(1, "Insulting", "Rude words", descriptionRequired = false)
        server.chat.addReportReason(2, "Other", "Tell us what happened", descriptionRequired = true)
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        server.config.setSwitch("isChatReportMessage", true)
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        server.chat.driverSends("passenger-1", rideId, "I am at the gate")
        val chatView = openChat()
        settleUntil { chatView.reportFab.isShown && chatView.reportFab.isEnabled }
        chatView.reportFab.performClick()
        settleUntil { overTheMap().currentDestination?.id == R.id.gallaRoChatReportReasonsController }
        val list = shown<RecyclerView>(R.id.reasonsList)
        settleUntil { listedTexts(list).containsAll(listOf("Insulting", "Other")) }
        return list
    }

    /** A reason that needs no description is sent from its detail; back on the reasons it shows as sent. */
    @Test
    fun aReasonIsReportedFromItsDetail() {
        openReasons().getChildAt(0).performClick()
        settleUntil { overTheMap().currentDestination?.id == R.id.gallaRoChatReportReasonDetailController }
        shown<View>(R.id.report_btn_submit).performClick()

        settleUntil { overTheMap().currentDestination?.id == R.id.gallaRoChatReportReasonsController }
        assertEquals(listOf(1 to null), server.chat.reportsOf(rideId))
        val sent = activity.getString(R.string.chat_report_reason_already_sent)
        settleUntil { sent in listedTexts(shown(R.id.reasonsList)) }
    }

    /**
     * The passenger's own reason, from the field under the reasons: its send is off until a description is written,
     * the description reaches the server, and back on the reasons the field gives way to "already sent".
     */
    @Test
    fun theOwnReasonIsReportedWithItsDescription() {
        openReasons()
        shown<SearchField>(R.id.otherReasonField).editText.performClick()
        settleUntil { overTheMap().currentDestination?.id == R.id.gallaRoChatReportSubmitController }
        assertEquals(false, shown<View>(R.id.submitButton).isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) // the keyboard shows before the passenger types
        shown<EditText>(R.id.input).setText("He shouted at me")
        shown<View>(R.id.submitButton).performClick()

        settleUntil { overTheMap().currentDestination?.id == R.id.gallaRoChatReportReasonsController }
        assertEquals(listOf(2 to "He shouted at me"), server.chat.reportsOf(rideId))
        settleUntil { shown<View>(R.id.otherReasonReported).visibility == View.VISIBLE }
    }
}
