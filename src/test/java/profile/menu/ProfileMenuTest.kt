/*
 * Drives the super-app activity's side menu and the pages its rows and links open, against a local
 * API server. It also holds one plain test of the menu adapter's row removal. Setup signs in,
 * loads config and profile, and marks the onboarding seen; a test may then set server switches or
 * content and refresh config before it builds the activity. Pages are checked through the
 * over-the-map NavController, found from its container view, and idleUntil advances the main
 * looper in steps until a condition holds. tapMenuRow, home and open wrap the common ways into a
 * page, and teardown destroys screens, drains the looper and stops the server.
 */
package profile.menu

import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.profile3.ProfileStateManager
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.snappuikit.cell.IconCell
import cab.tallano.superapp.app.SuperAppActivity
import java.time.Duration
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
import org.robolectric.android.controller.ActivityController
import pritatix.di.SuperAppComponentImpl
import sidemenu.ui.SideMenuAdapter
import sidemenu.ui.SideMenuItemClickListener
import superapp.sidemenu.BadgedSuperappSideMenuRow
import superapp.sidemenu.MenuType
import superapp.sidemenu.SuperappSideMenuDividerItem
import superapp.sidemenu.TextSuperappSideMenuRow
import superapp.sidemenu.UserSuperappSideMenuRow
import superapp.sidemenu.ViewTypeProvider

/** The super-app's profile menu, opened from the home's menu button: the passenger on top, the rows open their pages. */
@RunWith(RobolectricTestRunner::class)
class ProfileMenuTest {

    /**
     * Every built controller is kept, so teardown can pause, stop and destroy it.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer

    @Before
    fun signIn() {
        // A new server for each test keeps one test's switches and content out of the next.
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "989121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // Config and profile are loaded before any screen, so the menu's first row can show the
        // passenger at once.
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        runBlocking { (app.profileDataManager() as ProfileStateManager).requestGetProfile() }
        // the passenger has seen the super-app's onboarding, so it doesn't open over the screens under test
        runBlocking { fn.OnboardingPreferencesImpl(app.homePagerPreferences()).seenOnboarding() }
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        // the closing screen's last work runs now: left queued, it is dropped with the test, and Compose's main dispatcher and the
        // bound views' shared click guard (re-opened by a posted task) stay shut for the tests after it
        shadowOf(Looper.getMainLooper()).idle()
        // runCatching keeps a failed stop from failing teardown, and the empty let drops the
        // Result.
        runCatching { server.stop() }.let { }
    }

    /**
     * Polls up to 100 times. On each miss it sleeps 50 ms of real time and advances the main
     * looper 50 ms, so the wait ends after about 5 s of each. Once done() holds, the remaining
     * rounds do nothing. It returns even if done() never holds, which leaves the assertions after
     * it to fail.
     */
    private fun idleUntil(done: () -> Boolean) = repeat(100) {
        if (!done()) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    @Test
    fun theMenuShowsThePassengerAndOpensAboutAndTheProfile() {
        val activity = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
        // This is a lambda, so the controller is looked up again on each use, after pages change.
        val overTheMap = { Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!) }
        // The menu button exists only once the home has laid out.
        idleUntil { activity.findViewById<View>(R.id.ic_menu) != null }
        activity.findViewById<View>(R.id.ic_menu)!!.performClick()

        val list = { activity.findViewById<RecyclerView>(R.id.rv_superapp_side_menu) }
        // The holder's view is cast to IconCell; the result is null while the position isn't bound
        // or the list isn't there.
        val row = { position: Int -> list()?.findViewHolderForAdapterPosition(position)?.itemView as IconCell? }
        // The first row is the passenger's row, and the wait ends once it shows the registered
        // name.
        idleUntil { row(0)?.titleText?.toString() == "Sara Ahmadi" }
        // the passenger's name and local number head the menu
        assertEquals(R.id.superappSideMenuController, overTheMap().currentDestination?.id)
        assertEquals("Sara Ahmadi", row(0)!!.titleText.toString())
        assertEquals("09121234567", row(0)!!.captionText.toString())

        // the about row opens the about page with the app's version
        val about = (0 until list()!!.adapter!!.itemCount).first {
            ((list()!!.adapter as sidemenu.ui.SideMenuAdapter).items[it] as? superapp.sidemenu.BadgedSuperappSideMenuRow)?.menuType == superapp.sidemenu.MenuType.About
        }
        // The about row may be off screen, and scrolling to it lets its view holder be bound and
        // found.
        list()!!.scrollToPosition(about)
        idleUntil { list()!!.findViewHolderForAdapterPosition(about) != null }
        list()!!.findViewHolderForAdapterPosition(about)!!.itemView.performClick()
        // The version text fills after the page opens, so the wait is on its text and not on the
        // destination.
        idleUntil { activity.findViewById<TextView>(R.id.appVersion)?.text?.isNotEmpty() == true }
        assertEquals(R.id.superAppAboutUsController, overTheMap().currentDestination?.id)
        assertEquals("Version 5.31.0", activity.findViewById<TextView>(R.id.appVersion)!!.text.toString())

        // back on the menu, the passenger's row opens the profile
        overTheMap().popBackStack()
        // Returning to the menu rebinds its rows, so the first row is looked up again.
        idleUntil { row(0) != null }
        row(0)!!.performClick()
        idleUntil { overTheMap().currentDestination?.id == R.id.profileController }
        assertEquals(R.id.profileController, overTheMap().currentDestination?.id)
    }

