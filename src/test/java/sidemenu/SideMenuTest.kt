/*
 * Exercises the side menu and the pages it opens under Robolectric against an in-process
 * ApiServer. Setup seeds a passenger with wallet credit, signs in, fetches the config and the
 * profile, and then hosts the over-the-map navigation graph in a bare AppCompatActivity. Most
 * tests navigate that graph to the side menu, find a row by its title and follow it; others open
 * the full root activity and use its header's menu button. Tests that need a config switch or
 * server data set it first and fetch the config again. Teardown destroys every kept activity,
 * clears stored passkey credentials and stops the server.
 */
package sidemenu

import org.robolectric.Shadows.shadowOf
import android.view.ViewGroup
import android.os.Looper
import cab.tallano.snappuikit.snackbar.TallanoSnackbarContentLayout
import org.robolectric.shadows.ShadowDialog
import locale.LocaleManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import cab.snapp.cab.side.utils.view.DynamicBannerProgressBar
import apiserver.ApiServer
import apiserver.VoucherCenterServer.Kind
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.snappuikit.cell.IconCell
import cab.tallano.snappuikit.cell.TextCell
import app.profile3.ProfileStateManager
import app.ui.extensions.convertToEnglishNumber
import cab.tallano.cab.activities.RootActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import pritatix.di.SuperAppComponentImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import passkey.data.CredentialDataProtoPreferenceRepositoryImp
import recurring2.RecurringComponentImpl
import recurring2.emptyTheStoredPlaces
import passkey.model.CredentialData
import di2.protoDataStore
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
class SideMenuTest {

