/*
 * Walks the support flow in the over-the-map navigation graph, from support home to the payment
 * subcategory, its transaction list and the ticket screen, against the in-process server. Setup
 * seeds a passenger with two wallet transactions, a 200,000 credit and a 75,000 debit, signs in,
 * loads the support categories and hosts a NavHostFragment in a container with the id the graph is
 * looked up by. The test checks that the transaction tapped in the list becomes the ticket's
 * relation value, read back through the ticket repository.
 */
package supporttransactionlist

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.snappuikit.IxbeFen
import cab.tallano.snappuikit.cell.IconCell
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import support.di.SupportComponentImpl
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
class SupportTransactionListTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    private lateinit var activity: AppCompatActivity
    /**
     * A getter, so each read returns the application of the running test.
     */
    private val app get() = BaseApplication.get()

    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.support.addSubcategory(9, "Payment", "Charged twice", relation = 2)
        // Added before tr-2, so tr-1 is the older transaction and comes second in a newest-first
        // list.
        server.account.addCreditTransaction("passenger-1", "tr-1", creditor = 200_000.0, debtor = 0.0, type = 3)
        server.account.addCreditTransaction("passenger-1", "tr-2", creditor = 0.0, debtor = 75_000.0, type = 1)
        runBlocking { (app.supportComponent() as SupportComponentImpl).ticketRepository.getCategories() }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        controller.get().setTheme(R.style.Theme_Passenger)
        activity = controller.setup().get()
        // The container takes the id the navigation lookups below find it by.
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.over_the_map_navigation))
            .commitNow()
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    private fun overTheMap() = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)

    @Test
    fun aWalletTransactionChosenFromThePaymentSubcategorysListIsTheTicketsRelation() {
        // Each navigate is followed by a wait on the current destination, since the transition
        // runs on the main looper.
        overTheMap().navigate(R.id.action_overTheMapEmptyController_to_supportController)
        settleUntil { overTheMap().currentDestination?.id == R.id.supportController }
        overTheMap().navigate(R.id.action_supportController_to_supportSubcategoryDetailController,
            bundleOf("support_subcategory_id" to 9, "support_parent_title" to "Payment"))
        val ticketing = { activity.findViewById<IxbeFen>(R.id.support_subcategory_detail_ticketing_button) }
        // The ticketing button turns visible only after the subcategory's details have loaded.
        settleUntil { ticketing()?.visibility == View.VISIBLE }
        ticketing()!!.performClick()

        // the wallet's transactions from the server, newest first
        settleUntil { overTheMap().currentDestination?.id == R.id.supportTransactionListController }
        val list = { activity.findViewById<RecyclerView>(R.id.support_transaction_list) }
        settleUntil { (list()?.childCount ?: 0) >= 2 }
        // Rows in display order; newest first, index 1 is tr-1, the 200,000 credit.
        val rows = (0 until list()!!.childCount).map { list()!!.getChildAt(it) as IconCell }
        assertEquals(2, rows.size)

        // the payment of 200,000 (the older one) is the ticket's relation
        rows[1].performClick()
        settleUntil { overTheMap().currentDestination?.id == R.id.valraTroTicketController }
        assertEquals(R.id.valraTroTicketController, overTheMap().currentDestination?.id)
        activity.findViewById<TextInputEditText>(R.id.ticket_edit_text)!!.setText("Charged twice")
        activity.findViewById<IxbeFen>(R.id.support_ticket_button)!!.performClick()
        // Tickets are looked up by passenger id; single() below also checks that only one was
        // written.
        settleUntil { server.support.ticketIds("passenger-1").isNotEmpty() }
        val ticket = runBlocking {
            (app.supportComponent() as SupportComponentImpl).ticketRepository.getTicketDetail(server.support.ticketIds("passenger-1").single())
        }
        // The ticket's relationValue holds the id of the transaction chosen, tr-1.
        assertEquals("tr-1", (ticket as result.NetworkResult.Success).data!!.ticket!!.relationValue)
    }
}
