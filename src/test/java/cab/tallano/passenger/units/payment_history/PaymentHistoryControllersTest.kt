package cab.tallano.passenger.units.payment_history

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import com.squareup.picasso.PicassoProvider
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The older units' payment histories (bills, SIM charges, internet packages bought), paged from the replacement
 * server, opened by the actions their openers' routers name in the super-app's graph.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentHistoryControllersTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private val app = BaseApplication.get()
    private lateinit var server: ApiServer

    @Before
    fun signIn() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // the manifest's image loader provider, which the device creates at the start
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        // the closing screen's last work runs now: left queued, it is dropped with the test, and Compose's main dispatcher and the
        // bound views' shared click guard (re-opened by a posted task) stay shut for the tests after it
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /** Opens [action] and waits until [done] holds for its list [listId]; the rows shown with their [contentId] visible. */
    private fun open(action: Int, listId: Int, contentId: Int?, done: (RecyclerView, List<View>) -> Boolean): Pair<RecyclerView, List<View>> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.also { it.get().setTheme(R.style.Theme_Passenger) }.setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.super_app_navigation))
            .commitNow()
        Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!).navigate(action)
        fun list() = activity.findViewById<RecyclerView>(listId)
        fun shown() = list()?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }
                .filter { row -> contentId == null || row.findViewById<View>(contentId)?.visibility == View.VISIBLE }
        }.orEmpty()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (list()?.let { done(it, shown()) } == true) break
            Thread.sleep(50)
        }
        return list()!! to shown()
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun theBillsPaidAreListedNewestFirst() {
        val paid = server.charges.submitBill("passenger-1", "1234567890123", "12000123")
        URL(paid["url"].asString).readText() // paid at the bank page
        server.charges.submitBill("passenger-1", "5550001234591", "4500019") // left unpaid

        val (_, rows) = open(R.id.toBillPaymentHistoryController, R.id.bill_payment_history_rv, R.id.bill_type_tv) { _, rows -> rows.size >= 2 }

        assertEquals(listOf("Traffic fine", "Electricity"), rows.map { text(it, R.id.bill_type_tv) })
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.bill_payment_error_tv)!!.visibility)
        assertEquals("Successful", text(rows[1], R.id.bill_status_button))
        assertEquals(View.GONE, rows[1].findViewById<View>(R.id.bill_payment_error_tv)!!.visibility)
        assertEquals("Paid: ۱۲۰,۰۰۰ Toman", text(rows[1], R.id.bill_cost_tv)) // in the digits of the chosen language (Persian by default)
    }

    @Test
    fun theSimChargesAreListedAPageAtATime() {
        repeat(12) { server.charges.submit("passenger-1", "0935123${1000 + it}", 10_000) }

        val (list, rows) = open(R.id.action_simChargeController_to_simChargeTransactionHistoryController, R.id.payment_history_rv, R.id.containerView) { list, _ ->
            list.adapter?.itemCount == 12
        }

        // the second page is asked for while the first is shown; an empty third ends the list: twelve charges, the newest first
        assertEquals(12, list.adapter!!.itemCount)
        assertEquals("SIM charge، 09351231011", text(rows[0], R.id.charge_history_type_tv))
        assertEquals("10,900", text(rows[0], R.id.charge_history_amount_tv))
        assertEquals("Not paid", text(rows[0], R.id.transaction_status))
    }

    @Test
    fun anEmptyPackageHistoryShowsItsEmptyRow() {
        val (_, rows) = open(R.id.action_internetPackageController_to_internetPackagePurchaseHistoryController, R.id.payment_history_rv, null) { _, rows ->
            rows.singleOrNull() is TextView
        }

        assertEquals(listOf(app.getString(R.string.payment_history_empty)), rows.map { (it as TextView).text.toString() })
    }
}