    /** Opens the profile menu on the super-app's home and taps the row of [type]; gives the over-the-map controller. */
    private fun tapMenuRow(activity: SuperAppActivity, type: MenuType): androidx.navigation.NavController {
        // The menu button exists only once the home has laid out.
        idleUntil { activity.findViewById<View>(R.id.ic_menu) != null }
        activity.findViewById<View>(R.id.ic_menu)!!.performClick()
        val list = { activity.findViewById<RecyclerView>(R.id.rv_superapp_side_menu) }
        // The position is recomputed on each call. It is null until the adapter holds a badged or
        // text row of the given type; other row kinds never match.
        val position = { (0 until (list()?.adapter?.itemCount ?: 0)).firstOrNull { (list()!!.adapter as SideMenuAdapter).items[it].let { row -> (row as? BadgedSuperappSideMenuRow)?.menuType ?: (row as? TextSuperappSideMenuRow)?.menuType } == type } }
        idleUntil { position() != null }
        // Scrolling first lets a row below the fold be bound before its holder is looked up.
        list()!!.scrollToPosition(position()!!)
        idleUntil { list()!!.findViewHolderForAdapterPosition(position()!!) != null }
        list()!!.findViewHolderForAdapterPosition(position()!!)!!.itemView.performClick()
        // The over-the-map controller is returned right after the click, so callers must wait for
        // the destination themselves.
        return Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)
    }

    @Test
    fun theSettingsRowOpensTheSettingsWithTheLanguageAndTheDefaultWallet() {
        // the operator takes online payments, so the passenger's wallet is offered
        server.config.setPayments(onlinePay = true, apWallet = false, titles = emptyMap())
        // Config is refreshed after the server change, so the app reads the payment settings
        // before the activity is built.
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        val activity = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
        val overTheMap = tapMenuRow(activity, MenuType.Settings)
        val settings = { activity.findViewById<RecyclerView>(R.id.settings_recycler) }
        // The settings list is read only once its second position is bound.
        idleUntil { settings()?.findViewHolderForAdapterPosition(1) != null }
        assertEquals(R.id.superAppSettingsController, overTheMap.currentDestination?.id)
        // the language row shows the language in use
        val language = (0 until settings()!!.adapter!!.itemCount).map { settings()!!.findViewHolderForAdapterPosition(it)?.itemView }
            .filterIsInstance<IconCell>().first { it.titleText.toString() == app.getString(R.string.language) }
        // The language row is found by its title string and shows the Persian name as its caption.
        assertEquals(app.getString(R.string.persian), language.captionText.toString())
        // the default wallet that the server's settings name
        val wallet = { (0 until settings()!!.adapter!!.itemCount).map { settings()!!.findViewHolderForAdapterPosition(it)?.itemView }
            .filterIsInstance<IconCell>().first { it.titleText.toString() == app.getString(R.string.default_wallet) } }
        // The wallet caption can fill after the page opens, so the row is looked up afresh on each
        // poll.
        idleUntil { wallet().captionText?.toString() == app.getString(R.string.default_wallet_tallano) }
        assertEquals(app.getString(R.string.default_wallet_tallano), wallet().captionText.toString())
    }

    @Test
    fun theReferralRowOpensTheReferralPageWithItsPlans() {
        // The referral row and page need this switch on, and the page title and plan below give
        // the page something to show.
        server.config.setSwitch("isSuperAppReferralAvailable", true)
        server.referral.pageTitle = "Invite your friends"
        server.referral.addPlan("Invite to rides", "ride", "", "https://example.org/invite")
        // The refresh makes the app read the switch before the activity is built.
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        val activity = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
        val overTheMap = tapMenuRow(activity, MenuType.Referral)
        val plans = { activity.findViewById<RecyclerView>(R.id.invite_friends_referral_plans) }
        // The first plan's holder being bound means the page has its plans.
        idleUntil { plans()?.findViewHolderForAdapterPosition(0) != null }
        assertEquals(R.id.superAppReferralController, overTheMap.currentDestination?.id)
        assertEquals("Invite your friends", activity.findViewById<TextView>(R.id.view_referral_title)!!.text.toString())
        assertEquals("Invite to rides", (plans()!!.findViewHolderForAdapterPosition(0)!!.itemView as IconCell).titleText.toString())
    }

    /** The super-app's home and its over-the-map pages; [open] hands a link to the super-app's links as the home pager does. */
    private fun home(): Pair<SuperAppActivity, androidx.navigation.NavController> {
        val activity = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
        idleUntil { activity.findViewById<View>(R.id.ic_menu) != null }
        return activity to Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)
    }

    /**
     * The link goes straight to the super-app component's deep link registry, as a link from the
     * home pager would; the Boolean result is returned as is, and tests read true as the link
     * having been taken.
     */
    private fun open(activity: SuperAppActivity, link: String) =
        (app.superAppComponent() as SuperAppComponentImpl).deeplinkHandlerRegistry.handleDeepLink(activity, Uri.parse(link))

    @Test
    fun theReferralBadgesAndGuideLinksOpenTheirPages() {
        // All three switches go on, one for each feature whose link is opened below.
        listOf("isSuperAppReferralAvailable", "isUserBadgingEnabled", "isPritaTixFeatureEnabled").forEach { server.config.setSwitch(it, true) }
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        val (activity, overTheMap) = home()
        mapOf(
            "tallano://open/services/referral" to R.id.superAppReferralController,
            "tallano://open/services/user_badge" to R.id.userBadgingController,
            "tallano://open/services/guide" to R.id.guide_list_unit,
        ).forEach { (link, page) ->
            assertTrue(open(activity, link))
            // The wait is on the expected destination, and the pop afterwards returns to the home
            // before the next link.
            idleUntil { overTheMap.currentDestination?.id == page }
            assertEquals(page, overTheMap.currentDestination?.id)
            overTheMap.popBackStack()
        }
    }

    @Test
    fun theReferralLinkOpensNothingWhileReferralIsNotOffered() {
        // No switch is set here, so referral stays at the config's default.
        val (activity, overTheMap) = home()
        open(activity, "tallano://open/services/referral")
        // When the page never opens, this wait runs its full length and then the destination is
        // checked to differ.
        idleUntil { overTheMap.currentDestination?.id == R.id.superAppReferralController }
        assertNotEquals(R.id.superAppReferralController, overTheMap.currentDestination?.id)
    }

    @Test
    fun theGuidesRowShowsTheGuidesAndOpensOne() {
        // Both the guides feature and its side menu row are switched on, so the Guides row
        // appears.
        server.config.setSwitch("isPritaTixFeatureEnabled", true)
        server.config.setSwitch("isPritaTixSideMenuEnabled", true)
        server.guides.description = "How the app works"
        server.guides.addGuide("Booking a ride", "")
        server.guides.addGuide("Paying by wallet", "")
        // The config is refreshed after the switches so the menu is built with them.
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        val activity = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
        val overTheMap = tapMenuRow(activity, MenuType.Guides)
        val entries = { activity.findViewById<RecyclerView>(R.id.guide_list_entries) }
        // The second position being bound means both added guides are listed.
        idleUntil { entries()?.findViewHolderForAdapterPosition(1) != null }
        assertEquals(R.id.guide_list_unit, overTheMap.currentDestination?.id)
        assertEquals("How the app works", activity.findViewById<TextView>(R.id.guide_list_description)!!.text.toString())
        // Position 1 holds the second guide added.
        val second = entries()!!.findViewHolderForAdapterPosition(1)!!.itemView as IconCell
        assertEquals("Paying by wallet", second.titleText.toString())

        // an entry opens its page with its title
        second.performClick()
        val toolbar = { activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.guide_details_toolbar) }
        // The details toolbar's title fills after the page opens.
        idleUntil { toolbar()?.title?.isNotEmpty() == true }
        assertEquals(R.id.guide_details, overTheMap.currentDestination?.id)
        assertEquals("Paying by wallet", toolbar()!!.title.toString())
    }

    @Test
    fun aRowRemovedAloneInItsGroupTakesItsDividerWithIt() {
        // The adapter is built alone with a listener that does nothing, so this test needs no
        // activity or server.
        val adapter = SideMenuAdapter(object : SideMenuItemClickListener {
            override fun onMenuItemClick(menuItem: ViewTypeProvider) = Unit
        })
        val user = UserSuperappSideMenuRow("Sara Ahmadi")
        val wallet = BadgedSuperappSideMenuRow(MenuType.Wallet)
        val terms = TextSuperappSideMenuRow(MenuType.Terms)
        // Pro sits alone between the passenger row and a divider, and the wallet and terms rows
        // follow the divider.
        adapter.items = mutableListOf(user, TextSuperappSideMenuRow(MenuType.Pro), SuperappSideMenuDividerItem(), wallet, terms)

        // pro alone between the passenger and a divider: the divider goes too
        adapter.removeRow(TextSuperappSideMenuRow(MenuType.Pro))
        // Removal was asked for with a new Pro row, so this result needs rows to compare equal by
        // value; the divider after Pro is gone too.
        assertEquals(listOf(user, wallet, terms), adapter.items)
        // the last row goes alone; a row that isn't there changes nothing
        adapter.removeRow(TextSuperappSideMenuRow(MenuType.Terms))
        // Club is not in the list, and asking to remove it leaves the list unchanged.
        adapter.removeRow(TextSuperappSideMenuRow(MenuType.Club))
        // Only the last row, terms, left; the passenger and wallet rows stay.
        assertEquals(listOf(user, wallet), adapter.items)
    }
}