    /**
     * Controllers of every activity a test builds, kept so teardown can destroy each one.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    /**
     * The bare host from start. overTheMap, tapRow and most lookups search this activity, not any
     * root activity a test opens itself.
     */
    private lateinit var activity: AppCompatActivity

    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        // This credit of 250000 is what the menu later shows as "250,000 Rial".
        server.payments.setWallet("passenger-1", credit = 250000)
        val app = BaseApplication.get()
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        // the splash keeps the signed-in passenger's profile
        runBlocking { (app.profileDataManager() as ProfileStateManager).requestGetProfile() }
        // The theme is set on the unstarted activity before setup, so its views inflate with the
        // app's theme.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        controller.get().setTheme(R.style.Theme_Passenger)
        activity = controller.setup().get()
        // A frame with the over-the-map container id becomes the content so the NavHostFragment
        // has a home. commitNow adds it at once, so overTheMap can find the controller straight
        // away.
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.over_the_map_navigation))
            .commitNow()
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        // Removes any passkey credential a test stored, so the next test starts without one.
        runBlocking { CredentialDataProtoPreferenceRepositoryImp(BaseApplication.get().protoDataStore).removeUserData() }
        server.stop()
    }

    /**
     * The nav controller is found through the container view added in start.
     */
    private fun overTheMap() = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)

    /** Opens the side menu over the map and taps its row titled [title]. */
    private fun tapRow(title: Int) {
        // Navigates from the empty over-the-map start destination to the side menu.
        overTheMap().navigate(R.id.action_overTheMapEmptyController_to_sideMenuController)
        val list = { activity.findViewById<RecyclerView>(R.id.side_menu_recycler) }
        settleUntil { list()?.adapter != null }
        val adapter = list()!!.adapter!!
        // Each row is bound into a fresh holder to read its title, because the list lays out only
        // the rows that fit. Rows that are not IconCells never match, and first throws if no title
        // does.
        val position = (0 until adapter.itemCount).first { position ->
            val holder = adapter.createViewHolder(list()!!, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
            (holder.itemView as? IconCell)?.titleText?.toString() == activity.getString(title)
        }
        // The match is scrolled into view, and then its laid-out holder is clicked.
        list()!!.scrollToPosition(position)
        settleUntil { list()!!.findViewHolderForAdapterPosition(position) != null }
        list()!!.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * The ride screen's menu button opens the side menu: the passenger's row shows the name and
     * number of the profile that the app holds, and the support row its title.
     */
    @Test
    fun theRideScreenOpensTheMenuWithThePassengerAndTheSupportRow() {
        val app = BaseApplication.get()
        val ride = Robolectric.buildActivity(RootActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("examplecab://open/")).setPackage(app.packageName)).also { screens += it }.setup().get()
        val menuButton = { ride.findViewById<View>(R.id.view_main_header_drawer_button) }
        settleUntil { menuButton()?.isShown == true }
        menuButton()!!.performClick()
        // Position 0 is the passenger's row; it is read from the laid-out holder.
        val passenger = { ride.findViewById<RecyclerView>(R.id.side_menu_recycler)?.findViewHolderForAdapterPosition(0)?.itemView as? IconCell }
        settleUntil { passenger()?.titleText?.toString() == "Sara Ahmadi" }
        assertEquals("Sara Ahmadi", passenger()!!.titleText.toString())
        // The caption's digits are turned into English before comparing, since the screen may
        // write them in the locale's digits.
        assertEquals("09121234567", passenger()!!.captionText.toString().convertToEnglishNumber())
        // The support row is found by its own id, not by position.
        assertEquals(ride.getString(R.string.support_side_menu_button_title), ride.findViewById<IconCell>(R.id.side_menu_call_support)!!.titleText.toString())
    }

    /** On the ride screen the favourite addresses row opens its page over the map, and back returns to the menu. */
    @Test
    fun theFavoritesRowOpensItsPageAndBackReturnsToTheMenu() {
        val app = BaseApplication.get()
        val ride = Robolectric.buildActivity(RootActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("examplecab://open/")).setPackage(app.packageName)).also { screens += it }.setup().get()
        val menuButton = { ride.findViewById<View>(R.id.view_main_header_drawer_button) }
        settleUntil { menuButton()?.isShown == true }
        menuButton()!!.performClick()
        val rows = { ride.findViewById<RecyclerView>(R.id.side_menu_recycler)?.takeIf { it.isShown } }
        val favorites = ride.getString(R.string.cab_side_menu_favorite_addresses)
        // Only children laid out right now are searched, and only while the list is shown.
        val row = { rows()?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { (it as? IconCell)?.titleText?.toString() == favorites } } }
        settleUntil { row() != null }
        row()!!.performClick()
        // The empty view shows because this test stores no favourite.
        settleUntil { ride.findViewById<View>(R.id.view_favorite_empty)?.isShown == true }
        ride.onBackPressed()
        settleUntil { row() != null }
        // Back closed the page and returned to the menu; the activity itself is not finishing.
        assertEquals(false, ride.isFinishing)
    }

    /** A saved address taken on the favourites page over the ride screen closes the page and the menu. */
    @Test
    fun aSavedAddressOnTheFavoritesPageClosesTheMenu() {
        val app = BaseApplication.get()
        (app.getRecurringComponent() as RecurringComponentImpl).favoritesDataManager.add("Home", "35.7", "51.4", "Street 12").blockingFirst()
        // The favourite is stored before the ride screen opens; finally empties the stored places
        // so later tests start with none.
        try {
            val ride = Robolectric.buildActivity(RootActivity::class.java,
                Intent(Intent.ACTION_VIEW, Uri.parse("examplecab://open/")).setPackage(app.packageName)).also { screens += it }.setup().get()
            val menuButton = { ride.findViewById<View>(R.id.view_main_header_drawer_button) }
            settleUntil { menuButton()?.isShown == true }
            menuButton()!!.performClick()
            val favorites = ride.getString(R.string.cab_side_menu_favorite_addresses)
            val row = { ride.findViewById<RecyclerView>(R.id.side_menu_recycler)?.takeIf { it.isShown }?.let { list ->
                (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { (it as? IconCell)?.titleText?.toString() == favorites } } }
            settleUntil { row() != null }
            row()!!.performClick()
            // Only a shown select button counts, so the wait ends when the page has laid out the
            // stored address.
            val select = { ride.findViewById<View>(R.id.cell_favorite_address_select_btn)?.takeIf { it.isShown } }
            settleUntil { select() != null }
            select()!!.performClick()
            // Choosing the address must hide the menu's list.
            settleUntil { ride.findViewById<View>(R.id.side_menu_recycler)?.isShown != true }
            // The favourites list must also be gone, not only hidden behind the menu.
            assertEquals(null, ride.findViewById<View>(R.id.view_favorite_address_rv)?.takeIf { it.isShown })
        } finally {
            app.emptyTheStoredPlaces()
        }
    }

    /** The invite-friends row opens the referral page with the server's title. */
    @Test
    fun theInviteRowOpensTheReferralPage() {
        // The title is set on the server before the tap, so the referral page loads this text.
        server.referral.pageTitle = "Invite your friends"
        tapRow(R.string.cab_side_menu_invite_friends)
        val title = { activity.findViewById<TextView>(R.id.view_referral_title)?.text?.toString() }
        settleUntil { title() == "Invite your friends" }
        // The graph's current destination shows which page the row opened.
        assertEquals(R.id.referralController, overTheMap().currentDestination?.id)
        assertEquals("Invite your friends", title())
    }

    /** In the settings, the passkey cell opens the creation page without a passkey on this phone, and their management with one. */
    @Test
    fun theSettingsPasskeyCellOpensCreationOrManagement() {
        // With the switch on and the config fetched again, the settings show the passkey cell.
        server.config.setSwitch("passkeyEnabled", true)
        BaseApplication.get().configDataManager().fetchAndRefreshConfig().blockingFirst()
        tapRow(R.string.cab_side_menu_setting)
        val cell = { activity.findViewById<View>(R.id.passkeyCell) }
        settleUntil { cell() != null }
        cell()!!.performClick()
        settleUntil { activity.findViewById<View>(R.id.createPasskeyBTN) != null }
        assertEquals(R.id.createPasskeyController, overTheMap().currentDestination?.id)

        // Back in the settings, a credential is stored for the passenger's number. The same cell
        // must then lead to management instead of creation.
        overTheMap().popBackStack()
        runBlocking { CredentialDataProtoPreferenceRepositoryImp(BaseApplication.get().protoDataStore).updateUserData(CredentialData("09121234567")) }
        settleUntil { cell() != null }
        cell()!!.performClick()
        settleUntil { activity.findViewById<View>(R.id.deactivatePasskeyCell) != null }
        assertEquals(R.id.passkeyManagementController, overTheMap().currentDestination?.id)
    }

    @Test
    fun theMenuShowsThePassengerAndTheirCreditAndOpensTheProfile() {
        // the ride screen opens the side menu over the map
        overTheMap().navigate(R.id.action_overTheMapEmptyController_to_sideMenuController)
        val list = { activity.findViewById<RecyclerView>(R.id.side_menu_recycler) }
        // Binds the row at position into a new holder on every call, giving its view whether or
        // not the list has laid it out.
        val row = { position: Int ->
            val adapter = list()!!.adapter!!
            adapter.createViewHolder(list()!!, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }
        val credit = { (row(1) as IconCell).captionText?.toString() }
        // All conditions must hold at once: the adapter is set, row 0 is bound to the name, and
        // row 1 has a caption.
        settleUntil { list()?.adapter != null && (row(0) as IconCell).titleText?.toString() == "Sara Ahmadi" && credit() != null }
        // the passenger's name on top, then the payment row with the wallet's credit from the server
        assertEquals("Sara Ahmadi", (row(0) as IconCell).titleText.toString())
        // The 250000 from start, grouped by thousands and followed by the currency word.
        assertEquals("250,000 Rial", credit())

        // the passenger's row opens their profile
        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = { activity.findViewById<TextCell>(R.id.viewProfileDetailCell) }
        settleUntil { overTheMap().currentDestination?.id == R.id.profileController && detail()?.titleText?.toString() == "Sara Ahmadi" }
        assertEquals("Sara Ahmadi", detail()!!.titleText.toString())
    }

    /** The vouchers row opens the voucher centre over the map, listing the passenger's vouchers from the server. */
    @Test
    fun theVouchersRowOpensTheVoucherCentre() {
        server.voucherCenter.addCategory(1, "Cab")
        // The last argument is 10 × 24 × 3600000 = 864000000 ms, ten days.
        server.voucherCenter.give("passenger-1", Kind.REGULAR, "20% off a ride", "RIDE20", 1, 10 * 24 * 3600_000L)
        overTheMap().navigate(R.id.action_overTheMapEmptyController_to_sideMenuController)
        val list = { activity.findViewById<RecyclerView>(R.id.side_menu_recycler) }
        settleUntil { list()?.adapter != null }
        val adapter = list()!!.adapter!!
        val vouchers = activity.getString(R.string.cab_side_menu_voucher_and_rewards)
        // The same off-screen binding search as in tapRow, here for the vouchers title.
        val position = (0 until adapter.itemCount).first { position ->
            val holder = adapter.createViewHolder(list()!!, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
            (holder.itemView as? IconCell)?.titleText?.toString() == vouchers
        }
        list()!!.scrollToPosition(position)
        settleUntil { list()!!.findViewHolderForAdapterPosition(position) != null }
        list()!!.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val title = { activity.findViewById<TextView>(R.id.item_voucher_title_tv)?.text?.toString() }
        settleUntil { title() != null }
        assertEquals(R.id.promotionController, overTheMap().currentDestination?.id)
        assertEquals("20% off a ride", title())
    }

    /** The about row opens the about screen over the map: without the server's text it shows the app's own, with the version under it. */
    @Test
    fun theAboutRowOpensTheAboutScreen() {
        overTheMap().navigate(R.id.action_overTheMapEmptyController_to_sideMenuController)
        val list = { activity.findViewById<RecyclerView>(R.id.side_menu_recycler) }
        settleUntil { list()?.adapter != null }
        val adapter = list()!!.adapter!!
        val about = activity.getString(R.string.cab_side_menu_about_tallano)
        val position = (0 until adapter.itemCount).first { position ->
            val holder = adapter.createViewHolder(list()!!, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
            (holder.itemView as? IconCell)?.titleText?.toString() == about
        }
        list()!!.scrollToPosition(position)
        settleUntil { list()!!.findViewHolderForAdapterPosition(position) != null }
        list()!!.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Only a shown content view counts, so the wait ends when the about page is on screen.
        val content = { activity.findViewById<TextView>(R.id.about_us_content_text_view)?.takeIf { it.isShown }?.text?.toString() }
        settleUntil { content() != null }
        assertEquals(R.id.aboutUsController, overTheMap().currentDestination?.id)
        // No about text is seeded on the server, so the app's own string is expected.
        assertEquals(activity.getString(R.string.cab_about_us_about_content), content())
        // Only checked to be non-empty, so the test holds for any version text.
        assertEquals(true, activity.findViewById<TextView>(R.id.about_us_version_text_view)!!.text.isNotEmpty())
    }

    /** With the config's check-up switches on, the check-up row shows the steps done of all and opens the safety check-up. */
    @Test
    fun theCheckupRowShowsItsProgressAndOpensTheCheckup() {
        // Both side-menu check-up switches are turned on, then the config is fetched again.
        listOf("isIxsaDexInSideMenuEnable", "isIxsaDexSideMenuDynamicBannerEnabled").forEach { server.config.setSwitch(it, true) }
        BaseApplication.get().configDataManager().fetchAndRefreshConfig().blockingFirst()
        // One check-up item with none done, so the banner should read 0/1.
        server.safety.addCheckupItem(1, "Before the ride", "Check the plate", "The plate on the car is the one in the app.")
        overTheMap().navigate(R.id.action_overTheMapEmptyController_to_sideMenuController)
        val list = { activity.findViewById<RecyclerView>(R.id.side_menu_recycler) }
        val progress = { activity.findViewById<DynamicBannerProgressBar>(R.id.dynamic_progressbar)?.takeIf { it.isShown }?.text?.toString() }
        settleUntil {
            // Each retry scrolls to the last row so the banner at the list's end gets laid out.
            list()?.adapter?.let { adapter -> list()!!.scrollToPosition(adapter.itemCount - 1) }
            progress() == "0/1"
        }
        assertEquals("0/1", progress())

        (activity.findViewById<View>(R.id.side_menu_safety_checkup_banner)!!.parent as View).performClick()
        // Captions of the laid-out IconCells in the check-up list. This is empty until the list
        // exists.
        val items = { activity.findViewById<RecyclerView>(R.id.safety_checkup_recyclerview)?.let { recycler ->
            (0 until recycler.childCount).mapNotNull { (recycler.getChildAt(it) as? IconCell)?.captionText?.toString() }
        }.orEmpty() }
        settleUntil { "Check the plate" in items() }
        assertEquals(R.id.talviViaCheckupController, overTheMap().currentDestination?.id)
        // The list must hold exactly the one item seeded on the server.
        assertEquals(listOf("Check the plate"), items())
    }

    /**
     * In the ride screen's settings, English chosen and confirmed recreates the screen in English:
     * the settings stand again with the language row saying so, and back returns to the menu, whose
     * passenger's number is in English digits.
     */
    @Test
    fun theSettingsLanguageChosenRecreatesTheRideScreenInIt() {
        val app = BaseApplication.get()
        // The controller is kept so controller.get() returns the activity that replaces ride after
        // the locale change.
        val controller = Robolectric.buildActivity(RootActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("examplecab://open/")).setPackage(app.packageName)).also { screens += it }.setup()
        try {
            val ride = controller.get()
            val menuButton = { ride.findViewById<View>(R.id.view_main_header_drawer_button) }
            settleUntil { menuButton()?.isShown == true }
            menuButton()!!.performClick()
            // Looked up through controller.get() on every call, so it follows the recreated
            // activity.
            val list = { controller.get().findViewById<RecyclerView>(R.id.side_menu_recycler)?.takeIf { it.isShown } }
            val row = { title: String -> list()?.let { (0 until it.childCount).map { i -> it.getChildAt(i) as? IconCell }.firstOrNull { it?.titleText?.toString() == title } } }
            val settings = ride.getString(R.string.cab_side_menu_setting)
            settleUntil { list()?.adapter != null }
            // Scrolls to the last row so the settings row gets laid out.
            list()!!.scrollToPosition(list()!!.adapter!!.itemCount - 1)
            settleUntil { row(settings) != null }
            row(settings)!!.performClick()
            settleUntil { ride.findViewById<View>(R.id.languageTextCell)?.isShown == true }
            ride.findViewById<View>(R.id.languageTextCell)!!.performClick()
            settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog()!!
            val rows = dialog.findViewById<RecyclerView>(R.id.sub_view_recycler)!!
            (0 until rows.childCount).map { rows.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.item_dialog_list_tv)?.text?.toString() == ride.getString(R.string.english) }.performClick()
            // The dialog's second button confirms the chosen language.
            dialog.findViewById<View>(R.id.dialog_button_second)!!.performClick()

            // Non-null only once a new activity instance has replaced ride and shows the language
            // cell, which proves the screen was recreated.
            val language = { controller.get().takeIf { it !== ride }?.findViewById<TextCell>(R.id.languageTextCell)?.takeIf { it.isShown } }
            settleUntil { language() != null }
            // The first locale of the new activity's configuration must be English.
            assertEquals("en", controller.get().resources.configuration.locales[0].language)
            assertEquals(ride.getString(R.string.english), language()!!.captionText.toString())

            // the home content is fetched again in English, and the club it switches on keeps its row
            val content = (app.superAppComponent() as SuperAppComponentImpl).superappContentUseCase
            // Home content must be available again before back is pressed.
            settleUntil { content.contentAvailable() }
            controller.get().onBackPressed()
            // Each retry scrolls to the top so the passenger's row gets laid out.
            settleUntil { list()?.scrollToPosition(0); row("Sara Ahmadi") != null }
            // Compared with no digit conversion: in English the number is written in English
            // digits.
            assertEquals("09121234567", row("Sara Ahmadi")!!.captionText.toString())
            val club = ride.getString(R.string.cab_side_menu_club_title)
            // Each child is searched for its inner icon cell by id, and the club row is the one
            // whose title matches.
            val clubRow = { list()?.let { (0 until it.childCount).mapNotNull { i -> it.getChildAt(i).findViewById<IconCell>(R.id.side_menu_item_icon_cell) }.firstOrNull { it.titleText?.toString() == club } } }
            settleUntil { clubRow() != null }
            assertNotNull(clubRow())
        } finally {
            // Resets the app to Persian, so later tests do not inherit English.
            LocaleManager.getInstance().changeAppLocale(null, LocaleManager.LOCALE_PERSIAN)
        }
    }

    /** On the passkey creation page, a phone with no screen lock is told so: the create button shows the lock error. */
    @Test
    fun aPasskeyOnAPhoneWithNoScreenLockShowsTheLockError() {
        server.config.setSwitch("passkeyEnabled", true)
        BaseApplication.get().configDataManager().fetchAndRefreshConfig().blockingFirst()
        tapRow(R.string.cab_side_menu_setting)
        settleUntil { activity.findViewById<View>(R.id.passkeyCell) != null }
        activity.findViewById<View>(R.id.passkeyCell)!!.performClick()
        settleUntil { activity.findViewById<View>(R.id.createPasskeyBTN) != null }
        activity.findViewById<View>(R.id.createPasskeyBTN)!!.performClick()

        // Lists a view and all its descendants depth first.
        fun views(view: View): Sequence<View> = sequence { yield(view); if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i))) }
        val snackbar = { views(activity.window.decorView).filterIsInstance<TallanoSnackbarContentLayout>().firstOrNull() }
        // one task at a time: a pass of the clock would run the snackbar's whole time through
        repeat(50) { if (snackbar() == null) shadowOf(Looper.getMainLooper()).runOneTask() }
        // At most 50 tasks run, and none once the snackbar has appeared; its text must be the
        // screen lock error.
        assertEquals(activity.getString(R.string.default_screen_lock_error), snackbar()!!.findViewById<TextView>(R.id.snackbar_text)!!.text.toString())
    }
}
