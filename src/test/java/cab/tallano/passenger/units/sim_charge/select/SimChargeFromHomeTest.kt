package cab.tallano.passenger.units.sim_charge.select

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.net.Uri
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
import org.junit.Assert.assertNull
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
 * The SIM charge from the super-app's home: the home's charge service's link opens the selection, the passenger's number finds its operator, an amount is chosen, the invoice made and paid.
 */
@RunWith(RobolectricTestRunner::class)
class SimChargeFromHomeTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private val app = BaseApplication.get()
    private lateinit var server: ApiServer
    private lateinit var home: SuperAppActivity

    @Before
    fun signIn() {
        server = ApiServer.start()
        Robolectric.setupContentProvider(PicassoProvider::class.java) // the device makes it from the manifest; the operators' icons load through it
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        server.charges.addOperator(1, "MCI", Color.BLUE, listOf("0912", "0991"), mapOf("Normal" to listOf(10_000L, 20_000L), "Amazing" to listOf(50_000L)))
        server.charges.addOperator(2, "Irancell", Color.YELLOW, listOf("0935"), mapOf("Normal" to listOf(10_000L)))
        server.homeContent.addService(4, "SIM charge", "charge", ServiceActionType.NATIVE.key, referralLink = "tallano://open/services/charge")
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

    private fun openCharge() {
        home = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
        val services = (app.superAppComponent() as SuperAppComponentImpl).superAppServices
        settle { services.findService(4) != null }
        // the service's link, as the home pager hands it to the super-app's sub-feature links
        val registry = (app.superAppComponent() as SuperAppComponentImpl).deeplinkHandlerRegistry
        assertTrue(registry.handleDeepLink(home, Uri.parse(services.findService(4)!!.referralLink)))
        settle { (home.findViewById<RecyclerView>(R.id.charge_amount_rv)?.childCount ?: 0) > 0 }
    }

    private fun list(id: Int) = home.findViewById<RecyclerView>(id)!!

    @Test
    fun aChargeForThePassengersNumberIsBoughtAndPaidFromTheApWallet() {
        server.payments.setWallet("passenger-1", 0, apCredit = 100_000, apRegistration = 1)
        openCharge()

        // the passenger's own number, its operator's first package and its amounts
        assertEquals("09121234567", home.findViewById<EditText>(R.id.phone_number_et)!!.text.toString())
        assertEquals(2, list(R.id.charge_amount_rv).adapter!!.itemCount)
        assertFalse(home.findViewById<View>(R.id.confirm_btn)!!.isEnabled)
        list(R.id.charge_amount_rv).getChildAt(1).performClick()
        home.findViewById<View>(R.id.confirm_btn)!!.performClick()
        settle { home.findViewById<View>(R.id.payment_card) != null }

        home.findViewById<View>(R.id.confirm_btn)!!.performClick()
        settle { home.findViewById<View>(R.id.success_payment_view)?.visibility == View.VISIBLE }
        assertEquals(100_000L - 21_800L, server.payments.apWallet("passenger-1"))
    }

    @Test
    fun theToolbarsBackArrowLeavesTheCharge() {
        openCharge()

        home.findViewById<View>(R.id.back_iv)!!.performClick()
        settle { home.findViewById<View>(R.id.charge_amount_rv) == null }
        assertNull(home.findViewById<View>(R.id.charge_amount_rv))
    }

    @Test
    fun anotherOperatorsNumberChangesTheOperatorAndItsAmounts() {
        openCharge()
        home.findViewById<EditText>(R.id.phone_number_et)!!.setText("09351234567")
        settle { list(R.id.charge_amount_rv).adapter!!.itemCount == 1 }

        assertEquals(1, list(R.id.charge_amount_rv).adapter!!.itemCount)
        assertEquals(View.GONE, list(R.id.charge_type_rv).visibility)
        assertEquals(Color.YELLOW, (list(R.id.operator_rv).getChildAt(1).background as ColorDrawable).color)
    }
}
