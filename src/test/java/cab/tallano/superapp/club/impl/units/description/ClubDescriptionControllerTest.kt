/*
 * Exercises the club's product page in a plain themed activity that hosts the super-app navigation
 * graph beside the club's LOYALTY tab, backed by a local ApiServer. Setup gives the account 40
 * points, adds a 30-point product and reports an active Wi-Fi network with internet. productPage
 * raises the home-pager event, adds both fragments, taps the first product row and waits until
 * navigation reaches the description page. Each test then presses the redeem button. It checks
 * either the code dialog and the remaining balance, or the refusal message with no dialog.
 */
package cab.tallano.superapp.club.impl.units.description

import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.superapp.homepager.SuperAppTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import pritatix.di.SuperAppComponentImpl
import testing.settleUntil

/**
 * The club's product page as the club's tab opens it: a product's tap follows its link in the super-app
 * graph, and the page's button redeems the product on the loyalty server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ClubDescriptionControllerTest {

    /**
     * Activities built by productPage, closed in teardown.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start()
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // 40 points earned against a 30-point product: enough for one redeem, which leaves 10.
        server.club.earn("passenger-1", 40, "Ride to Tajrish")
        server.club.addProduct(7, "Cinema ticket", "A ticket for two", 30)
        // The network-state permission plus a Wi-Fi network with internet capability on the active
        // network make connection checks in the club's screens see the phone as online.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun stopServer() {
        // Activities are closed before the server stops.
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /**
     * Walks up from the view to the first ancestor with a click listener, so a tap on a row's
     * title reaches the row. There is no null result: if no view has a listener, the cast fails
     * past the root.
     */
    private fun View.clickableAncestor(): View = if (hasOnClickListeners()) this else (parent as View).clickableAncestor()

    /** The club's tab beside the super-app's over-the-map graph; its product tapped, the product's page shown. */
    private fun productPage(): AppCompatActivity {
        // the super-app's over-the-map graph, and the club's tab as its feature hands it to the home's tabs
        val component = app.superAppComponent() as SuperAppComponentImpl
        // The home-pager event goes first, so the club feature has handed its tab to the tab
        // manager by the time it is fetched.
        component.clubFeatureApi.onEvent("home_pager_created")
        val tab = component.tabManager.getFragment(SuperAppTab.LOYALTY) as Fragment
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        // The theme is set on the created but not yet set-up activity, so it is in place when
        // setup runs onCreate.
        controller.get().setTheme(R.style.Theme_Passenger)
        val activity = controller.setup().get()
        val tabContainer = FrameLayout(activity).apply { id = View.generateViewId() }
        // The first container carries the over-the-map id that the navigation host and
        // findNavController use. The tab sits in its own generated-id container beside it.
        activity.setContentView(LinearLayout(activity).apply {
            addView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
            addView(tabContainer)
        })
        // commitNow attaches both fragments synchronously, so the polls below start with them in
        // place.
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.super_app_navigation))
            .add(tabContainer.id, tab)
            .commitNow()

        fun product() = tabContainer.findViewById<TextView>(R.id.tvTicketTitle)
        settleUntil { product() != null }
        // Taps the row holding the first product title, which follows that product's link in the
        // graph.
        product()!!.clickableAncestor().performClick()

        // The nav controller is looked up through the over-the-map container, the one holding the
        // NavHostFragment.
        val navController = Navigation.findNavController(activity, R.id.activity_base_over_the_map_container_view)
        fun title() = activity.findViewById<TextView>(R.id.tv_ticket_title)
        // Waits until the description page's title is actually shown, then checks that the graph
        // reached clubDescription for the tapped product.
        settleUntil { title()?.isShown == true }
        assertEquals(R.id.clubDescription, navController.currentDestination?.id)
        assertEquals("Cinema ticket", title()!!.text.toString())
        return activity
    }

    @Test
    fun aProductTappedInTheClubsTabIsRedeemedFromItsPage() {
        val activity = productPage()
        val component = app.superAppComponent() as SuperAppComponentImpl
        // Presses the page's redeem button.
        activity.findViewById<View>(R.id.btn_get_code)!!.performClick()
        fun code() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_code)
        settleUntil { code() != null }
        // the server took the product's 30 points and gave a code, which the sheet shows
        assertEquals(8, code()!!.text.length)
        // 40 points less the product's 30 leaves 10; this is polled because the refreshed balance
        // can arrive after the dialog.
        settleUntil { component.clubApi.getPoints() == 10L }
        assertEquals(10L, component.clubApi.getPoints())
    }

    /**
     * Texts of every TextView under the view, hidden ones included.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun aRedeemTheServerRefusesLeavesThePageWithItsMessageAndNoCode() {
        val activity = productPage()
        // the points went elsewhere after the page was shown
        server.club.earn("passenger-1", -20, "Spent on another phone")

        // The account now holds 40 - 20 = 20 points against the page's 30-point product, so the
        // server refuses the redeem.
        val button = activity.findViewById<View>(R.id.btn_get_code)!!
        button.performClick()
        // The button turns disabled after the refused press.
        settleUntil { !button.isEnabled }
        assertFalse(button.isEnabled)
        // The message may sit anywhere in the window; the assertion's message lists every text
        // when it is missing.
        settleUntil { "Not enough points" in activity.window.decorView.texts() }
        assertTrue(activity.window.decorView.texts().toString(), "Not enough points" in activity.window.decorView.texts())
        // No code dialog was opened.
        assertNull(ShadowDialog.getLatestDialog())
    }
}
