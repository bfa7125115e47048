package cab.tallano.passenger.units.bill_payment

import android.Manifest
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import apiserver.ApiServer
import cab.snapp.passenger.units.bill_payment.bill_info.BillInfoView
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.superapp.app.SuperAppActivity
import cab.tallano.superapp.homepager.data.ServiceActionType
import com.squareup.picasso.PicassoProvider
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
import pritatix.di.SuperAppComponentImpl

/** A bill the server refuses, entered from the home's bill service: the bill screen shows the server's reason. */
@RunWith(RobolectricTestRunner::class)
class BillRefusedFromHomeTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private val app = BaseApplication.get()
    private lateinit var server: ApiServer

    @Before
    fun signIn() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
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

    private fun billView(view: View): BillInfoView? = view as? BillInfoView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { billView(group.getChildAt(it)) } }

    @Test
    fun aBillWithNoAmountShowsTheServersReason() {
        val home = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
        val services = (app.superAppComponent() as SuperAppComponentImpl).superAppServices
        settle { services.findService(18) != null }
        (app.superAppComponent() as SuperAppComponentImpl).deeplinkHandlerRegistry
            .handleDeepLink(home, Uri.parse(services.findService(18)!!.referralLink))
        settle { home.findViewById<View>(R.id.bill_id_input_et) != null }
        home.findViewById<EditText>(R.id.bill_id_input_et)!!.setText("1234567890123")
        home.findViewById<EditText>(R.id.payment_id_input_et)!!.setText("00000123")
        val bill = billView(home.window.decorView)!!
        home.findViewById<View>(R.id.bill_info_next_btn)!!.performClick()

        // the reply comes on the click's own call; the banner then slides away on the looper
        assertEquals("Invalid bill", bill.findViewById<TextView>(R.id.tv_error_message)!!.text.toString())
        assertEquals(View.VISIBLE, bill.findViewById<View>(R.id.layout_error)!!.visibility)
        shadowOf(Looper.getMainLooper()).idle() // lets go of the click's debounce, which every screen's clicks share
    }
}
