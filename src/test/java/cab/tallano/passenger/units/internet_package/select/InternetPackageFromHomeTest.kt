/*
 * Walks the internet package flow from the super-app's home against the ApiServer started in the
 * Before step, which signs a passenger in, loads the config and registers operator MCI for prefix
 * 0912 with two SIM types, four packages and home service 30. Each test builds the home activity,
 * follows service 30's link, waits with settle for the next views to appear, and taps through
 * sheets found by walking the latest dialog's views. The tests check the listed volumes, the
 * duration filter and sort, the AP wallet's debit and which operator a typed number selects. After
 * tears down the activities, drains the looper and stops the server.
 */
package cab.tallano.passenger.units.internet_package.select

import android.Manifest
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import cab.snapp.passenger.adapters.InternetPackagesAdapter
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.passenger.adapters.OperatorAdapter
import cab.tallano.superapp.app.SuperAppActivity
import cab.tallano.superapp.homepager.data.ServiceActionType
import com.squareup.picasso.PicassoProvider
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
import org.robolectric.shadows.ShadowDialog
import pritatix.di.SuperAppComponentImpl

/**
 * The internet package from the super-app's home: the home's package service's link opens the selection, the passenger's
 * number finds its operator, a SIM type is chosen, the operator's packages listed, one chosen, its invoice made and paid.
 */
@RunWith(RobolectricTestRunner::class)
class InternetPackageFromHomeTest {

