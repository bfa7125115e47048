package messagecenter

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MessageCenterControllerTest {

    private lateinit var server: ApiServer
    private lateinit var activity: AppCompatActivity

    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        BaseApplication.get().accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Passenger)
        activity = controller.setup().get()
        // the super-app's container with its graph, whose router opens the message centre
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.super_app_navigation))
            .commitNow()
    }

    @After
    fun stopServer() = server.stop()

    private fun settleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun openMessageCenter() {
        val navController = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)
        navController.navigate(R.id.messageCenterController)
        settleUntil { navController.currentDestination?.id == R.id.messageCenterController }
    }

    private fun rows(): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.rv_messages) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id)?.text?.toString()

    /**
     * The message centre as the super-app's router opens it: the passenger's messages from the server under
     * their categories, unread marked; opening the page clears the new-message notification, and a message
     * tapped is shown in full and read on the server.
     */
    @Test
    fun thePassengersMessagesAreListedAndATappedOneIsRead() {
        server.messageCenter.addMessage("passenger-1", "m1", "Offers", "Half price", "Two rides at half price")
        server.messageCenter.addMessage("passenger-1", "m2", "News", "New service", "Bikes in your city")
        assertEquals(setOf("messagecenter-newmessage"), server.messageCenter.notificationsOf("passenger-1"))
        openMessageCenter()
        settleUntil { rows().count { text(it, R.id.tv_message_title) != null } == 2 }

        assertEquals(listOf("Offers", "Half price", "News", "New service"),
            rows().mapNotNull { text(it, R.id.tv_category_title) ?: text(it, R.id.tv_message_title) })
        val first = rows().first { text(it, R.id.tv_message_title) == "Half price" }
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.view_unread)!!.visibility)
        settleUntil { server.messageCenter.notificationsOf("passenger-1").isEmpty() }
        assertTrue(server.messageCenter.notificationsOf("passenger-1").isEmpty())

        first.performClick()
        settleUntil { server.messageCenter.readBy("passenger-1").isNotEmpty() }
        assertEquals(listOf("m1"), server.messageCenter.readBy("passenger-1"))
        // the message read in full in its dialog
        assertEquals("Two rides at half price", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_message_description)!!.text.toString())
        assertEquals(View.INVISIBLE, rows().first { text(it, R.id.tv_message_title) == "Half price" }.findViewById<View>(R.id.view_unread)!!.visibility)
    }

    /** With no messages the page shows its empty state instead of the list. */
    @Test
    fun noMessagesShowTheEmptyState() {
        openMessageCenter()
        settleUntil { activity.findViewById<View>(R.id.gp_empty_state)?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_empty_state_title)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.shimmer)!!.visibility)
    }
}
