package cab.tallano.retention.cydaNor.impl.units.promotionsList

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.drawable.IdResources
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.snappuikit.tab.TallanoTabLayout
import cab.tallano.superapp.app.SuperAppActivity
import cab.tallano.superapp.homepager.SuperAppTab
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
import pn.HomePagerTabNavigator
import testing.settleTheTopUp
import testing.settleUntil

/**
 * The voucher centre's "see all" of the promotions, from the super-app's Vouchers tab: the page lists the operator's
 * promotions under the categories, a promotion's button follows its link, and a category without promotions shows
 * the empty state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class PromotionsListControllerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer
    private lateinit var activity: SuperAppActivity

    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // category ids that are not their positions in the list ("All" first)
        server.voucherCenter.addCategory(5, "Cab")
        server.voucherCenter.addCategory(9, "Food")
        server.voucherCenter.addPromotion("Half price top-up", 5, "50%", "Until Friday", "rideapp://open/services/wallet")
        server.voucherCenter.addPromotion("Night rides", 5, "20%", "After 22:00", "rideapp://open/services/wallet")
        activity = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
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

    private fun page(): View? = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .firstOrNull { it is PromotionsListController }?.view

    private fun titles(): List<String> = page()?.findViewById<RecyclerView>(R.id.promotions_campaigns_recyclerview)
        ?.takeIf { it.isShown }?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_promotion_title)!!.text.toString() }
        }.orEmpty()

    /** The Vouchers tab of the home, then its "see all" of the promotions. */
    private fun openThePage() {
        val tabs = { activity.findViewById<TallanoTabLayout>(R.id.home_tab_layout) }
        val tab = { tabs()?.findTabByTag(SuperAppTab.PROMOTION_CENTER.tag) }
        settleUntil { tab() != null }
        tab()!!.view.performClick()
        val seeAll = { activity.findViewById<View>(R.id.btn_see_all_promotions) }
        settleUntil { seeAll()?.isShown == true }
        seeAll()!!.performClick()
        settleUntil { titles().size == 2 }
    }

    @Test
    fun seeAllListsThePromotionsAndAPromotionsButtonFollowsItsLink() {
        openThePage()
        assertEquals(listOf("Half price top-up", "Night rides"), titles())

        val list = page()!!.findViewById<RecyclerView>(R.id.promotions_campaigns_recyclerview)!!
        list.getChildAt(0).findViewById<View>(R.id.btn_see_detail)!!.performClick()
        val navigation = HomePagerTabNavigator().getHomePagerInteractor(activity)!!.router!!.navigationController!!
        settleUntil { navigation.currentDestination?.id == IdResources.topUpController }
        assertEquals(IdResources.topUpController, navigation.currentDestination?.id)
        // the top-up page diffs its header list on a background thread: its result lands while the page is still bound
        repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun aCategoryWithoutPromotionsShowsTheEmptyState() {
        openThePage()
        page()!!.findViewById<RecyclerView>(R.id.promotions_category_recyclerview)!!.getChildAt(2).performClick()
        val empty = { page()!!.findViewById<View>(R.id.empty_promotions_list_view)!! }
        settleUntil { empty().isShown }

        assertTrue(empty().isShown)
        assertEquals(app.getString(R.string.super_app_empty_promotions_list_title),
            empty().findViewById<TextView>(R.id.empty_list_title)!!.text.toString())
        assertEquals(emptyList<String>(), titles())
    }
}
