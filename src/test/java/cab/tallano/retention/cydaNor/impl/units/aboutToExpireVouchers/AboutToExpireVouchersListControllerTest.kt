/*
 * Builds a bare activity with two sibling containers: one holds the voucher centre's tab fragment,
 * the other a NavHostFragment on the super-app graph, set as the primary navigation fragment. The
 * server gives the passenger two vouchers, one expiring in a day and one in ten days, so only the
 * first counts as about to expire. The tab's in-app notification is clicked, and the test waits
 * until the host's child fragments hold the about-to-expire page. The page helpers search only the
 * host's children, so the tab's own voucher list is never mistaken for the page's.
 */
package cab.tallano.retention.cydaNor.impl.units.aboutToExpireVouchers

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import apiserver.VoucherCenterServer.Kind
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.retention.cydaNor.impl.units.home.CydaNorController
import cab.tallano.snappuikit.toolbar.TallanoToolbar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import testing.settleUntil

/**
 * The voucher centre's tab beside the super-app's over-the-map graph: the message of the vouchers about to expire
 * opens their page, which lists those vouchers alone and acts on them as the tab does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class AboutToExpireVouchersListControllerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    private lateinit var activity: AppCompatActivity
    private lateinit var host: NavHostFragment
    private lateinit var navController: NavController

    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        BaseApplication.get().accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.voucherCenter.addCategory(1, "Cab")
        server.voucherCenter.addCategory(2, "Food")
        // Lasts one DAY, against ten for the food voucher, so this is the only voucher expected on
        // the page.
        server.voucherCenter.give("passenger-1", Kind.REGULAR, "20% off a ride", "RIDE20", 1, DAY)
        server.voucherCenter.give("passenger-1", Kind.REGULAR, "Free delivery", "FOOD0", 2, 10 * DAY)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        controller.get().setTheme(R.style.Theme_Passenger)
        activity = controller.setup().get()
        // the tab as the home pager shows it, under the super-app's over-the-map graph
        activity.setContentView(FrameLayout(activity).apply {
            // Added first, so the graph's container, added second, is drawn above it in the
            // FrameLayout.
            addView(FrameLayout(activity).apply { id = TAB })
            addView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        })
        host = NavHostFragment.create(R.xml.super_app_navigation)
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, host)
            .setPrimaryNavigationFragment(host)
            .add(TAB, CydaNorController())
            .commitNow()
        // Looked up by container id after commitNow, when the host's view is already attached
        // under it.
        navController = Navigation.findNavController(activity, R.id.activity_base_over_the_map_container_view)
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /**
     * Searches only the host's child fragments, so it finds the page only once navigation has put
     * it there.
     */
    private fun page(): View? =
        host.childFragmentManager.fragments.firstOrNull { it is AboutToExpireVouchersListController }?.view

    private fun pageList(): RecyclerView? = page()?.findViewById(R.id.voucher_center_recycler_view_vouchers)

    /**
     * Titles of the list's laid-out rows, or an empty list while the page or its list is absent,
     * so settleUntil can poll it before navigation.
     */
    private fun pageVouchers(): List<String> = pageList()?.let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.item_voucher_title_tv)!!.text.toString() }
    }.orEmpty()

    private fun openThePage() {
        // A lambda, so each call looks the notification up again instead of holding a view from
        // before it appeared.
        val message = { activity.findViewById<View>(R.id.in_app_notification) }
        settleUntil { message()?.isShown == true }
        message()!!.performClick()
        settleUntil { pageVouchers().isNotEmpty() }
        assertEquals(R.id.about_to_expire_vouchers_controller, navController.currentDestination?.id)
    }

    @Test
    fun theExpiryMessageOpensThePageOfTheVouchersAboutToExpireAndItsBackReturns() {
        openThePage()
        assertEquals(listOf("20% off a ride"), pageVouchers())

        // The toolbar's navigation icon is the page's back; the wait below expects the graph to
        // return to homeNavHost.
        page()!!.findViewById<TallanoToolbar>(R.id.top_app_bar)!!.getNavigationIconButton()!!.performClick()
        settleUntil { navController.currentDestination?.id == R.id.homeNavHost }
        assertEquals(R.id.homeNavHost, navController.currentDestination?.id)
    }

    /** A voucher on the page that can't be applied to a ride here (auto-apply is off) is copied, as in the tab. */
    @Test
    fun aVoucherOnThePageIsCopied() {
        openThePage()
        pageList()!!.getChildAt(0).findViewById<View>(R.id.item_voucher_copy_code_btn)!!.performClick()
        // The condition never holds, so settleUntil waits as long as it allows before the
        // clipboard is read.
        settleUntil { false }
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("RIDE20", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    private companion object {
        /**
         * One day in milliseconds, the unit of the voucher lifetimes passed to give.
         */
        const val DAY = 24 * 3600_000L
        /**
         * An id the test gives the tab's container, which is made in code.
         */
        const val TAB = 0x7f7f0002
    }
}