    /**
     * Every activity controller built is added here so the After step can take each one down.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private val app = BaseApplication.get()
    private lateinit var server: ApiServer
    private lateinit var home: SuperAppActivity

    @Before
    fun signIn() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        // the manifest's image loader provider, which the device creates at the start
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        // Only prefix 0912 maps to MCI, so the signed-in number 09121234567 selects it; a 0935
        // number matches no operator unless a test adds one.
        server.charges.addOperator(1, "MCI", Color.BLUE, listOf("0912"), mapOf("Normal" to listOf(10_000L)), simTypes = listOf("Prepaid", "Postpaid"))
        server.charges.addPackageType(1, "Daily")
        server.charges.addPackageType(2, "Monthly")
        // Three prepaid packages and one postpaid, so the prepaid list waits for 3 items; of those
        // only ids 7 and 9 last "30 days", the two the duration filter leaves.
        server.charges.addPackage(7, 5f, "GB", "30 days", 20_000, "Monthly 5 GB", "MCI", "Prepaid", 2)
        server.charges.addPackage(8, 1f, "GB", "1 day", 5_000, "Daily 1 GB", "MCI", "Prepaid", 1)
        server.charges.addPackage(9, 10f, "GB", "30 days", 30_000, "Monthly 10 GB", "MCI", "Prepaid", 2)
        server.charges.addPackage(10, 20f, "GB", "30 days", 40_000, "Postpaid 20 GB", "MCI", "Postpaid", 2)
        server.homeContent.addService(30, "Internet package", "package", ServiceActionType.NATIVE.key, referralLink = "tallano://open/services/package")
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        // the closing screen's last work runs now: left queued, it is dropped with the test, and Compose's main dispatcher and the
        // bound views' shared click guard (re-opened by a posted task) stay shut for the tests after it
        shadowOf(Looper.getMainLooper()).idle()
        // A failure to stop the server is swallowed so it cannot replace the test's own result;
        // the empty let discards the Result.
        runCatching { server.stop() }.let { }
    }

    /**
     * Polls up to 100 times: each round advances the main looper by 50 ms, checks done, then
     * sleeps 50 ms of real time so replies from other threads can land, about five seconds of each
     * at most. It returns quietly when done never holds, so the assertions after a call are what
     * fail.
     */
    private fun settle(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun list() = home.findViewById<RecyclerView>(R.id.internet_packages_rv)!!

    /**
     * Reads the adapter's current list, not the bound rows, so items not laid out on screen still
     * count.
     */
    private fun volumes() = (list().adapter as InternetPackagesAdapter).currentList.map { it.computedVolume }

    /** Taps [text] in the sheet in front. */
    private fun choose(text: String) {
        // Depth-first search for the first CheckedTextView whose text equals text; it yields null
        // when none matches, which the !! below turns into a failure.
        fun find(view: View): View? = if (view is CheckedTextView && view.text == text) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // The idle before the tap lets the sheet finish showing so its rows exist; the idle after
        // runs what the tap posted.
        shadowOf(Looper.getMainLooper()).idle()
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** From the home's link to the selection, its number the passenger's. */
    private fun openSelection() {
        home = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
        val services = (app.superAppComponent() as SuperAppComponentImpl).superAppServices
        settle { services.findService(30) != null }
        val registry = (app.superAppComponent() as SuperAppComponentImpl).deeplinkHandlerRegistry
        assertTrue(registry.handleDeepLink(home, Uri.parse(services.findService(30)!!.referralLink)))
        settle { (home.findViewById<RecyclerView>(R.id.operator_rv)?.childCount ?: 0) > 0 }
        assertEquals("09121234567", home.findViewById<EditText>(R.id.phone_number_et)!!.text.toString())
    }

    /** From the home's link to the packages of the passenger's number's operator for its prepaid SIMs. */
    private fun openPrepaidPackages() {
        openSelection()
        home.findViewById<View>(R.id.select_sim_type_tv)!!.performClick()
        choose("Prepaid")
        home.findViewById<View>(R.id.confirm_btn)!!.performClick()
        // Waits for all 3 prepaid packages in the adapter and more than one bound row with a
        // volume view, since the first test taps row index 1 next.
        settle { home.findViewById<RecyclerView>(R.id.internet_packages_rv)?.let { it.adapter?.itemCount == 3 && it.childCount > 1 && it.getChildAt(0).findViewById<View>(R.id.tv_volume) != null } == true }
    }

    @Test
    fun aPackageOfThePassengersOperatorIsChosenAndPaidFromTheApWallet() {
        // Credit of 100,000; paying the 5 GB package's 21,800, which is 1,800 above its 20,000
        // price, should leave 78,200.
        server.payments.setWallet("passenger-1", 0, apCredit = 100_000, apRegistration = 1)
        openPrepaidPackages()
        // Listed as 1, 5 and 10 GB, not in the order the server added them (5, 1, 10), so row 1
        // tapped below is the 5 GB package.
        assertEquals(listOf("1 GB", "5 GB", "10 GB"), volumes())

        list().getChildAt(1).findViewById<View>(R.id.rootContainer)!!.performClick()
        settle { home.findViewById<TextView>(R.id.quick_pay_payment_volume_tv) != null }
        assertEquals("5 GB", home.findViewById<TextView>(R.id.quick_pay_payment_volume_tv)!!.text.toString())
        home.findViewById<View>(R.id.confirm_btn)!!.performClick()
        settle { home.findViewById<View>(R.id.success_payment_view)?.visibility == View.VISIBLE }
        assertEquals(100_000L - 21_800L, server.payments.apWallet("passenger-1"))
    }

    @Test
    fun theDurationAndSortChosenNarrowAndOrderTheList() {
        openPrepaidPackages()
        home.findViewById<View>(R.id.package_duration_filter_btn)!!.performClick()
        choose("30 days")
        // The "30 days" filter drops the one-day 1 GB package and keeps 5 GB and 10 GB, so the
        // count falls from 3 to 2.
        settle { list().adapter!!.itemCount == 2 }
        home.findViewById<View>(R.id.package_sort_btn)!!.performClick()
        // With both left, largest first must put 10 GB ahead of 5 GB, and the sort button takes
        // the chosen label as its text.
        choose("Largest first")
        settle { volumes() == listOf("10 GB", "5 GB") }

        assertEquals(listOf("10 GB", "5 GB"), volumes())
        assertEquals("Largest first", home.findViewById<TextView>(R.id.package_sort_btn)!!.text.toString())
    }

    @Test
    fun aNumberTypedAfterComingBackFromTheHistoryFindsItsOperator() {
        // A second operator for prefix 0935, added before the screen opens so the operator list
        // loaded there includes MTN.
        server.charges.addOperator(2, "MTN", Color.YELLOW, listOf("0935"), mapOf("Normal" to listOf(10_000L)), simTypes = listOf("Prepaid"))
        openSelection()
        fun selectedOperator() = (home.findViewById<RecyclerView>(R.id.operator_rv)?.adapter as? OperatorAdapter)?.selectedItem?.name
        assertEquals("MCI", selectedOperator())

        // no SIM type chosen yet: the history, and back
        home.findViewById<View>(R.id.toolbar_transactions_tv)!!.performClick()
        // Waiting until the number field is gone shows the history screen has replaced the
        // selection before going back.
        settle { home.findViewById<View>(R.id.phone_number_et) == null }
        home.onBackPressed()
        settle { (home.findViewById<RecyclerView>(R.id.operator_rv)?.childCount ?: 0) > 0 }
        assertEquals("MCI", selectedOperator())

        home.findViewById<EditText>(R.id.phone_number_et)!!.setText("09351234567")
        shadowOf(Looper.getMainLooper()).idle()
        // Typing a 0935 number must move the selection to MTN even after the round trip through
        // the history.
        assertEquals("MTN", selectedOperator())
    }
}
