/*
 * Runs the module's order list under Robolectric against an in-process ApiServer. Each test seeds
 * orders through server.parcelModule, opens the module with openModule, clicks real views and then
 * checks both the screen shown and the orders the server holds. Setup has a fixed order: the
 * server starts, then Koin, then the customer is accepted and a preference is set through Koin.
 * The helpers rows, selectTab and sheet are how the tests reach list rows, tabs and the newest
 * bottom sheet, and settle follows every click so that the work the click starts is done before
 * any assert.
 */
package com.valdetia.passenger.fragments.ongoing

import android.Manifest
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.app_starter.LauncherActivity
import cab.tallano.superapp.app.SuperAppActivity
import cab.tallano.superapp.homepager.SuperAppTab
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.R
import com.valdetia.passenger.ValdetiaMainActivity
import com.valdetia.passenger.closeModules
import com.valdetia.passenger.openModule
import com.valdetia.passenger.screen
import com.valdetia.passenger.settle
import com.valdetia.passenger.bottomsheet.message.GeneralMessageBottomSheet
import com.valdetia.passenger.bottomsheet.payment.SelectPaymentBottomSheet
import com.valdetia.passenger.data.response.OrderStatus
import com.valdetia.passenger.fragments.orderDetails.OrderDetailsFragment
import com.valdetia.passenger.fragments.rating.RatingFragment
import com.valdetia.passenger.startModuleKoin
import com.valdetia.passenger.util.AppPreferences
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import pn.HomePagerTabNavigator
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
class OnGoingFragmentTest {

    /**
     * A new server is started for each test, so the orders and wallets of one test never reach the
     * next.
     */
    private lateinit var server: ApiServer
    /**
     * The customer id from acceptModuleCustomer is the key that placeOrder, orders and
     * creditWallet use to find this customer's data.
     */
    private lateinit var customer: String
    /**
     * Holds the activity controllers that tests build with Robolectric directly, so teardown can
     * pause, stop and destroy them; only the club-points test adds to it.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun startServer() {
        server = ApiServer.start()
        startModuleKoin()
        customer = server.parcelModule.acceptModuleCustomer("super-app-token")
        // This reads AppPreferences from Koin, so it only works after startModuleKoin on the line
        // above; the tooltip flag is true before any screen opens.
        KoinHolder.koin.get<AppPreferences>().changePaymentMethodTooltipShowed = true
    }

    @After
    fun stopServer() {
        closeModules()
        // A controller that a test already destroyed by hand has to be removed from screens first,
        // or it would be taken through pause, stop and destroy a second time here.
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /**
     * Builds an order body that is paid in cash, with one terminal per address, numbered from 1 in
     * argument order; the first is PICKUP and the rest are DROPOFF, so order(30000, "2 Oak Road",
     * "7 Elm Street", "3 Quay Side") gives sequence numbers 1, 2 and 3 with two drop-offs.
     */
    private fun order(fare: Long, vararg addresses: String) = JsonObject().apply {
        addProperty("deliveryFare", fare)
        addProperty("paymentType", "CASH")
        add("terminals", com.google.gson.JsonArray().apply {
            addresses.forEachIndexed { index, address ->
                add(JsonObject().apply {
                    addProperty("verboseAddress", address)
                    addProperty("sequenceNumber", index + 1)
                    addProperty("type", if (index == 0) "PICKUP" else "DROPOFF")
                })
            }
        })
    }

