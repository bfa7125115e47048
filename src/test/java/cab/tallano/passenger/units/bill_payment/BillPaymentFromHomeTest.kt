package cab.tallano.passenger.units.bill_payment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import apiserver.ApiServer
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.superapp.app.SuperAppActivity
import cab.tallano.superapp.homepager.data.ServiceActionType
import com.squareup.picasso.PicassoProvider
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
import pritatix.di.SuperAppComponentImpl

/**
 * The bill payment from the super-app's home: the home's bill service's link opens the bill's ids entry, the bill is
 * checked with the server, its kind and amount shown, and it is paid at the bank's page.
 */
@RunWith(RobolectricTestRunner::class)
class BillPaymentFromHomeTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private val app = BaseApplication.get()
    private lateinit var server: ApiServer
    private lateinit var home: SuperAppActivity

    @Before
    fun signIn() {
        Robolectric.setupContentProvider(PicassoProvider::class.java) // the device makes it from the manifest; the bill's icon loads through it
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        server.homeContent.addService(18, "Bills", "bill", ServiceActionType.NATIVE.key, referralLink = "tallano://open/services/bill")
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

    /** From the home's link, bill [billId] with payment id [payId] entered. */
    private fun enterBill(billId: String, payId: String) {
        home = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
        val services = (app.superAppComponent() as SuperAppComponentImpl).superAppServices
        settle { services.findService(18) != null }
        val registry = (app.superAppComponent() as SuperAppComponentImpl).deeplinkHandlerRegistry
        assertTrue(registry.handleDeepLink(home, Uri.parse(services.findService(18)!!.referralLink)))
        settle { home.findViewById<View>(R.id.bill_id_input_et) != null }
        home.findViewById<EditText>(R.id.bill_id_input_et)!!.setText(billId)
        home.findViewById<EditText>(R.id.payment_id_input_et)!!.setText(payId)
    }

    private fun text(id: Int) = home.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun aBillIsCheckedAndPaidAtTheBanksPage() {
        enterBill("1234567890123", "12000123")
        home.findViewById<View>(R.id.bill_info_next_btn)!!.performClick()
        settle { home.findViewById<View>(R.id.tv_payable_amount) != null }
        assertEquals("Electricity", text(R.id.tv_bill_type))
        assertEquals("120000", text(R.id.tv_payable_amount).filter { it.isDigit() }.map { Character.getNumericValue(it) }.joinToString(""))

        home.findViewById<View>(R.id.bill_confirm_payment_btn)!!.performClick()
        var bank: Intent? = null
        settle { shadowOf(home).nextStartedActivity?.also { bank = it } != null }
        assertEquals(Intent.ACTION_VIEW, bank!!.action)
        URL(bank!!.dataString).readText()
        assertTrue(server.charges.isPaid(bank!!.data!!.lastPathSegment!!))
    }
}
