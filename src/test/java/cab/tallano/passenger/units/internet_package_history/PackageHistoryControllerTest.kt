/*
 * Checks the bought-packages history against the ApiServer started in the Before step: two
 * packages are submitted, the first paid at the bank URL the server returns and the second left
 * unpaid. A themed bare AppCompatActivity hosts a NavHostFragment on the super-app navigation
 * graph in the map container id, and the test navigates straight to the history destination. It
 * then polls the looper until two content rows show and checks their order, status, error banner,
 * payable amount and number.
 */
package cab.tallano.passenger.units.internet_package_history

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
import java.net.URL
import java.time.Duration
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

/** The internet packages the passenger bought, over the super-app's map graph, from the replacement server. */
@RunWith(RobolectricTestRunner::class)
class PackageHistoryControllerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private val app = BaseApplication.get()
    private lateinit var server: ApiServer

    @Before
    fun signIn() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        // the closing screen's last work runs now: left queued, it is dropped with the test, and Compose's main dispatcher and the
        // bound views' shared click guard (re-opened by a posted task) stay shut for the tests after it
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    @Test
    fun thePackagesBoughtAreListedNewestFirstWithTheirPayment() {
        server.charges.addPackage(7, 5f, "GB", "30 days", 20_000, "Monthly")
        server.charges.addPackage(8, 1.5f, "GB", "7 days", 8_000, "Weekly")
        // Paid for a number other than the passenger's, so the row's mobile text shows the history
        // reports the number the package was bought for, not the account's.
        val paid = server.charges.submitPackage("passenger-1", "09351234567", 7)
        URL(paid["url"].asString).readText() // paid at the bank page
        server.charges.submitPackage("passenger-1", "09121234567", 8) // left unpaid

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.also { it.get().setTheme(R.style.Theme_Passenger) }.setup().get()
        // This id must match the container the navigation host is added to and the view
        // Navigation.findNavController is given below.
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        // commitNow attaches the host and its controller before navigate runs on the next
        // statement; a plain commit would leave it queued.
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.super_app_navigation))
            .commitNow()
        Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)
            .navigate(R.id.packageHistoryController)
        // the payments shown (a row waiting on the next page shows its placeholder instead)
        fun rows() = activity.findViewById<RecyclerView>(R.id.recyclerView)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.containerView)!!.visibility == View.VISIBLE }
        }.orEmpty()
        // Up to 100 rounds of 50 ms looper time and 50 ms real sleep, leaving once two content
        // rows show; if they never do, the assertions fail on fewer rows.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (rows().size >= 2) break
            Thread.sleep(50)
        }
        val rows = rows()
        fun text(row: View, id: Int) = row.findViewById<TextView>(id)!!.text.toString()

        // Newest first: the unpaid 1.5 GB package, submitted last, leads and the paid 5 GB one
        // follows.
        assertEquals(listOf("1.5 GB", "5 GB"), rows.map { text(it, R.id.tv_volume) })
        assertEquals("Not paid", text(rows[0], R.id.transaction_status))
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.error_view_group)!!.visibility)
        assertEquals("Successful", text(rows[1], R.id.transaction_status))
        assertEquals(View.GONE, rows[1].findViewById<View>(R.id.error_view_group)!!.visibility)
        // 21,800 is the payable on the 20,000 package, the same total the package purchase tests
        // pay.
        assertTrue(text(rows[1], R.id.tv_payable_amount).contains("21,800"))
        assertEquals("Mobile: 09351234567", text(rows[1], R.id.tv_mobile))
    }
}
