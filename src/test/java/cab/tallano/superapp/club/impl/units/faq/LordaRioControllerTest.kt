/*
 * Checks the club's FAQ flow against a local ApiServer. Setup signs an account in, registers two
 * questions with their answers and reports an online Wi-Fi network. The test hosts the super-app
 * navigation graph and the club's LOYALTY tab in two halves of a vertical layout, then presses the
 * tab's see-all FAQ button. It waits until the FAQ list holds one IconCell per question, then
 * checks that answers start hidden and a tap on a question reveals its answer. Texts are read only
 * from shown views, so a folded answer does not count.
 */
package cab.tallano.superapp.club.impl.units.faq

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
import cab.tallano.snappuikit.cell.IconCell
import cab.tallano.superapp.homepager.SuperAppTab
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import pritatix.di.SuperAppComponentImpl
import testing.settleUntil

/** The club's FAQ page as the club's tab opens it: its footer's "view all" opens the questions from the loyalty server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class LordaRioControllerTest {

    /**
     * Activities the test builds, closed in teardown.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start()
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // Two questions, so the FAQ page should end up with exactly two cells.
        server.club.addQuestion(11, "How do I earn points?", "Each ride earns points.")
        server.club.addQuestion(12, "When do points expire?", "A year after they are earned.")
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
        // Activities are closed before the server stops.
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /**
     * Collects IconCells depth first. A matching cell is returned whole, so cells nested inside it
     * are not searched.
     */
    private fun View.cells(): List<IconCell> = when (this) {
        is IconCell -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).cells() }
        else -> emptyList()
    }

    /**
     * isShown also checks ancestors, so any view that is hidden or sits under a hidden view
     * contributes nothing; this leaves a folded answer's text out.
     */
    private fun View.shownTexts(): List<String> = when {
        !isShown -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
        else -> emptyList()
    }

    @Test
    fun theFooterOpensTheQuestionsAndATapShowsItsAnswer() {
        val component = app.superAppComponent() as SuperAppComponentImpl
        // The home-pager event goes first, so the club feature has handed its tab to the tab
        // manager by the time it is fetched.
        component.clubFeatureApi.onEvent("home_pager_created")
        val tab = component.tabManager.getFragment(SuperAppTab.LOYALTY) as Fragment
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        // The theme is set before setup runs onCreate.
        controller.get().setTheme(R.style.Theme_Passenger)
        val activity = controller.setup().get()
        val tabContainer = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            // Both containers get zero height and weight 1, splitting the tall screen in halves,
            // so each side has room to lay out its rows.
            addView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view }, LinearLayout.LayoutParams(-1, 0, 1f))
            addView(tabContainer, LinearLayout.LayoutParams(-1, 0, 1f))
        })
        // commitNow attaches the navigation host and the tab synchronously, before the polling
        // starts.
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.super_app_navigation))
            .add(tabContainer.id, tab)
            .commitNow()

        fun viewAll() = tabContainer.findViewById<View>(R.id.btn_see_all_faq)
        // Waits for the tab's see-all button to exist before pressing it.
        settleUntil { viewAll() != null }
        viewAll()!!.performClick()

        // The nav controller is looked up through the container holding the NavHostFragment.
        val navController = Navigation.findNavController(activity, R.id.activity_base_over_the_map_container_view)
        fun page() = activity.findViewById<View>(R.id.recycler_view_faq)
        // Waits for exactly two cells, one per question the server holds.
        settleUntil { page()?.cells()?.size == 2 }
        assertEquals(R.id.lordaRio, navController.currentDestination?.id)
        val cells = page()!!.cells()
        assertTrue(page()!!.shownTexts().containsAll(listOf("How do I earn points?", "When do points expire?")))
        // an expandable question starts folded; a tap shows its answer
        assertFalse("Each ride earns points." in page()!!.shownTexts())
        // The cell is picked by its shown question text, not its position. The answer is checked
        // right after the click with no wait, so unfolding must happen synchronously.
        cells.first { "How do I earn points?" in it.shownTexts() }.performClick()
        assertTrue("Each ride earns points." in page()!!.shownTexts())
    }
}
