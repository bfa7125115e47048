/*
 * Drives the wallet top-up screen against an in-process API server and checks how cash orders in
 * progress are settled from credit. Each test starts the server and the Koin modules and registers
 * one customer. It then places cash orders through cashOrder and reaches the top-up from the side
 * menu's balance with openTopUpAndTickTheOrders. Finally it asserts on the screen's texts and on
 * the orders the server holds. Teardown closes the modules before stopping the server, the reverse
 * of setup.
 */
package com.valdetia.passenger.fragments.topUp

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.google.gson.JsonObject
import com.valdetia.passenger.R
import com.valdetia.passenger.ValdetiaMainActivity
import com.valdetia.passenger.closeModules
import com.valdetia.passenger.openModule
import com.valdetia.passenger.screen
import com.valdetia.passenger.settle
import com.valdetia.passenger.startModuleKoin
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TopUpFragmentTest {

    private lateinit var server: ApiServer
    private lateinit var customer: String

    @Before
    fun startServer() {
        server = ApiServer.start()
        startModuleKoin()
        // The customer id returned here is the key that every later server call in the test
        // passes.
        customer = server.parcelModule.acceptModuleCustomer("super-app-token")
    }

    @After
    fun stopServer() {
        closeModules()
        server.stop()
    }

    /**
     * Places a cash order of the given fare for the shared customer and returns the server's order
     * id, which the tests match against the orders' "id" fields.
     */
    private fun cashOrder(fare: Long) = server.parcelModule.placeOrder(customer, JsonObject().apply {
        addProperty("deliveryFare", fare)
        addProperty("paymentType", "CASH")
    })

    /** The top-up, opened from the side menu's balance; the cash orders going on ticked to be paid from credit. */
    private fun openTopUpAndTickTheOrders(): Pair<ValdetiaMainActivity, View> {
        val activity = openModule()
        activity.getNavController()!!.navigate(R.id.side_menu)
        settle()
        activity.screen().requireView().findViewById<View>(R.id.tv_balance)!!.performClick()
        settle()
        assertTrue(activity.screen() is TopUpFragment)
        val view = activity.screen().requireView()
        val orders = view.findViewById<RecyclerView>(R.id.recycler_view2)!!
        // Robolectric runs no layout pass of its own, so the list is measured and laid out at 1080
        // by 1920 to create its row views; the loop below ticks only rows that exist as children.
        orders.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        orders.layout(0, 0, 1080, 1920)
        (0 until orders.childCount).forEach { orders.getChildAt(it).findViewById<View>(R.id.cb_pay_with_credit)!!.performClick() }
        settle()
        return activity to view
    }

    @Test
    fun cashOrdersGoingOnArePaidTogetherFromTheWallet() {
        // The wallet's 100000 covers both fares, 40000 + 30000 = 70000, so the screen offers to
        // pay the orders rather than add credit.
        server.parcelModule.creditWallet(customer, 100000)
        val first = cashOrder(40000)
        val second = cashOrder(30000)
        val (activity, view) = openTopUpAndTickTheOrders()

        // The total is the sum of the ticked fares: 40000 + 30000 shows as "70000".
        assertEquals("70000", view.findViewById<TextView>(R.id.tv_total)!!.text.toString())
        assertEquals(activity.getString(R.string.box_pay_orders), view.findViewById<TextView>(R.id.btn_submit)!!.text.toString())
        view.findViewById<View>(R.id.btn_submit)!!.performClick()
        settle()
        // Only the two orders placed here are checked, and each must now be paid by credit.
        server.parcelModule.orders(customer).filter { it["id"].asString in listOf(first, second) }
            .forEach { assertEquals("CREDIT", it["paymentType"].asString) }
    }

    @Test
    fun aWalletShortOfTheFaresIsChargedAtTheGatewayWhichThenPaysTheOrders() {
        // A wallet of 10000 against a 40000 fare leaves 30000 short, so the button reads as adding
        // credit.
        server.parcelModule.creditWallet(customer, 10000)
        val order = cashOrder(40000)
        val (activity, view) = openTopUpAndTickTheOrders()

        assertEquals(activity.getString(R.string.box_add_credit), view.findViewById<TextView>(R.id.btn_submit)!!.text.toString())
        // The amount typed is exactly the shortfall, 40000 - 10000.
        view.findViewById<TextView>(R.id.amount)!!.text = "30000"
        view.findViewById<View>(R.id.btn_submit)!!.performClick()
        settle()
        // The gateway is opened as a viewed URL, and the intent Robolectric recorded carries the
        // link that the test follows itself below.
        val gateway = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, gateway.action)
        // Starting the payment alone leaves the order as cash until the gateway is hit.
        assertEquals("CASH", server.parcelModule.orders(customer).single { it["id"].asString == order }["paymentType"].asString)

        // paid at the gateway: the wallet has the charge, and the order ticked is paid from it
        (URL(gateway.dataString).openConnection() as HttpURLConnection).let { assertEquals(200, it.responseCode); it.disconnect() }
        assertEquals("CREDIT", server.parcelModule.orders(customer).single { it["id"].asString == order }["paymentType"].asString)
        // After the charge the wallet holds exactly one transaction.
        assertEquals("Charge", server.parcelModule.transactions(customer).single()["title"].asString)
    }
}
