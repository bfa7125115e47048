/*
 * Drives the SIM charge's payment screen against a local API server. Each test signs a passenger
 * in, sets that passenger's wallet, submits a charge on the server, and opens the payment
 * destination with the submit response in its arguments. It then clicks confirm. With an AP wallet
 * that covers the invoice, the test waits for the success view and checks the server's records.
 * Without a wallet, confirm hands the invoice's URL to the system, so the test registers a browser
 * for it and reads the started intent. The server started in signIn is the one stopped in
 * stopServer.
 */
package cab.tallano.passenger.units.sim_charge.payment

import cab.snapp.passenger.units.sim_charge.payment.SimChargePaymentController

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import apiserver.ApiServer
import cab.tallano.passenger.data.models.charge.ChargePackage
import cab.tallano.passenger.data.models.charge.SIMChargeOperator
import cab.snapp.passenger.data.models.charge.SubmitChargeResponse
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import com.google.gson.Gson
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
import org.robolectric.android.controller.ActivityController

/** The SIM charge's payment over the super-app's map graph, with the selection's submit as its router hands it on. */
@RunWith(RobolectricTestRunner::class)
class SimChargePaymentControllerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private val app = BaseApplication.get()
    private lateinit var server: ApiServer
    private lateinit var activity: AppCompatActivity

    @Before
    fun signIn() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // Granted through the shadow, because Robolectric's application holds no permissions until
        // a test grants them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        // the closing screen's last work runs now: left queued, it is dropped with the test, and Compose's main dispatcher and the
        // bound views' shared click guard (re-opened by a posted task) stay shut for the tests after it
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /** A charge of [amount] for [number] submitted, and its payment opened: the invoice's id. */
    private fun openPayment(number: String, amount: Long): SubmitChargeResponse {
        // The server's submit returns JSON text; Gson parses it into the app's own response type,
        // which is then passed as a parcelable argument.
        val submitted = Gson().fromJson(server.charges.submit("passenger-1", number, amount), SubmitChargeResponse::class.java)
        // The theme is set on the activity before setup() creates it, so the screen's themed
        // attributes resolve when its views inflate.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.also { it.get().setTheme(R.style.Theme_Passenger) }.setup().get()
        // The content becomes a single container with the over-the-map id, because the graph's
        // host below is added into the view with that id.
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        // commitNow gives the NavHostFragment its view and controller before findNavController
        // looks them up on the next line.
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.super_app_navigation))
            .commitNow()
        // Navigates straight to the payment destination. It passes the operator, the parsed submit
        // response, the package, the number, the amount and a non-quick flag.
        Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)
            .navigate(R.id.simChargePaymentController, Bundle().apply {
                putParcelable("operator", SIMChargeOperator(1, "MCI", "", Color.BLUE))
                putParcelable("submit_charge_response", submitted)
                putParcelable("charge_package", ChargePackage("Normal", "NORMAL"))
                putString("phone_number", number)
                putLong("charge_amount", amount)
                putBoolean("is_quick_charge", false)
            })
        // The confirm button exists only once the destination's view is inflated, so openPayment
        // returns when the screen can be clicked, or when settle gives up.
        settle { activity.findViewById<View>(R.id.confirm_btn) != null }
        return submitted
    }

    /**
     * Runs up to 100 rounds. Each round advances the main looper's clock by 50 ms, checks done,
     * then sleeps 50 ms of real time so work on other threads can post back. On timeout it returns
     * without failing, and the assertions that follow report the problem.
     */
    private fun settle(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * The !! fails the test at the lookup when the view is missing, instead of at a later
     * comparison.
     */
    private fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun aChargeCoveredByTheApWalletIsPaidFromIt() {
        server.payments.setWallet("passenger-1", 0, apCredit = 100_000, apRegistration = 1)
        val invoice = openPayment("09351234567", 50_000)
        // The server's invoice for a 50_000 charge totals 54_500, and the wallet check at the end
        // depends on this total rather than on the charge amount.
        assertEquals(54_500L, invoice.amount)
        assertEquals("Pay from AP wallet", text(R.id.confirm_btn))

        activity.findViewById<View>(R.id.confirm_btn)!!.performClick()
        settle { activity.findViewById<View>(R.id.success_payment_view)!!.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.success_payment_view)!!.visibility)
        assertTrue(text(R.id.message_tv).contains("09351234567"))
        assertTrue(server.charges.isPaid(invoice.invoiceId))
        // 100_000 of AP credit less the 54_500 invoice leaves 45_500, so the whole invoice, not
        // just the 50_000 charge, came out of the wallet.
        assertEquals(45_500L, server.payments.apWallet("passenger-1"))
    }

    @Test
    fun withoutAnApWalletTheBankPageIsOpenedForTheWholeAmount() {
        val invoice = openPayment("09351234567", 50_000)
        assertEquals("Activate", text(R.id.action_btn))
        assertEquals("Confirm and pay", text(R.id.confirm_btn))
        // Robolectric resolves no activity for an intent until told to; registering a browser for
        // exactly this view intent lets the screen's start of the bank page go through and be
        // recorded.
        val bankPage = Intent(Intent.ACTION_VIEW, Uri.parse(invoice.url))
        shadowOf(app.packageManager).addResolveInfoForIntent(bankPage, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })

        activity.findViewById<View>(R.id.confirm_btn)!!.performClick()

        // The started intent carries the invoice's URL as its data, and the server still has the
        // invoice unpaid, because opening the page pays nothing.
        assertEquals(invoice.url, shadowOf(activity).nextStartedActivity.dataString)
        assertFalse(server.charges.isPaid(invoice.invoiceId))
    }
}
