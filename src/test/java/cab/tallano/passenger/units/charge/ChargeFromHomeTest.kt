package cab.tallano.passenger.units.charge

import android.Manifest
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.content.Intent
import java.net.URL
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.superapp.app.SuperAppActivity
import cab.tallano.superapp.homepager.data.ServiceActionType
import com.squareup.picasso.PicassoProvider
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pritatix.di.SuperAppComponentImpl

/**
 * The home's service 16: its package link opens the charge screen on its package tab, the passenger's number finds its
 * operator, whose SIM types are offered; the one chosen lists the operator's packages for it; a package chosen there
 * is confirmed with its invoice and paid at the bank's page.
 */
@RunWith(RobolectricTestRunner::class)
class ChargeFromHomeTest {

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
        server.charges.addOperator(1, "MCI", Color.BLUE, listOf("0912"), mapOf("Normal" to listOf(10_000L)), simTypes = listOf("Prepaid", "Postpaid"))
        server.charges.addPackageType(1, "Daily")
        server.charges.addPackage(7, 5f, "GB", "30 days", 20_000, "Monthly 5 GB", "MCI", "Prepaid", 1)
        server.charges.addPackage(8, 1f, "GB", "1 day", 5_000, "Daily 1 GB", "MCI", "Prepaid", 1)
        server.charges.addPackage(10, 20f, "GB", "30 days", 40_000, "Postpaid 20 GB", "MCI", "Postpaid", 1)
        server.homeContent.addService(16, "Internet package", "package", ServiceActionType.NATIVE.key, referralLink = "tallano://open/services/package")
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        // the closing screen's last work runs now: left queued, it is dropped with the test, and Compose's main dispatcher and the
        // bound views' shared click guard (re-opened by a posted task) stay shut for the tests after it
        shadowOf(Looper.getMainLooper()).idle()
        runCatching { server.stop() }.let { }
    }

    private fun settle(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun submit() = home.findViewById<View>(R.id.view_charge_submit_btn)!!

    /** From the home's service 16 link to the charge screen with the operators loaded. */
    private fun openCharge() {
        home = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
        val services = (app.superAppComponent() as SuperAppComponentImpl).superAppServices
        settle { services.findService(16) != null }
        val registry = (app.superAppComponent() as SuperAppComponentImpl).deeplinkHandlerRegistry
        assertTrue(registry.handleDeepLink(home, Uri.parse(services.findService(16)!!.referralLink)))
        settle { (home.findViewById<RecyclerView>(R.id.view_charge_operators_rv)?.childCount ?: 0) > 0 }
    }

    /** The rows of the sheet in front: its texts, each with the view that takes its tap. */
    private fun sheetRows(): Map<String, View> {
        shadowOf(Looper.getMainLooper()).idle()
        val rows = mutableMapOf<String, View>()
        fun walk(view: View) {
            if (view is TextView && view.text.isNotEmpty()) {
                var row: View = view
                while (!row.isClickable && row.parent is View) row = row.parent as View
                rows[view.text.toString()] = row
            }
            (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { walk(group.getChildAt(it)) } }
        }
        walk(ShadowDialog.getLatestDialog().window!!.decorView)
        return rows
    }

    @Test
    fun thePassengersNumberFindsItsOperatorWhoseSimTypesAreOffered() {
        openCharge()
        assertEquals("09121234567", home.findViewById<EditText>(R.id.view_charge_mobile_number_et)!!.text.toString())
        assertTrue(submit().isEnabled)
        submit().performClick()
        assertTrue(sheetRows().keys.containsAll(listOf("Prepaid", "Postpaid")))
    }

    /** The rows of the operator's prepaid packages, listed from the charge screen. */
    private fun prepaidPackageRows(): List<View> {
        openCharge()
        submit().performClick()
        sheetRows()["Prepaid"]!!.performClick()

        val list = { home.findViewById<RecyclerView>(R.id.recyclerView_package) }
        settle { list()?.let { it.childCount == 2 && it.getChildAt(0).findViewById<TextView>(R.id.tv_volume)?.text?.isNotEmpty() == true } == true }
        return (0 until 2).map { list()!!.getChildAt(it) }
    }

    private fun volume(view: View) = view.findViewById<TextView>(R.id.tv_volume)!!.text.toString()

    /** The prepaid package of [volume] chosen from the list: its confirm screen. */
    private fun confirmScreen(volume: String): View {
        prepaidPackageRows().first { volume(it) == volume }.findViewById<View>(R.id.rootContainer)!!.performClick()
        settle { home.findViewById<View>(R.id.packageView) != null }
        return home.findViewById<View>(R.id.packageView)!!.parent as View
    }

    @Test
    fun theSimTypeChosenListsItsPackages() {
        val rows = prepaidPackageRows()
        assertEquals("Prepaid", home.findViewById<TextView>(R.id.tv_sim_type)!!.text.toString())
        assertEquals(setOf("5 GB", "1 GB"), rows.map(::volume).toSet())
    }

    @Test
    fun aChosenPackagesInvoiceIsConfirmedAndPaidAtTheBanksPage() {
        val confirm = confirmScreen("5 GB")
        assertEquals("5 GB", volume(confirm.findViewById<View>(R.id.packageView)!!))
        val payable = confirm.findViewById<View>(R.id.payment_receipt_payable_amount_item)!!
        assertEquals(View.VISIBLE, payable.visibility)
        assertEquals("21800", payable.findViewById<TextView>(R.id.receipt_amount_tv)!!.text.filter { it.isDigit() }.map { Character.getNumericValue(it) }.joinToString(""))

        confirm.findViewById<View>(R.id.confirm_btn)!!.performClick()
        var bank: Intent? = null
        settle { shadowOf(home).nextStartedActivity?.also { bank = it } != null }
        assertEquals(Intent.ACTION_VIEW, bank!!.action)
        URL(bank!!.dataString).readText()
        assertTrue(server.charges.isPaid(bank!!.data!!.lastPathSegment!!))
    }

    @Test
    fun theConfirmScreensPackageShowsItsPrice() {
        val amount = confirmScreen("5 GB").findViewById<View>(R.id.packageView)!!.findViewById<TextView>(R.id.tv_amount)!!
        // not the quick pay row: the package's price is on show
        assertTrue(amount.isShown)
        assertEquals("20000", amount.text.filter { it.isDigit() }.map { Character.getNumericValue(it) }.joinToString(""))
    }

    @Test
    fun withoutABrowserTheConfirmSaysSoAndStaysOnTheInvoice() {
        val confirm = confirmScreen("1 GB")
        shadowOf(app).checkActivities(true)
        confirm.findViewById<View>(R.id.confirm_btn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.payment_error_no_browser_available), ShadowToast.getTextOfLatestToast())
        assertTrue(home.findViewById<View>(R.id.packageView)!!.isShown)
    }

    @Test
    fun aNumberNoOperatorSellsForIsMarkedAndLeavesNextOff() {
        openCharge()
        home.findViewById<EditText>(R.id.view_charge_mobile_number_et)!!.setText("09351234567")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(submit().isEnabled)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.view_charge_mobile_number_error_tv)!!.visibility)
    }
}
