/*
 * Runs the debts page end to end inside RootActivity against the replacement ApiServer. signIn
 * grants network and location permissions, reports a Wi-Fi network with internet access and
 * creates the account. Each test then seeds unpaid rides or a wallet on the server before calling
 * openDebts. openDebts sends the debts deep link through the app's handler and waits, with
 * settleUntil, until the over-the-map navigation reaches the debts page. From there the tests tap
 * through to the payment page and check the server's wallet and the navigation.
 */
package cab.tallano.fintech.units.debts

import android.Manifest
import android.net.ConnectivityManager
import android.net.Uri
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.debt.payment.DirectDebitDebtPayment
import app.debts.adapter.DebtsPaymentAdapter
import app.payment.adapter.PaymentViewHolder
import cab.tallano.cab.activities.RootActivity
import cab.tallano.passenger.BaseApplication
import cab.tallano.fintech.units.debts.debt_payment.DebtsPaymentView
import cab.snapp.fintech.data.models.debt.PaymentMethod
import cab.snapp.fintech.data.models.tipping.PaymentStatus
import cab.tallano.passenger.R
import cab.tallano.snappuikit.cell.IconCell
import cab.tallano.snappuikit.cell.TextCell
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import testing.settleUntil

/** The debts page over the ride screen's map, as the ride's debts link opens it, on the replacement server. */
@RunWith(RobolectricTestRunner::class)
class DebtsControllerTest {

    private val app = BaseApplication.get()
    private lateinit var server: ApiServer
    private lateinit var activity: AppCompatActivity

