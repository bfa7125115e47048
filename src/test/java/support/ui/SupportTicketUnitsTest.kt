/*
 * Shows the support ticket screens in a bare AppCompatActivity, under a test application whose
 * support component is built on a RideStateManager proxy that returns null from every call. Each
 * test seeds support subcategories on the in-process server, loads the categories through the
 * component's ticket repository, places a fragment in the activity's content view and waits with
 * settleUntil. The first test writes a ticket on the submit screen and finds it among the active
 * tickets; the second creates two tickets through the repository and checks that the category
 * chips filter the list and the All chip restores it.
 */
package support.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.analytics.setup.AnalyticsInitializer
import app.ride.state3.RideStateManager
import app.ride2.SupportEventManagerImpl
import app.support2.CreateTicketRequest
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.snappuikit.IxbeFen
import cab.tallano.snappuikit.cell.IconCell
import cab.tallano.support.impl.units.support_submit_ticket.ValraTroTicketController
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputEditText
import java.lang.reflect.Proxy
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
import org.robolectric.annotation.Config
import support.di.SupportComponentImpl
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = SupportTicketUnitsTest.App::class)
class SupportTicketUnitsTest {

    private val screens = mutableListOf<ActivityController<*>>()

    /** The app, with the support component on a ride state manager that has no ride (the app makes none yet). */
    class App : BaseApplication() {
        // Built lazily, once per application, on the first supportComponent() call, when the
        // application's own modules are already available.
        private val component by lazy {
            val noRide = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RideStateManager::class.java)) { _, _, _ -> null } as RideStateManager
            SupportComponentImpl(networkModules(), configDataManager(), rideStatusManager(), { noRide },
                SupportEventManagerImpl(supportEventHandler()), AnalyticsInitializer.getComponentOrThrow().analytics, coachMarkManager())
        }

        // Declared as Any, so callers cast the result to SupportComponentImpl to reach the ticket
        // repository.
        override fun supportComponent(): Any = component
    }

    private lateinit var server: ApiServer
    private lateinit var activity: AppCompatActivity

    @Before
    fun start() {
        server = ApiServer.start()
        // Subcategory 7 is filed under the parent title "Ride"; the submit screen and the ticket
        // list read its title and parent title back.
        server.support.addSubcategory(7, "Ride", "The driver took a longer route", relation = 1)
        val app = BaseApplication.get() as App
        // the categories, as the help screen loads them before a subcategory's ticket is written
        runBlocking { (app.supportComponent() as SupportComponentImpl).ticketRepository.getCategories() }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        // The theme is set before setup, since the views created during setup read it.
        controller.get().setTheme(R.style.Theme_Passenger)
        activity = controller.setup().get()
    }

    @After
    fun stopServer() {
        // The screens are closed before the server stops.
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    private fun show(unit: Fragment) {
        // commitNow puts the fragment's views in the hierarchy before the findViewById calls that
        // follow.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, unit).commitNow()
    }

    @Test
    fun aTicketWrittenOnTheSubmitScreenIsListedAmongTheActiveTickets() {
        // The arguments name subcategory 7, its parent title and "ride-12" as the ticket's
        // relation.
        show(ValraTroTicketController().apply {
            arguments = bundleOf("support_subcategory_id" to 7, "support_parent_title" to "Ride", "support_relation" to "ride-12")
        })
        val send = activity.findViewById<IxbeFen>(R.id.support_ticket_button)!!
        assertEquals("The driver took a longer route", activity.findViewById<IconCell>(R.id.support_submit_ticket_cell)!!.titleText.toString())
        // The send button stays disabled while the text field is empty and is enabled once text is
        // typed.
        assertFalse(send.isEnabled)
        activity.findViewById<TextInputEditText>(R.id.ticket_edit_text)!!.setText("Too long")
        assertTrue(send.isEnabled)
        send.performClick()
        // Sending runs asynchronously, so the test waits until the server holds a ticket and then
        // checks there is exactly one.
        settleUntil { server.support.ticketIds(null).isNotEmpty() }
        assertEquals(1, server.support.ticketIds(null).size)

        show(ActiveTicketsController())
        val list = activity.findViewById<RecyclerView>(R.id.activeTicketsRecyclerView)!!
        // Waits for both the adapter's count and laid-out children, since the adapter can hold
        // items before any row is laid out.
        settleUntil { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        val row = list.getChildAt(0) as IconCell
        // The row's title is the subcategory's title and its caption is the parent title given
        // when the subcategory was added.
        assertEquals("The driver took a longer route", row.titleText.toString())
        assertEquals("Ride", row.captionText.toString())
    }

    @Test
    fun tappingACategoryChipListsOnlyThatCategorysTicketsAndAllListsThemAgain() {
        server.support.addSubcategory(9, "Payment", "Charged twice")
        val tickets = ((BaseApplication.get() as App).supportComponent() as SupportComponentImpl).ticketRepository
        runBlocking {
            // The categories are loaded before either ticket is created, in the same order the
            // help screen follows.
            tickets.getCategories()
            tickets.createTicket(CreateTicketRequest(7, "Too long", "ride-12"))
            tickets.createTicket(CreateTicketRequest(9, "Charged twice for one ride"))
        }

        show(ActiveTicketsController())
        val list = activity.findViewById<RecyclerView>(R.id.activeTicketsRecyclerView)!!
        // Sorted, so the comparisons do not depend on the order of the rows.
        val titles = { (0 until list.childCount).map { (list.getChildAt(it) as IconCell).titleText.toString() }.sorted() }
        val chips = activity.findViewById<ChipGroup>(R.id.categoryChipContainer)!!
        val chip = { title: String -> (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.first { it.text == title } }
        // Three chips: one for each of the two categories plus the All chip.
        settleUntil { titles().size == 2 && chips.childCount == 3 }
        assertEquals(listOf("Charged twice", "The driver took a longer route"), titles())

        // the Payment chip lists the payment ticket alone
        chip("Payment").performClick()
        settleUntil { titles() == listOf("Charged twice") }
        assertEquals(listOf("Charged twice"), titles())

        // the All chip lists both again
        chip(activity.getString(R.string.support_chip_all)).performClick()
        settleUntil { titles().size == 2 }
        assertEquals(listOf("Charged twice", "The driver took a longer route"), titles())
    }
}