    /** The rows of the tab that lists [status]'s orders, laid out. */
    private fun ValdetiaMainActivity.rows(status: OrderStatus): List<View> {
        // single throws if no list fragment, or more than one, carries this OrderStatus argument,
        // so the tab for status must already have been created.
        val list = screen().childFragmentManager.fragments
            .single { it is OrderListFragment && it.arguments?.getSerializable("OrderStatus") == status }
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // The recycler is measured and laid out at a fixed 1080 by 4000 so it binds its rows now;
        // only rows that fit that height become children, which is enough for the few orders these
        // tests seed.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 4000)
        // Children come back in layout order, so index 0 is the top row, which the tests take as
        // the newest order.
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    private fun ValdetiaMainActivity.selectTab(position: Int) {
        screen().requireView().findViewById<TabLayout>(R.id.tabs)!!.getTabAt(position)!!.select()
        settle()
    }

    /**
     * The sheet is taken to be the last fragment in the parent's manager, so this holds only while
     * the sheet just shown was the last one added.
     */
    private fun Fragment.sheet(): Fragment = parentFragmentManager.fragments.last()

    @Test
    fun theSplashOpensTheOrderListWhereACurrentOrderIsCancelledAndADeliveredOneRated() {
        server.parcelModule.placeOrder(customer, order(40000, "12 Pine Street", "4 Harbour Road"))
        val second = server.parcelModule.placeOrder(customer, order(65000, "1 Mill Lane", "9 Bay View"))
        val delivered = server.parcelModule.placeOrder(customer, order(30000, "2 Oak Road", "7 Elm Street"))
        server.parcelModule.setOrderStatus(delivered, "DELIVERED", "Reza")
        // Of the three orders, the third is now DELIVERED, so two are left going on.
        val activity = openModule()

        // two orders going on: the splash opens the list, the current tab showing them, newest first
        assertTrue(activity.screen() is OnGoingFragment)
        val current = activity.rows(OrderStatus.PENDING)
        assertEquals(2, current.size)
        // Row 0 is the second order placed, not the first, which is how newest-first is checked.
        assertEquals("1 Mill Lane", current[0].findViewById<View>(R.id.pick_up_terminal_view)!!.findViewById<TextView>(R.id.terminal_address)!!.text.toString())

        // the newest is cancelled, confirmed in its sheet: the server cancels it and the list has one left
        current[0].findViewById<View>(R.id.btn_cancel)!!.performClick()
        settle()
        // Any list fragment works here because sheet() goes through the parent manager, which
        // every tab's list shares.
        val list = activity.screen().childFragmentManager.fragments.first { it is OrderListFragment }
        val confirm = list.sheet() as GeneralMessageBottomSheet
        confirm.requireView().findViewById<View>(R.id.btn_action)!!.performClick()
        settle()
        // The server is checked by the order's id, not by how the row looks, so the cancel must
        // really have reached the API.
        assertEquals("CANCELLED", server.parcelModule.orders(customer).single { it["id"].asString == second }["status"].asString)
        assertEquals(1, activity.rows(OrderStatus.PENDING).size)

        // the delivered tab shows the delivered order; its rate button opens the rating of that order
        activity.selectTab(1)
        val deliveredRows = activity.rows(OrderStatus.DELIVERED)
        assertEquals(1, deliveredRows.size)
        activity.selectTab(2)
        assertEquals(1, activity.rows(OrderStatus.CANCELLED).size)
        // The delivered row was kept from before the switch to tab 2, and that kept view is the
        // one clicked.
        deliveredRows[0].findViewById<View>(R.id.btn_rate)!!.performClick()
        settle()
        assertTrue(activity.screen() is RatingFragment)
    }

    @Test
    fun aDeliveredOrdersDetailsShowItsDropOffsAndLeadToItsRating() {
        server.parcelModule.placeOrder(customer, order(40000, "12 Pine Street", "4 Harbour Road"))
        // With three addresses the order has one pickup and two drop-offs, numbered 2 and 3.
        val delivered = server.parcelModule.placeOrder(customer, order(30000, "2 Oak Road", "7 Elm Street", "3 Quay Side"))
        server.parcelModule.setOrderStatus(delivered, "DELIVERED", "Reza")
        val activity = openModule()
        activity.selectTab(1)
        activity.rows(OrderStatus.DELIVERED).single().findViewById<View>(R.id.btn_details)!!.performClick()
        settle()

        assertTrue(activity.screen() is OrderDetailsFragment)
        val details = activity.screen().requireView()
        assertEquals("2 Oak Road", details.findViewById<View>(R.id.terminal_view_pickup)!!.findViewById<TextView>(R.id.terminal_address)!!.text.toString())
        val dropOffs = details.findViewById<android.view.ViewGroup>(R.id.ll_drop_off_terminal_container)!!
        // Drop-offs must show in sequence-number order, one child of the container each.
        assertEquals(listOf("7 Elm Street", "3 Quay Side"), (0 until dropOffs.childCount).map { dropOffs.getChildAt(it).findViewById<TextView>(R.id.terminal_address)!!.text.toString() })
        details.findViewById<View>(R.id.btn_rate)!!.performClick()
        settle()
        assertTrue(activity.screen() is RatingFragment)
    }

    @Test
    fun aDeliveredOrdersClubPointsOpenTheClubTabOfTheSuperAppBeneath() {
        // on a device with HMS, online, the super-app's home is up with its content, the module over it
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        val hms = ApplicationInfo().apply { packageName = "com.huawei.hwid"; enabled = true }
        // Installing this package makes the package manager report it as present before the
        // launcher runs.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = hms.packageName; applicationInfo = hms })
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.POST_NOTIFICATIONS)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Gives the active network Wi-Fi transport with internet capability, so the app sees the
        // device as online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // The account is made both on the device and in the server's config with the same
        // passenger id, so the two sides match.
        server.config.addPassenger("passenger-1", "09120000000", "Sara Ahmadi")
        val start = Robolectric.buildActivity(LauncherActivity::class.java).also { screens += it }.setup()
        settleUntil { shadowOf(start.get()).peekNextStartedActivity() != null }
        // nextStartedActivity takes the intent the launcher started, and the super-app is built
        // from that exact intent.
        val running = Robolectric.buildActivity(SuperAppActivity::class.java, shadowOf(start.get()).nextStartedActivity).also { screens += it }.setup()
        settleUntil { HomePagerTabNavigator().getHomePagerInteractor(running.get())!!.superappContentUseCase.contentAvailable() }
        // The super-app is left paused and stopped beneath, and its controller stays in screens
        // for teardown.
        running.pause().stop()
        server.parcelModule.placeOrder(customer, order(40000, "12 Pine Street", "4 Harbour Road"))
        val delivered = server.parcelModule.placeOrder(customer, order(30000, "2 Oak Road", "7 Elm Street"))
        server.parcelModule.setOrderStatus(delivered, "DELIVERED", "Reza")
        val activity = openModule()
        activity.selectTab(1)

        // the delivered order's club points: a sheet whose action is not labelled as the rating is
        val row = activity.rows(OrderStatus.DELIVERED).single()
        row.findViewById<View>(R.id.btn_club)!!.performClick()
        settle()
        val list = activity.screen().childFragmentManager.fragments
            .single { it is OrderListFragment && it.arguments?.getSerializable("OrderStatus") == OrderStatus.DELIVERED }
        val action = list.sheet().requireView().findViewById<TextView>(R.id.btn_action)!!
        // The club sheet's action text must differ from the rate button's text, so the sheet
        // cannot be the rating one.
        assertNotEquals(row.findViewById<TextView>(R.id.btn_rate)!!.text.toString(), action.text.toString())
        action.performClick()
        // The action finishes the module's activity; the intent it started is read from the shadow
        // on the next line.
        assertTrue(activity.isFinishing)

        // its link goes through the splash to the super-app, started with CLEAR_TOP: the running one (a standard
        // activity) finishes and a new one comes up, on the club's tab
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, shadowOf(activity).nextStartedActivity).also { screens += it }.setup()
        settleUntil { shadowOf(launcher.get()).peekNextStartedActivity() != null }
        val superApp = shadowOf(launcher.get()).nextStartedActivity
        assertTrue(superApp.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        // This does by hand what CLEAR_TOP would do to the running standard activity, then drops
        // it from screens so teardown does not destroy it again.
        running.get().finish()
        running.destroy()
        screens -= running
        val home = Robolectric.buildActivity(SuperAppActivity::class.java, superApp).also { screens += it }.setup().get()
        val pager = HomePagerTabNavigator().getHomePagerInteractor(home)!!
        // The new home switches tabs after it starts, so the test waits for LOYALTY before
        // asserting it.
        settleUntil { pager.currentTab == SuperAppTab.LOYALTY }
        assertEquals(SuperAppTab.LOYALTY, pager.currentTab)
    }