    @Before
    fun signIn() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        // the phone is online, as the payment page asks before it pays
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        // and lets the app know where it is, as the ride screen asks
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The shadow network gets Wi-Fi transport and internet capability on the active network,
        // so a connectivity check sees the phone as online.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
    }

    @After
    fun stopServer() {
        // Activities are destroyed before the server stops. runCatching absorbs anything stop
        // throws when a test has already stopped the server itself.
        controllers.forEach { it.pause().stop().destroy() }
        runCatching { server.stop() }
    }

    /**
     * Looked up on each use, because activity changes whenever openDebts runs.
     */
    private val navController get() = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)

    /** The payment page's own button (the debts page's may still stand behind it). */
    private fun paymentPagePay(): View {
        // Starts from the payment methods list and climbs parents until it reaches a
        // DebtsPaymentView. That way the pay button found belongs to the payment page, not to the
        // debts page's button with the same id. If there is no such ancestor, the cast fails once
        // the climb reaches the top of the tree.
        var page: View = activity.findViewById(R.id.paymentMethodsRecyclerView)!!
        while (page !is DebtsPaymentView) page = page.parent as View
        return page.findViewById(R.id.pay)!!
    }

    /**
     * Holds every activity built here, both the front ones and the ride screen, so the teardown
     * can destroy them.
     */
    private val controllers = mutableListOf<ActivityController<*>>()
    /**
     * Null until the first openDebts builds the ride screen; later calls reuse it.
     */
    private var rideScreen: ActivityController<RootActivity>? = null

    /**
     * The ride's debts link, taken by the app's link handler: the first time it opens the ride screen, later it
     * brings the ride screen back to the front; its main unit opens the debts page over the map.
     */
    private fun openDebts() {
        // A throwaway front activity from which the deep link handler starts the ride screen.
        val front = Robolectric.buildActivity(AppCompatActivity::class.java).also { controllers += it }.setup().get()
        assertTrue(app.deepLinkHandler().handleDeepLink(Uri.parse("examplecab://open/main/debts"), front))
        // The intent the handler started; only the first call builds a screen from it.
        val cab = shadowOf(front).nextStartedActivity
        // On later calls the existing ride screen is only paused and resumed, and this intent goes
        // unused. The first call fetches the config, then builds RootActivity from the intent.
        rideScreen?.pause()?.resume() ?: run {
            app.configDataManager().fetchAndRefreshConfig().blockingFirst()
            rideScreen = Robolectric.buildActivity(RootActivity::class.java, cab).also { controllers += it }.setup()
        }
        activity = rideScreen!!.get()
        // Waits until the over-the-map navigation reaches the debts page.
        settleUntil { navController.currentDestination?.id == R.id.debtsController }
    }

    /** A text as shown on the ride screen, its Persian digits read as Latin ones. */
    private fun latin(text: CharSequence?) = text?.map { if (it in '۰'..'۹') '0' + (it - '۰') else it }?.joinToString("")

    @Test
    fun theUnpaidRidesAreListedWithTheirSum() {
        // Two unpaid rides of 45,000 and 15,000, listed in the order they were added.
        server.payments.addUnpaidRide("passenger-1", "ride-7", "Ride to Vanak", "Cash not paid", 45_000)
        server.payments.addUnpaidRide("passenger-1", "ride-9", "Ride to Tajrish", "Cancelled late", 15_000)
        openDebts()
        settleUntil { (activity.findViewById<RecyclerView>(R.id.debtsRecyclerView)?.childCount ?: 0) == 2 }
        val list = activity.findViewById<RecyclerView>(R.id.debtsRecyclerView)!!
        val rows = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextCell>(R.id.debt)!! }
        assertEquals(listOf("Ride to Vanak", "Ride to Tajrish"), rows.map { it.labelText.toString() })
        // Amounts are shown with Persian digits; latin turns them into Latin ones so the check can
        // match 45,000.
        assertTrue(latin(rows[0].titleText)!!.contains("45,000"))
        val total = activity.findViewById<TextCell>(R.id.totalDebt)!!
        assertEquals(View.VISIBLE, total.visibility)
        // The total is the sum: 45,000 + 15,000 = 60,000.
        assertTrue(latin(total.labelText)!!.contains("60,000"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.pay)!!.visibility)
    }

    @Test
    fun noDebtShowsTheEmptyPageAndAFailedFetchOffersToFetchAgain() {
        openDebts()
        settleUntil { activity.findViewById<View>(R.id.emptyDebtsPage)?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.emptyDebtsPage)!!.visibility)

        // offline, the page offers to fetch again
        navController.navigateUp()
        // Leaving the debts page first makes the next openDebts wait for a fresh arrival. With the
        // server stopped, the fetch fails and the retry button appears.
        server.stop()
        openDebts()
        // Waits for the retry button to exist at all, since it is not in the tree until the fetch
        // fails.
        settleUntil { activity.findViewById<View>(R.id.buttonRetry) != null }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.buttonRetry)!!.visibility)
    }

    @Test
    fun theDebtIsPaidFromTheWalletAndAShortWalletGoesToTheBank() {
        server.payments.addUnpaidRide("passenger-1", "ride-7", "Ride to Vanak", "Cash not paid", 45_000)
        server.payments.setWallet("passenger-1", credit = 100_000)
        openDebts()
        settleUntil { activity.findViewById<View>(R.id.pay)?.visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.pay)!!.performClick()
        // The payment page lists one method, the wallet.
        settleUntil { (activity.findViewById<RecyclerView>(R.id.paymentMethodsRecyclerView)?.childCount ?: 0) == 1 }
        val methods = activity.findViewById<RecyclerView>(R.id.paymentMethodsRecyclerView)!!
        assertEquals("Wallet", methods.getChildAt(0).findViewById<cab.tallano.snappuikit.cell.IconCell>(R.id.paymentCell)!!.titleText.toString())

        // Paying 45,000 from a 100,000 wallet leaves 55,000 and takes the navigation back to the
        // empty over-the-map page.
        paymentPagePay().performClick()
        settleUntil { navController.currentDestination?.id == R.id.overTheMapEmptyController }
        assertEquals(55_000L, server.payments.creditOf("passenger-1"))
        assertEquals(R.id.overTheMapEmptyController, navController.currentDestination?.id)

        // a wallet that holds too little is charged what it lacks on the bank's page
        server.payments.addUnpaidRide("passenger-1", "ride-9", "Ride to Tajrish", "Cancelled late", 80_000)
        // Now 80,000 is owed against the 55,000 held, 25,000 short, so paying opens the bank's
        // page instead.
        openDebts()
        settleUntil { activity.findViewById<View>(R.id.pay)?.visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.pay)!!.performClick()
        settleUntil { (activity.findViewById<RecyclerView>(R.id.paymentMethodsRecyclerView)?.childCount ?: 0) == 1 }
        paymentPagePay().performClick()
        settleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val bank = shadowOf(activity).nextStartedActivity
        assertNotNull(bank?.data)
        assertTrue(bank.data.toString().contains("/payment/"))
        // The wallet still holds 55,000, because nothing is taken before the bank's page is
        // visited.
        assertEquals(55_000L, server.payments.creditOf("passenger-1"))
    }

    @Test
    fun aMethodRowThatShowedAFailedWalletShowsTheNextMethodPlainly() {
        server.payments.addUnpaidRide("passenger-1", "ride-7", "Ride to Vanak", "Cash not paid", 45_000)
        server.payments.setWallet("passenger-1", credit = 100_000)
        openDebts()
        settleUntil { activity.findViewById<View>(R.id.pay)?.visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.pay)!!.performClick()
        settleUntil { (activity.findViewById<RecyclerView>(R.id.paymentMethodsRecyclerView)?.childCount ?: 0) == 1 }
        val methods = activity.findViewById<RecyclerView>(R.id.paymentMethodsRecyclerView)!!
        // Adapter position 0 is the wallet row shown on the payment page.
        val row = methods.findViewHolderForAdapterPosition(0) as PaymentViewHolder
        val cell = row.itemView.findViewById<IconCell>(R.id.paymentCell)!!
        val title = cell.findViewById<TextView>(R.id.title_tv)!!
        val plainColor = title.currentTextColor
        // The wallet item is taken from the adapter's list so that it can be bound again exactly
        // as it is.
        val wallet = (methods.adapter as DebtsPaymentAdapter).currentList[0]

        // the row is bound again as a recycled one is: to a failed direct debit, then to the wallet
        row.bind(DirectDebitDebtPayment("Direct debit", PaymentMethod.DIRECT_DEBIT, "", "", null, 45_000, PaymentStatus.PAYMENT_FAILED, "", emptyList()), true)
        // Rebinding to the wallet must restore the plain title colour read earlier and leave the
        // secondary icon GONE; true is passed as the flag both times.
        row.bind(wallet, true)
        assertEquals(plainColor, title.currentTextColor)
        assertEquals(View.GONE, cell.secondaryIconVisibility)
    }
}
