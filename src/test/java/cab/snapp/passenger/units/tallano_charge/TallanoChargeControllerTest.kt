/*
 * Runs TallanoChargeController as a fragment in a Robolectric activity, against an ApiServer with
 * a signed-in passenger, loaded config and one carrier offering a Normal package of 20000. Each
 * test waits for the phone number field to fill, then taps the plus-20000 button, a carrier logo
 * and submit, and confirms the AlertDialog that appears. It waits until a newer dialog replaces
 * the confirmation. The first test accepts that dialog and checks that a VIEW intent to a
 * charge-payment path was started. The second test edits the amount after confirming and checks
 * that the message still names the amount that was submitted.
 */
package cab.snapp.passenger.units.tallano_charge

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import apiserver.ApiServer
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.play.R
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

/** The older SIM recharge form: the passenger's own number, an amount and a carrier make the charge's invoice, whose payment page it opens. */
@RunWith(RobolectricTestRunner::class)
class TallanoChargeControllerTest {

    private val app = BaseApplication.get()
    /**
     * A new server starts in each Before and is stopped in After.
     */
    private lateinit var server: ApiServer
    /**
     * The test assigns this itself, and After uses it to take down the activity the test built.
     */
    private lateinit var screen: ActivityController<AppCompatActivity>

    @Before
    fun signIn() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        // getOrThrow makes setup fail at once if the account cannot be created.
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // blockingFirst waits until the config has arrived before any screen is built.
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        // Arguments are the carrier's id, name, colour, number prefixes and package amounts by
        // type. The 20000 package matches the amount the tests submit with the plus button.
        server.charges.addOperator(1, "MCI", Color.BLUE, listOf("0912"), mapOf("Normal" to listOf(20_000L)))
    }

    @After
    fun stopServer() {
        screen.pause().stop().destroy()
        // Idling after destroy runs the tasks posted during teardown before the server stops.
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /** A bound view's click, then the posted task that lets the next bound click through. */
    private fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun settle(done: () -> Boolean) {
        // At most 100 rounds of 50 ms looper time plus a 50 ms sleep, about 10 seconds in all. It
        // returns early once done is true, and returns quietly if it never is.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Cast so the test can fetch the dialog's buttons. It gives null when no dialog has been shown
     * yet.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog?

    @Test
    fun aChargeForThePassengersNumberOpensItsInvoicesPaymentPage() {
        screen = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(cab.tallano.passenger.R.style.Theme_Passenger) }.setup()
        val activity = screen.get()
        activity.setContentView(FrameLayout(activity).apply { id = View.generateViewId() }.also { container ->
            activity.supportFragmentManager.beginTransaction().add(container.id, TallanoChargeController()).commit()
        })
        // The field is expected to fill with the signed-in passenger's number. Waiting for
        // non-empty text keeps the test from reading the field too early.
        settle { activity.findViewById<TextView>(R.id.view_tallano_charge_phone_number_tv)?.text?.isNotEmpty() == true }
        assertEquals("09121234567", activity.findViewById<TextView>(R.id.view_tallano_charge_phone_number_tv)!!.text.toString())

        click(activity.findViewById(R.id.view_tallano_charge_plus_20000_btn)!!)
        click(activity.findViewById(R.id.view_tallano_charge_carrier_logo_irancell_iv)!!)
        click(activity.findViewById(R.id.view_tallano_charge_submit_recharge)!!)
        // The confirmation has to exist right after submit, before anything comes back from the
        // server.
        val confirmation = dialog()!!
        click(confirmation.getButton(DialogInterface.BUTTON_POSITIVE))
        // !== compares identity, so only a newly shown dialog ends the wait. The confirmation
        // going away is not enough.
        settle { dialog() !== confirmation }

        click(dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE))
        // nextStartedActivity takes, from the shadow activity's queue, the intent that the accept
        // tap started.
        val payment = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, payment.action)
        // Only the charge-payment path segment is checked, not the host or the rest of the
        // address.
        assertTrue(payment.dataString!!.contains("/charge-payment/"))
    }

    @Test
    fun theSuccessDialogShowsTheAmountSubmittedEvenWhenTheFieldChangesBeforeTheReply() {
        screen = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(cab.tallano.passenger.R.style.Theme_Passenger) }.setup()
        val activity = screen.get()
        activity.setContentView(FrameLayout(activity).apply { id = View.generateViewId() }.also { container ->
            activity.supportFragmentManager.beginTransaction().add(container.id, TallanoChargeController()).commit()
        })
        settle { activity.findViewById<TextView>(R.id.view_tallano_charge_phone_number_tv)?.text?.isNotEmpty() == true }

        click(activity.findViewById(R.id.view_tallano_charge_plus_20000_btn)!!)
        click(activity.findViewById(R.id.view_tallano_charge_carrier_logo_irancell_iv)!!)
        click(activity.findViewById(R.id.view_tallano_charge_submit_recharge)!!)
        val confirmation = dialog()!!
        // the amount is edited once confirm is tapped, before the charge's reply comes back
        confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The field changes to 50000 while the reply is still pending. The message below must
        // still say 20000.
        activity.findViewById<TextView>(R.id.view_tallano_charge_amount_et)!!.text = "50000"
        settle { dialog() !== confirmation }

        // AlertDialog puts its message text in the view with the id android.R.id.message.
        assertEquals("The 20000 charge for irancell is ready to pay", dialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
