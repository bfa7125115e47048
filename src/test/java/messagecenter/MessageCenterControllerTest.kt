package messagecenter

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.profile3.ProfileStateManager
import app.drawable.IdResources
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.superapp.app.SuperAppActivity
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import sidemenu.ui.SideMenuAdapter
import superapp.sidemenu.BadgedSuperappSideMenuRow
import superapp.sidemenu.MenuType
import testing.settleTheTopUp
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MessageCenterControllerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    private lateinit var activity: SuperAppActivity

    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        server.config.setSwitch("isMessageCenterAvailable", true)
        val app = BaseApplication.get()
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        runBlocking { (app.profileDataManager() as ProfileStateManager).requestGetProfile() }
        // the passenger has seen the super-app's onboarding, so it doesn't open over the side menu
        runBlocking { fn.OnboardingPreferencesImpl(app.homePagerPreferences()).seenOnboarding() }
    }

    @After
    fun stopServer() {
        settleTheTopUp()
        screens.forEach { it.pause().stop().destroy() }
        // the closing screen's last work runs now: left queued, it is dropped with the test, and Compose's main dispatcher and the
        // bound views' shared click guard (re-opened by a posted task) stay shut for the tests after it
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    private fun overTheMap() = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)

    /**
     * As the passenger opens it: the app's home, its menu button, then the side menu's messages row, which is
     * badged while the passenger has a new-message notification ([badged]).
     */
    private fun openMessageCenter(badged: Boolean) {
        activity = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
        settleUntil { activity.findViewById<View>(R.id.ic_menu) != null }
        activity.findViewById<View>(R.id.ic_menu)!!.performClick()
        val list = { activity.findViewById<RecyclerView>(R.id.rv_superapp_side_menu) }
        val row = { position: Int -> (list()!!.adapter as SideMenuAdapter).items[position] as? BadgedSuperappSideMenuRow }
        val position = { (0 until (list()?.adapter?.itemCount ?: 0)).firstOrNull { row(it)?.menuType == MenuType.Messages } }
        settleUntil { position() != null && (row(position()!!)!!.badge != null) == badged }
        assertEquals(badged, row(position()!!)!!.badge != null)
        list()!!.scrollToPosition(position()!!)
        settleUntil { list()!!.findViewHolderForAdapterPosition(position()!!) != null }
        list()!!.findViewHolderForAdapterPosition(position()!!)!!.itemView.performClick()
        settleUntil { overTheMap().currentDestination?.id == R.id.messageCenterController }
    }

    private fun rows(): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.rv_messages) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id)?.text?.toString()

    /**
     * The message centre from the side menu's badged row: the passenger's messages from the server under
     * their categories, unread marked; opening the page clears the new-message notification, a message
     * tapped is shown in full and read on the server, and its link button opens the linked page.
     */
    @Test
    fun thePassengersMessagesAreListedAndATappedOneIsRead() {
        server.messageCenter.addMessage("passenger-1", "m1", "Offers", "Half price", "Two rides at half price")
        server.messageCenter.addMessage("passenger-1", "m2", "News", "New service", "Bikes in your city", "rideapp://open/services/wallet")
        assertEquals(setOf("messagecenter-newmessage"), server.messageCenter.notificationsOf("passenger-1"))
        openMessageCenter(badged = true)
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

        // a message's link button hands the link to the super-app, which opens its page: the wallet's top-up
        ShadowDialog.getLatestDialog().dismiss()
        rows().first { text(it, R.id.tv_message_title) == "New service" }.performClick()
        settleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_message_title)?.text?.toString() == "New service" }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialog)!!.performClick()
        settleUntil { overTheMap().currentDestination?.id == IdResources.topUpController }
        assertEquals(IdResources.topUpController, overTheMap().currentDestination?.id)
    }

    /** With no messages the menu row has no badge and the page shows its empty state instead of the list. */
    @Test
    fun noMessagesShowTheEmptyState() {
        openMessageCenter(badged = false)
        settleUntil { activity.findViewById<View>(R.id.gp_empty_state)?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_empty_state_title)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.shimmer)!!.visibility)
    }
}
