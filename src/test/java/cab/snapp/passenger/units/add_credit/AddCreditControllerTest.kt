/*
 * Runs AddCreditController as a fragment in a Robolectric activity, against an in-process
 * ApiServer. Before each test it sets up a signed-in passenger, fetches the config and empties the
 * wallet. The test issues a card on the server, chooses the card button, types the code, taps pay,
 * and polls until the server's credit for the passenger equals the card's value. Each click is
 * followed by idling the main looper, and settle alternates idling with real sleeps so that work
 * finishing off the main thread has time to arrive.
 */
package cab.snapp.passenger.units.add_credit

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import apiserver.ApiServer
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.play.R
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

/** The older add-credit sheet: a Tallano card's code, chosen and paid, adds the card's credit to the wallet. */
@RunWith(RobolectricTestRunner::class)
class AddCreditControllerTest {

    private val app = BaseApplication.get()
    /**
     * A new server starts in each Before and is stopped in After, so no server state carries over
     * between tests.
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
        // getOrThrow makes setup fail at once if the account cannot be created, instead of later
        // in the flow.
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // blockingFirst waits for the first config emission, so the controller starts with the
        // config already loaded.
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        // The wallet starts at 0, so the final credit equals the card's value alone.
        server.payments.setWallet("passenger-1", 0)
    }

    @After
    fun stopServer() {
        screen.pause().stop().destroy()
        // Idling after destroy runs the tasks posted during teardown before the server goes away.
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /** A bound view's click, then the posted task that lets the next bound click through. */
    private fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun settle(done: () -> Boolean) {
        // At most 100 rounds of 50 ms looper time plus a 50 ms sleep, about 10 seconds in all.
        // settle returns early once done is true, and returns quietly if it never is, leaving the
        // assert to report the failure.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun aTallanoCardsCodeAddsItsCredit() {
        // The card's code is what the test types later, and 50000 is the credit it expects
        // afterwards.
        server.payments.issueCard("20240501", 50_000)
        // The theme is set before setup, so it is in place when the controller's layouts inflate.
        screen = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(cab.tallano.passenger.R.style.Theme_Passenger) }.setup()
        val activity = screen.get()
        // The container gets a generated id for the transaction to target. commit is asynchronous,
        // which is why the test settles on the pay button below.
        activity.setContentView(FrameLayout(activity).apply { id = View.generateViewId() }.also { container ->
            activity.supportFragmentManager.beginTransaction().add(container.id, AddCreditController()).commit()
        })
        settle { activity.findViewById<View>(R.id.view_add_credit_pay_btn) != null }

        click(activity.findViewById(R.id.view_add_credit_tallano_card_btn)!!)
        activity.findViewById<EditText>(R.id.view_add_credit_amount_et)!!.setText("20240501")
        click(activity.findViewById(R.id.view_add_credit_pay_btn)!!)
        // The server's record of the passenger's credit, not anything on screen, is the sign that
        // payment went through.
        settle { server.payments.creditOf("passenger-1") == 50_000L }

        assertEquals(50_000L, server.payments.creditOf("passenger-1"))
    }
}
