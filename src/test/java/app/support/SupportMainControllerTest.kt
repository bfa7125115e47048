/*
 * Opens the support pages inside a NavHostFragment set up like the ride screen's over-the-map
 * container and drives them through their views against the replacement server's support data.
 * Setup creates two tickets through the support component's ticket repository: one answered and
 * closed by feedback, one answered and not yet seen. It then builds the activity and the
 * navigation graph. Each test navigates to supportController, waits with settleUntil for views or
 * server state, then asserts. The helpers titles, cells and texts read IconCell titles and
 * TextView texts out of lists and dialogs.
 */
package app.support

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import apiserver.ApiServer
import app.ixbefen.IdRes
import app.support2.CreateTicketRequest
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.snappuikit.cell.IconCell
import cab.tallano.snappuikit.tab.TallanoTabLayout
import cab.tallano.snappuikit.toolbar.TallanoToolbar
import cab.tallano.snappuikit.imagebutton.TallanoImageButton
import cab.tallano.snappuikit.searchfield.SearchField
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import android.view.ViewGroup
import support.di.SupportComponentImpl
import illustration.IllustrationKeyRegistry
import illustration.RemoteSourceIllustrationApi
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
class SupportMainControllerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    private lateinit var activity: AppCompatActivity

    @Before
    fun start() {
        server = ApiServer.start()
        // Subcategory 7 sits under Ride and is given relation 1; subcategory 9 sits under Payment
        // without one. The tests find both by these titles.
        server.support.addSubcategory(7, "Ride", "The driver took a longer route", relation = 1)
        server.support.addSubcategory(9, "Payment", "Charged twice")
        // This is the repository the app's support component holds, so the tickets go through the
        // app's own client to the server.
        val tickets = (BaseApplication.get().supportComponent() as SupportComponentImpl).ticketRepository
        runBlocking {
            // one ticket answered and closed by the passenger's feedback, one answered and not seen yet
            tickets.createTicket(CreateTicketRequest(9, "Charged twice for one ride"))
            server.support.answer("1", "Refunded")
            // Feedback 1 on ticket 1 later shows as helpful in its detail, and the ticket is
            // listed in the history tab.
            tickets.sendTicketFeedback("1", 1)
            tickets.createTicket(CreateTicketRequest(7, "Too long"))
            server.support.answer("2", "We have told the driver")
        }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        // The theme is set before setup, because the views created during setup use it.
        controller.get().setTheme(R.style.Theme_Passenger)
        activity = controller.setup().get()
        // the ride screen's over-the-map container with its graph, as RootActivity holds them
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        // commitNow attaches the host at once, so overTheMap can find its controller right after
        // setup.
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.over_the_map_navigation))
            .commitNow()
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
        // Puts back the illustration base URL that the ticket test sets.
        RemoteSourceIllustrationApi().setBaseUrl("")
    }

    /**
     * Returns the NavController of the host added in start, found through its container view.
     */
    private fun overTheMap() = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)

    /**
     * Reads only the list's direct children that are laid out at the time, and only those that are
     * IconCells; other rows, such as the search field, are skipped.
     */
    private fun titles(list: RecyclerView) = (0 until list.childCount).mapNotNull { (list.getChildAt(it) as? IconCell)?.titleText?.toString() }

    @Test
    fun theSupportPageOpensOverTheMapWithItsHelpHistoryAndBadgedActiveTabs() {
        // as the main unit's and the banning screen's routers open it
        overTheMap().navigate(R.id.action_overTheMapEmptyController_to_supportController)
        // Waits until the support page's pager is in the view tree.
        settleUntil { activity.findViewById<View>(R.id.supportViewPager) != null }
        assertEquals(R.id.supportController, overTheMap().currentDestination?.id)

        val tabs = activity.findViewById<TallanoTabLayout>(R.id.supportTabLayout)!!
        val tabTitles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        val activeTab = tabTitles.indexOf(activity.getString(R.string.support_active_tickets))
        val historyTab = tabTitles.indexOf(activity.getString(R.string.support_history))
        // There are three tabs: help, active tickets and history. The test finds each tab's index
        // by its title, not by its position.
        assertEquals(3, tabTitles.size)
        assertTrue(activity.getString(R.string.support_help) in tabTitles)

        // the help tab: the categories the server holds
        val help = activity.findViewById<RecyclerView>(R.id.supportHelpRecyclerview)!!
        settleUntil { titles(help).containsAll(listOf("Ride", "Payment")) }
        assertTrue(titles(help).containsAll(listOf("Ride", "Payment")))

        // an answer not seen yet puts the badge on the active tickets tab
        settleUntil { tabs.getTabAt(activeTab)!!.customView!!.findViewById<TextView>(IdRes.tab_badge)!!.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, tabs.getTabAt(activeTab)!!.customView!!.findViewById<TextView>(IdRes.tab_badge)!!.visibility)

        // the history tab: the closed ticket alone
        activity.findViewById<ViewPager>(R.id.supportViewPager)!!.currentItem = historyTab
        val history = activity.findViewById<RecyclerView>(R.id.historyTicketsRecyclerView)!!
        settleUntil { history.childCount > 0 }
        // Rows are titled by their subcategory, so ticket 1 shows as Charged twice rather than its
        // own text.
        assertEquals(listOf("Charged twice"), titles(history))

        // the toolbar's back goes back over the map
        val toolbar = activity.findViewById<TallanoToolbar>(R.id.supportToolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is TallanoImageButton }.performClick()
        // The first image button in the toolbar is its back button; pressing it returns the host
        // to the empty over-the-map destination.
        settleUntil { overTheMap().currentDestination?.id == R.id.overTheMapEmptyController }
        assertEquals(R.id.overTheMapEmptyController, overTheMap().currentDestination?.id)
    }

    /**
     * Collects IconCells at any depth, whereas titles reads only a list's direct children.
     */
    private fun cells(root: View): List<IconCell> = when (root) {
        is IconCell -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { cells(root.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aSubcategoryChosenInTheHelpTabOpensItsDetailWhoseFeedbackReachesTheServer() {
        overTheMap().navigate(R.id.action_overTheMapEmptyController_to_supportController)
        settleUntil { activity.findViewById<View>(R.id.supportHelpRecyclerview) != null }
        val help = activity.findViewById<RecyclerView>(R.id.supportHelpRecyclerview)!!
        settleUntil { titles(help).contains("Ride") }
        // Ride is a category; tapping it opens a dialog that lists its subcategories.
        cells(help).first { it.titleText.toString() == "Ride" }.performClick()

        // the category's subcategories in a dialog
        settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()!!
        // The dialog's cells can fill after it shows, so the test waits for them as well.
        settleUntil { cells(dialog.window!!.decorView).isNotEmpty() }
        cells(dialog.window!!.decorView).first { it.titleText.toString() == "The driver took a longer route" }.performClick()

        settleUntil { activity.findViewById<View>(R.id.support_subcategory_detail_cell) != null }
        assertEquals(R.id.supportSubcategoryDetailController, overTheMap().currentDestination?.id)
        val detail = activity.findViewById<IconCell>(R.id.support_subcategory_detail_cell)!!
        settleUntil { detail.titleText?.toString() == "The driver took a longer route" }
        assertEquals("The driver took a longer route", detail.titleText.toString())

        activity.findViewById<View>(R.id.feedback_helpful_button)!!.performClick()
        // The helpful button records feedback 1 for subcategory 7; both reads pass null as the
        // second argument.
        settleUntil { server.support.subcategoryFeedback(7, null) != null }
        assertEquals(1, server.support.subcategoryFeedback(7, null))
    }

    /**
     * Collects the text of every TextView at any depth.
     */
    private fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aClosedTicketTappedInTheHistoryTabOpensItsDetailWithItsAnswerAndTheFeedbackGiven() {
        overTheMap().navigate(R.id.action_overTheMapEmptyController_to_supportController)
        settleUntil { activity.findViewById<View>(R.id.supportViewPager) != null }
        val tabs = activity.findViewById<TallanoTabLayout>(R.id.supportTabLayout)!!
        activity.findViewById<ViewPager>(R.id.supportViewPager)!!.currentItem =
            (0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text.toString() == activity.getString(R.string.support_history) }
        val history = activity.findViewById<RecyclerView>(R.id.historyTicketsRecyclerView)!!
        settleUntil { history.childCount > 0 }
        // The first history row is ticket 1, the only closed ticket.
        history.getChildAt(0).performClick()

        // The detail counts as ready once the answer bubble is visible.
        settleUntil { activity.findViewById<View>(R.id.response_chat_bubble)?.visibility == View.VISIBLE }
        assertEquals(R.id.supportTicketDetailController, overTheMap().currentDestination?.id)
        assertTrue("Charged twice for one ride" in texts(activity.findViewById(R.id.ticket_chat_bubble)!!))
        assertTrue("Refunded" in texts(activity.findViewById(R.id.response_chat_bubble)!!))
        // The helpful text shows the feedback 1 given to ticket 1 in start.
        assertEquals(activity.getString(R.string.support_feedback_helpful_for_ticket),
            activity.findViewById<TextView>(R.id.feedback_text_view)!!.text.toString())
    }

    @Test
    fun theHelpTabsSearchBoxOpensTheSearchWhoseResultOpensItsSubcategory() {
        // the operator's switch for the search box, in the config the app holds
        server.config.setSwitch("isSupportSearchBoxAvailable", true)
        // blockingFirst waits for the refreshed config, so the switch is in place before the page
        // opens.
        BaseApplication.get().configDataManager().fetchAndRefreshConfig().blockingFirst()
        overTheMap().navigate(R.id.action_overTheMapEmptyController_to_supportController)
        // With the switch on, the help list's first child is the search box.
        settleUntil { activity.findViewById<RecyclerView>(R.id.supportHelpRecyclerview)?.getChildAt(0) is SearchField }
        (activity.findViewById<RecyclerView>(R.id.supportHelpRecyclerview)!!.getChildAt(0) as SearchField).editText.performClick()

        settleUntil { activity.findViewById<View>(R.id.support_search_field) != null }
        assertEquals(R.id.supportSearchController, overTheMap().currentDestination?.id)
        // driver matches one subcategory title, and that row's caption is its category.
        activity.findViewById<SearchField>(R.id.support_search_field)!!.editText.setText("driver")
        val results = activity.findViewById<RecyclerView>(R.id.support_search_results)!!
        settleUntil { results.childCount > 0 }
        assertEquals(listOf("The driver took a longer route"), titles(results))
        assertEquals("Ride", (results.getChildAt(0) as IconCell).captionText.toString())

        // refund matches no subcategory title, so the empty group shows and the results list is
        // gone.
        activity.findViewById<SearchField>(R.id.support_search_field)!!.editText.setText("refund")
        settleUntil { activity.findViewById<View>(R.id.empty_list_group)!!.visibility == View.VISIBLE }
        assertEquals(View.GONE, results.visibility)

        // Lower-case charged finds Charged twice, so the match ignores case.
        activity.findViewById<SearchField>(R.id.support_search_field)!!.editText.setText("charged")
        settleUntil { titles(results) == listOf("Charged twice") }
        // A search result opens the same subcategory detail that the help tab opens.
        results.getChildAt(0).performClick()
        settleUntil { overTheMap().currentDestination?.id == R.id.supportSubcategoryDetailController }
        val detail = activity.findViewById<IconCell>(R.id.support_subcategory_detail_cell)!!
        settleUntil { detail.titleText?.toString() == "Charged twice" }
        assertEquals("Charged twice", detail.titleText.toString())
    }

    /**
     * A subcategory that takes tickets shows its ticket button; the form sends nothing while the
     * description is empty, the ticket sent shows the success dialog with its illustration, and is listed among the
     * active tickets on the support page.
     */
    @Test
    fun aSubcategorysTicketIsWrittenSentAndListedAmongTheActiveTickets() {
        overTheMap().navigate(R.id.action_overTheMapEmptyController_to_supportController)
        val help = { activity.findViewById<RecyclerView>(R.id.supportHelpRecyclerview) }
        settleUntil { help()?.let { titles(it).contains("Payment") } == true }
        // Payment leads to subcategory 9, whose detail shows the ticket button.
        cells(help()!!).first { it.titleText.toString() == "Payment" }.performClick()
        settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && cells(ShadowDialog.getLatestDialog()!!.window!!.decorView).isNotEmpty() }
        cells(ShadowDialog.getLatestDialog()!!.window!!.decorView).first { it.titleText.toString() == "Charged twice" }.performClick()

        val ticketing = { activity.findViewById<View>(R.id.support_subcategory_detail_ticketing_button) }
        settleUntil { ticketing()?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, ticketing()!!.visibility)
        ticketing()!!.performClick()
        settleUntil { overTheMap().currentDestination?.id == R.id.valraTroTicketController }
        val send = activity.findViewById<View>(R.id.support_ticket_button)!!
        val description = activity.findViewById<TextView>(R.id.ticket_edit_text)!!
        // An empty description keeps the send button disabled.
        description.text = ""
        assertFalse(send.isEnabled)
        description.text = "Charged twice for the same ride"
        // the illustrations' keys and the config's address of their store, as the splash sets them up
        IllustrationKeyRegistry.setupKeys(activity)
        RemoteSourceIllustrationApi().setBaseUrl(server.illustrations.baseUrl)
        send.performClick()
        // The two tickets from start plus this one make 3 on the server.
        settleUntil { server.support.ticketIds(null).size == 3 }
        assertEquals(3, server.support.ticketIds(null).size)
        // the success dialog, once its illustration has come from the store
        val success = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView) }.orEmpty() }
        // success reads the texts of the dialog showing at that moment, or an empty list if none
        // shows; the wait ends once the support_request text appears.
        settleUntil { activity.getString(R.string.support_request) in success() }
        // The dialog's texts are passed as the assertion message, so a failure shows what the
        // dialog held.
        assertTrue(success().toString(), activity.getString(R.string.go_to_support) in success())

        // back on the support page, the active tickets
        overTheMap().popBackStack(R.id.supportController, false)
        // popBackStack with inclusive false stops at the support page, and the test waits for its
        // pager to return.
        settleUntil { activity.findViewById<View>(R.id.supportViewPager) != null }
        val tabs = activity.findViewById<TallanoTabLayout>(R.id.supportTabLayout)!!
        activity.findViewById<ViewPager>(R.id.supportViewPager)!!.currentItem =
            (0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text.toString() == activity.getString(R.string.support_active_tickets) }
        val active = { activity.findViewById<RecyclerView>(R.id.activeTicketsRecyclerView) }
        // The new ticket is listed among the active tickets under its subcategory's title.
        settleUntil { active()?.let { titles(it).contains("Charged twice") } == true }
        assertTrue(titles(active()!!).toString(), titles(active()!!).contains("Charged twice"))
    }
}
