/*
 * Checks the wallet's transaction list, reached from the side menu. A delivered order paid by
 * credit from a credited wallet must lower the side menu's balance. It must appear as one negative
 * transaction and open its order details when its row is tapped.
 */
package com.valdetia.passenger.fragments.transaction

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.google.gson.JsonObject
import com.valdetia.passenger.R
import com.valdetia.passenger.closeModules
import com.valdetia.passenger.openModule
import com.valdetia.passenger.screen
import com.valdetia.passenger.settle
import com.valdetia.passenger.fragments.orderDetails.OrderDetailsFragment
import com.valdetia.passenger.startModuleKoin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransactionFragmentTest {

    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start()
        startModuleKoin()
    }

    @After
    fun stopServer() {
        closeModules()
        server.stop()
    }

    @Test
    fun theSideMenuListsTheWalletsTransactionsAndAnOrdersTransactionOpensTheOrder() {
        val customer = server.parcelModule.acceptModuleCustomer("super-app-token")
        // 100000 goes in and a 45000 fare is paid from the wallet, so the side menu should show
        // 100000 - 45000 = 55000.
        server.parcelModule.creditWallet(customer, 100000)
        val orderId = server.parcelModule.placeOrder(customer, JsonObject().apply {
            addProperty("deliveryFare", 45000)
            addProperty("paymentType", "CREDIT")
            addProperty("walletType", "TALLANO_BOX")
        })
        server.parcelModule.setOrderStatus(orderId, "DELIVERED", "Reza")
        val activity = openModule()
        activity.getNavController()!!.navigate(R.id.side_menu)
        settle()
        // the order paid from the wallet took its fare
        assertEquals("55000", activity.screen().requireView().findViewById<TextView>(R.id.tv_balance)!!.text.toString())

        activity.screen().requireView().findViewById<View>(R.id.row_transactions)!!.performClick()
        settle()
        assertTrue(activity.screen() is TransactionFragment)
        val recycler = activity.screen().requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // The list is measured and laid out by hand because Robolectric lays nothing out itself,
        // and only then does it hold child rows.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        assertEquals(1, recycler.childCount)
        // The one row is the fare taken, shown as a negative amount.
        assertEquals("-45000", recycler.getChildAt(0).findViewById<TextView>(R.id.tv_amount)!!.text.toString())

        (recycler.getChildAt(0).findViewById<View>(R.id.tv_amount)!!.parent as View).performClick()
        settle()
        // The tap goes to the row itself, the amount text's parent, and opens the order behind the
        // transaction.
        assertTrue(activity.screen() is OrderDetailsFragment)
    }
}
