/*
 * Covers the received-codes pages reached from the club tab's codes button. Setup signs in an
 * account with 40 points, adds a 30-point product and reports a Wi-Fi network. Each test redeems
 * through clubApi before any screen exists, so the codes are already on the server when the tab
 * loads. openClubTab hosts the navigation graph and the LOYALTY tab in two halves of a vertical
 * layout, and returns the tab's container, whose context is the activity. The tests then press the
 * codes button and follow navigation to the codes list or the expiring-codes list. They check the
 * rows, the copied clipboard text and which codes count as expiring.
 */
package cab.tallano.superapp.club.impl.units.received

import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.superapp.homepager.SuperAppTab
import kotlinx.coroutines.flow.first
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import pritatix.di.SuperAppComponentImpl
import result.NetworkResult
import club.response.RedeemPointResponse
import testing.settleUntil

/** The club's received codes as the club tab's bottom bar opens them: each redeemed product's code, copied by its button. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ClubPrileViaControllerTest {

    /**
     * Activities openClubTab builds, closed in teardown.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start()
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // 40 points against a 30-point product, so one redeem of it goes through.
        server.club.earn("passenger-1", 40, "Ride to Tajrish")
        server.club.addProduct(7, "Cinema ticket", "A ticket for two", 30)
        // The network-state permission plus a Wi-Fi network with internet capability make the
        // club's screens see the phone as online.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /** The super-app's over-the-map graph with the club tab beside it, as the home pager hosts them. */
    private fun openClubTab(component: SuperAppComponentImpl): FrameLayout {
        // The home-pager event goes first, so the tab manager has the club's tab when it is asked
        // for it.
        component.clubFeatureApi.onEvent("home_pager_created")
        val tab = component.tabManager.getFragment(SuperAppTab.LOYALTY) as Fragment
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        // The theme is set before setup runs onCreate.
        controller.get().setTheme(R.style.Theme_Passenger)
        val activity = controller.setup().get()
        val tabContainer = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            // Both containers get zero height and weight 1, splitting the tall screen in halves so
            // each side has room to lay out.
            addView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view }, LinearLayout.LayoutParams(-1, 0, 1f))
            addView(tabContainer, LinearLayout.LayoutParams(-1, 0, 1f))
        })
        // commitNow attaches the navigation host and the tab synchronously.
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.super_app_navigation))
            .add(tabContainer.id, tab)
            .commitNow()

        // The container was made with the activity as its context, and the tests cast it back to
        // reach the activity.
        return tabContainer
    }

    @Test
    fun theCodesButtonListsTheRedeemedCodesAndCopiesOne() {
        val component = app.superAppComponent() as SuperAppComponentImpl
        // The redeem must succeed: any other result fails these casts before the screen is built.
        val redeemed = runBlocking { component.clubApi.redeemPoint(7, 1).first() } as NetworkResult.Success
        // The code the server issued, compared below with the row's text and with the clipboard.
        val code = (redeemed.data as RedeemPointResponse.Successful).code!!
        val tabContainer = openClubTab(component)
        val activity = tabContainer.context as AppCompatActivity

        fun codes() = tabContainer.findViewById<View>(R.id.prile_via)
        // Waits until the codes button has a click listener, not just until it exists, since a
        // press before that reaches no listener.
        settleUntil { codes()?.hasOnClickListeners() == true }
        codes()!!.performClick()
        val navController = Navigation.findNavController(activity, R.id.activity_base_over_the_map_container_view)
        fun list() = activity.findViewById<RecyclerView>(R.id.recycler_view_prile_via)
        // Waits for at least one row in the codes list.
        settleUntil { (list()?.childCount ?: 0) > 0 }
        // The press navigated the graph to clubPrileVia.
        assertEquals(R.id.clubPrileVia, navController.currentDestination?.id)
        // The first row belongs to the only redeemed product, the cinema ticket.
        val card = list()!!.getChildAt(0)
        assertEquals("Cinema ticket", card.findViewById<TextView>(R.id.tv_received_code_description)!!.text.toString())
        assertEquals(code, card.findViewById<TextView>(R.id.tv_code)!!.text.toString())

        card.findViewById<View>(R.id.btn_copy)!!.performClick()
        // Runs the work queued on the main looper, so the copy is done before the clipboard is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        // The clipboard's first item holds exactly the issued code.
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun theExpiringMessageOpensTheCodesAboutToExpire() {
        // A 5-point product whose code stays valid for 2 days. With the 30-point ticket it costs
        // 35 of the 40 points, so both redeems go through.
        server.club.addProduct(8, "Museum pass", "Entry for one", 5, validDays = 2)
        val component = app.superAppComponent() as SuperAppComponentImpl
        // Ticket then pass, each blocking until its first result; neither result is checked.
        runBlocking { component.clubApi.redeemPoint(7, 1).first() }
        runBlocking { component.clubApi.redeemPoint(8, 1).first() }
        val tabContainer = openClubTab(component)
        val activity = tabContainer.context as AppCompatActivity
        fun codes() = tabContainer.findViewById<View>(R.id.prile_via)
        settleUntil { codes()?.hasOnClickListeners() == true }
        codes()!!.performClick()
        fun message() = activity.findViewById<View>(R.id.expiring_message)
        // The expiring message is waited for until shown, not just present.
        settleUntil { message()?.isShown == true }
        message()!!.performClick()
        val navController = Navigation.findNavController(activity, R.id.activity_base_over_the_map_container_view)
        // Waits for both the navigation to clubExpiringCodes and exactly one row in the list.
        settleUntil { navController.currentDestination?.id == R.id.clubExpiringCodes && activity.findViewById<RecyclerView>(R.id.recycler_view_prile_via)?.childCount == 1 }
        assertEquals(R.id.clubExpiringCodes, navController.currentDestination?.id)
        // only the pass valid two days is about to expire; the ticket's code has thirty
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view_prile_via)!!
        assertEquals(1, list.childCount)
        // That single row is the museum pass.
        assertEquals("Museum pass", list.getChildAt(0).findViewById<TextView>(R.id.tv_received_code_description)!!.text.toString())
    }
}
