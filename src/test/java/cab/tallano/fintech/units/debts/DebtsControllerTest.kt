package cab.tallano.fintech.units.debts

import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import cab.tallano.passenger.BaseApplication
import cab.tallano.fintech.units.debts.debt_payment.DebtsPaymentView
import cab.tallano.passenger.R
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

/** The debts page over the map, as the banning screen's and the side menu's routers open it, on the replacement server. */
@RunWith(RobolectricTestRunner::class)
class DebtsControllerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private val app = BaseApplication.get()
    private lateinit var server: ApiServer
    private lateinit var activity: AppCompatActivity

    @Before
    fun signIn() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        // the phone is online, as the payment page asks before it pays
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    private val navController get() = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)

    /** The payment page's own button (the debts page's may still stand behind it). */
    private fun paymentPagePay(): View {
        var page: View = activity.findViewById(R.id.paymentMethodsRecyclerView)!!
        while (page !is DebtsPaymentView) page = page.parent as View
        return page.findViewById(R.id.pay)!!
    }

    private fun openDebts() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.also { it.get().setTheme(R.style.Theme_Passenger) }.setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.over_the_map_navigation))
            .commitNow()
        Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)
            .navigate(R.id.action_overTheMapEmptyController_to_debtsController)
    }

    @Test
    fun theUnpaidRidesAreListedWithTheirSum() {
        server.payments.addUnpaidRide("passenger-1", "ride-7", "Ride to Vanak", "Cash not paid", 45_000)
        server.payments.addUnpaidRide("passenger-1", "ride-9", "Ride to Tajrish", "Cancelled late", 15_000)
        openDebts()
        settleUntil { (activity.findViewById<RecyclerView>(R.id.debtsRecyclerView)?.childCount ?: 0) == 2 }
        val list = activity.findViewById<RecyclerView>(R.id.debtsRecyclerView)!!
        val rows = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextCell>(R.id.debt)!! }
        assertEquals(listOf("Ride to Vanak", "Ride to Tajrish"), rows.map { it.labelText.toString() })
        assertTrue(rows[0].titleText.toString().contains("45,000"))
        val total = activity.findViewById<TextCell>(R.id.totalDebt)!!
        assertEquals(View.VISIBLE, total.visibility)
        assertTrue(total.labelText.toString().contains("60,000"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.pay)!!.visibility)
    }

    @Test
    fun noDebtShowsTheEmptyPageAndAFailedFetchOffersToFetchAgain() {
        openDebts()
        settleUntil { activity.findViewById<View>(R.id.emptyDebtsPage)?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.emptyDebtsPage)!!.visibility)

        // offline, the page offers to fetch again
        server.stop()
        openDebts()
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
        settleUntil { (activity.findViewById<RecyclerView>(R.id.paymentMethodsRecyclerView)?.childCount ?: 0) == 1 }
        val methods = activity.findViewById<RecyclerView>(R.id.paymentMethodsRecyclerView)!!
        assertEquals("Wallet", methods.getChildAt(0).findViewById<cab.tallano.snappuikit.cell.IconCell>(R.id.paymentCell)!!.titleText.toString())

        paymentPagePay().performClick()
        settleUntil { navController.currentDestination?.id == R.id.overTheMapEmptyController }
        assertEquals(55_000L, server.payments.creditOf("passenger-1"))
        assertEquals(R.id.overTheMapEmptyController, navController.currentDestination?.id)

        // a wallet that holds too little is charged what it lacks on the bank's page
        server.payments.addUnpaidRide("passenger-1", "ride-9", "Ride to Tajrish", "Cancelled late", 80_000)
        openDebts()
        settleUntil { activity.findViewById<View>(R.id.pay)?.visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.pay)!!.performClick()
        settleUntil { (activity.findViewById<RecyclerView>(R.id.paymentMethodsRecyclerView)?.childCount ?: 0) == 1 }
        paymentPagePay().performClick()
        settleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val bank = shadowOf(activity).nextStartedActivity
        assertNotNull(bank?.data)
        assertTrue(bank.data.toString().contains("/payment/"))
        assertEquals(55_000L, server.payments.creditOf("passenger-1"))
    }
}