    @Test
    fun anAcceptedOrderIsPaidFromTheWalletOnceTheWalletIsChargedAtTheGateway() {
        server.parcelModule.placeOrder(customer, order(40000, "12 Pine Street", "4 Harbour Road"))
        val accepted = server.parcelModule.placeOrder(customer, order(52000, "1 Mill Lane", "9 Bay View"))
        // An ACCEPTED order is still listed in the PENDING tab, as the rows call below shows.
        server.parcelModule.setOrderStatus(accepted, "ACCEPTED", "Reza")
        // The wallet gets 12000, less than the 52000 fare, which is what turns the wallet tab into
        // a top-up.
        server.parcelModule.creditWallet(customer, 12000)
        val activity = openModule()

        // the accepted order's change of payment opens the payment sheet on cash, the order's method
        activity.rows(OrderStatus.PENDING)[0].findViewById<View>(R.id.tv_change)!!.performClick()
        settle()
        val list = activity.screen().childFragmentManager.fragments.first { it is OrderListFragment }
        val sheet = list.sheet() as SelectPaymentBottomSheet
        val view = sheet.requireView()
        val tabs = view.findViewById<TabLayout>(R.id.payment_method_tab_layout)!!
        assertEquals(2, tabs.tabCount)
        // Tab 0 is selected because the order is paid in cash.
        assertEquals(0, tabs.selectedTabPosition)
        assertEquals(activity.getString(R.string.box_ok), view.findViewById<TextView>(R.id.btn_submit)!!.text.toString())

        // the wallet holds less than the fare: it is charged through the gateway, not applied
        tabs.getTabAt(1)!!.select()
        settle()
        assertEquals(activity.getString(R.string.box_add_credit), view.findViewById<TextView>(R.id.btn_submit)!!.text.toString())
        // 12000 in the wallet plus a 40000 top-up gives 52000, exactly the order's fare.
        view.findViewById<TextView>(R.id.amount)!!.text = "40000"
        view.findViewById<View>(R.id.btn_submit)!!.performClick()
        settle()
        val gateway = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, gateway.action)
        // Opening the gateway changes nothing on the order; it stays CASH until the wallet is
        // applied.
        assertEquals("CASH", server.parcelModule.orders(customer).single { it["id"].asString == accepted }["paymentType"].asString)

        // paid at the gateway, the sheet (on its return) has the wallet's new balance, and the order is paid from it
        (URL(gateway.dataString).openConnection() as HttpURLConnection).let { assertEquals(200, it.responseCode); it.disconnect() }
        // The activity never really leaves, so the sheet's onResume is called by hand to reload
        // the balance.
        sheet.onResume()
        settle()
        assertEquals(activity.getString(R.string.box_update), view.findViewById<TextView>(R.id.btn_submit)!!.text.toString())
        view.findViewById<View>(R.id.btn_submit)!!.performClick()
        settle()
        val paid = server.parcelModule.orders(customer).single { it["id"].asString == accepted }
        assertEquals("CREDIT", paid["paymentType"].asString)
        // Applying the wallet dismisses the sheet as well as switching the order to CREDIT.
        assertTrue(!sheet.isAdded)
    }
}
