/*
 * Tests the tracking screen of an accepted order in progress, which opens straight from startup
 * because exactly one such order exists. Each test starts an in-process API server and Koin,
 * builds a cash order with order(), places it for a registered customer and marks it accepted. It
 * then opens the app with openModule and works the screen's views and bottom sheets. Assertions
 * read the order back from the server to check what the UI sent, and read the shown texts to check
 * what came back. Map markers are observed through a subscription to the map module's command
 * stream made before the app opens.
 */
package com.valdetia.passenger.fragments.tracking

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import apiserver.ApiServer
import cab.tallano.formatter.NumberFormatter
import cab.tallano.mapmodule.MapModule
import cab.tallano.mapmodule.models.commands.AddMarkerCommand
import cab.tallano.mapmodule.models.commands.MapCommand
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.valdetia.passenger.R
import androidx.recyclerview.widget.RecyclerView
import com.valdetia.passenger.bottomsheet.detailcompletion.DetailCompletionBottomSheet
import com.valdetia.passenger.bottomsheet.message.GeneralMessageBottomSheet
import com.valdetia.passenger.bottomsheet.orderoption.EditTerminalsBottomSheet
import com.valdetia.passenger.bottomsheet.orderoption.OrderOptionBottomSheet
import com.valdetia.passenger.bottomsheet.orderoption.WaitingTimeBottomSheet
import com.valdetia.passenger.bottomsheet.voucher.VoucherBottomSheet
import com.valdetia.passenger.closeModules
import com.valdetia.passenger.fragments.ongoing.OnGoingFragment
import com.valdetia.passenger.noCityKnown
import com.valdetia.passenger.openModule
import com.valdetia.passenger.screen
import com.valdetia.passenger.settle
import com.valdetia.passenger.startModuleKoin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackingFragmentTest {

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

    /** A cash order with [terminals] (address, latitude) along longitude 51.40, the first of them its origin. */
    private fun order(vararg terminals: Pair<String, Double>) = JsonObject().apply {
        addProperty("paymentType", "CASH")
        add("terminals", JsonArray().apply {
            // Sequence numbers start at 1 and only index 0 is the pickup: two pairs give sequence
            // 1 PICKUP and sequence 2 DROPOFF.
            terminals.forEachIndexed { index, (address, lat) ->
                add(JsonObject().apply {
                    addProperty("verboseAddress", address)
                    addProperty("latitude", lat)
                    addProperty("longitude", 51.40)
                    addProperty("sequenceNumber", index + 1)
                    addProperty("type", if (index == 0) "PICKUP" else "DROPOFF")
                })
            }
        })
    }

    @Test
    fun theSingleAcceptedOrderOpensItsTrackingWithTheCourierAndIsCancelledThere() {
        val customer = server.parcelModule.acceptModuleCustomer("super-app-token")
        val id = server.parcelModule.placeOrder(customer, order("12 Pine Street" to 35.70, "4 Harbour Road" to 35.72).apply {
            addProperty("deliveryFare", 45000)
        })
        // Accepting the order with a courier name is what the card's courier name and call button
        // are checked against.
        server.parcelModule.setOrderStatus(id, "ACCEPTED", "Reza")
        // the courier's side: where they are
        server.parcelModule.orders(customer).single().apply {
            // These courier fields are set on the order object the server returns, before the app
            // opens, and the first screen is expected to show them.
            addProperty("driverLatitude", 35.71)
            addProperty("driverLongitude", 51.39)
            addProperty("statusText", "On the way to the origin")
        }
        val commands = mutableListOf<MapCommand>()
        // Subscribing before openModule lets the list collect the marker commands sent while the
        // screen first draws.
        val subscription = MapModule.getInstance().commandsObservable.subscribe { commands.add(it) }

        // the splash finds the one order going on, accepted: the order list opens its tracking
        val activity = openModule()
        val tracking = activity.screen() as TrackingFragment
        val card = tracking.requireView()
        assertEquals("On the way to the origin", card.findViewById<TextView>(R.id.tv_status)!!.text.toString())
        assertEquals("Reza", card.findViewById<TextView>(R.id.tv_driver_name)!!.text.toString())
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.btn_call_driver)!!.visibility)
        // The latest driver marker is taken because the courier's marker may be sent more than
        // once. It must be drawn on the tracking map view at the courier's position, within 1e-9.
        val courier = commands.filterIsInstance<AddMarkerCommand>().last { it.tag == "driver-location" }
        assertEquals(R.id.map_view, courier.mapViewId)
        assertEquals(35.71, courier.lat, 1e-9)
        assertEquals(51.39, courier.lng, 1e-9)
        // its terminals are on the map too
        assertEquals(2, commands.filterIsInstance<AddMarkerCommand>().count { it.tag.startsWith("terminal-") })

        // cancelled, confirmed in its sheet: the server cancels it and the order list comes back
        card.findViewById<View>(R.id.btn_cancel)!!.performClick()
        settle()
        // The confirmation sheet is looked up among both the screen's child fragments and its
        // parent manager's fragments, since either may host it; exactly one must be found.
        activity.screen().childFragmentManager.fragments.plus(activity.screen().parentFragmentManager.fragments)
            .single { it is GeneralMessageBottomSheet }.requireView().findViewById<View>(R.id.btn_action)!!.performClick()
        settle()
        // Once confirmed, the single order is cancelled on the server and the screen is back on
        // the order list.
        assertEquals("CANCELLED", server.parcelModule.orders(customer).single()["status"].asString)
        assertTrue(activity.screen() is OnGoingFragment)
        // Releasing the subscription stops later map commands from landing in this list.
        subscription.dispose()
    }

    @Test
    fun aVoucherAppliedToTheOrderGoingOnLowersItsFare() {
        val customer = server.parcelModule.acceptModuleCustomer("super-app-token")
        // A voucher with the value 25 is registered; the test relies only on the fare falling, not
        // on how the server applies the value.
        server.parcelModule.addVoucher("AUTUMN25", 25)
        val placed = order("12 Pine Street" to 35.70, "4 Harbour Road" to 35.75)
        // The fare comes from the server's own pricing, so the stored fare matches what the label
        // first shows.
        val fare = server.parcelModule.price(placed)!!
        placed.addProperty("deliveryFare", fare)
        server.parcelModule.setOrderStatus(server.parcelModule.placeOrder(customer, placed), "ACCEPTED", "Reza")
        val tracking = openModule().screen() as TrackingFragment
        val label = tracking.requireView().findViewById<TextView>(R.id.pricing_counting)!!
        // The price label shows the stored fare through the app's number formatter.
        assertEquals(NumberFormatter.formatLong(fare), label.text.toString())

        // the price opens the order's options, whose voucher row opens the voucher sheet; the code is sent at once
        label.performClick()
        settle()
        // The options sheet is added to the tracking screen's parent manager, and single() also
        // checks that only one is open.
        tracking.parentFragmentManager.fragments.filterIsInstance<OrderOptionBottomSheet>().single()
            .requireView().findViewById<View>(R.id.btn_voucher)!!.performClick()
        settle()
        val sheet = tracking.parentFragmentManager.fragments.filterIsInstance<VoucherBottomSheet>().single()
        sheet.requireView().findViewById<EditText>(R.id.et_voucher)!!.setText("AUTUMN25")
        sheet.requireView().findViewById<View>(R.id.btn_submit)!!.performClick()
        settle()
        // The expected lowered fare is priced on a deep copy that carries the voucher, so placed
        // itself keeps no voucher.
        val lowered = server.parcelModule.price(placed.deepCopy().apply { addProperty("voucher", "AUTUMN25") })!!
        assertTrue(lowered < fare)
        // Both the code and the new fare are stored on the order, and the label shows that same
        // new fare.
        assertEquals("AUTUMN25", server.parcelModule.orders(customer).single()["voucherCode"].asString)
        assertEquals(lowered, server.parcelModule.orders(customer).single()["deliveryFare"].asLong)
        assertEquals(NumberFormatter.formatLong(lowered), label.text.toString())
    }

    @Test
    fun aLaterWaitingTimeForTheOrderGoingOnIsSentAndPricedAgain() {
        val customer = server.parcelModule.acceptModuleCustomer("super-app-token")
        // Registers the category so that the order's deliveryCategory of "van" names a known
        // category.
        server.parcelModule.addDeliveryCategory("van", "Van")
        val placed = order("12 Pine Street" to 35.70, "4 Harbour Road" to 35.75).apply { addProperty("waitingTime", 5); addProperty("deliveryCategory", "van") }
        val fare = server.parcelModule.price(placed)!!
        placed.addProperty("deliveryFare", fare)
        server.parcelModule.setOrderStatus(server.parcelModule.placeOrder(customer, placed), "ACCEPTED", "Reza")
        // as in a new process, no new order has picked a category: the sheet offers the times of the order's own
        noCityKnown()
        val tracking = openModule().screen() as TrackingFragment

        // the options' waiting time row offers the order's five minutes and the later times; ten are accepted
        val label = tracking.requireView().findViewById<TextView>(R.id.pricing_counting)!!
        label.performClick()
        settle()
        val options = tracking.parentFragmentManager.fragments.filterIsInstance<OrderOptionBottomSheet>().single()
        val row = options.requireView().findViewById<TextView>(R.id.tv_waiting_time)!!
        row.performClick()
        settle()
        val sheet = tracking.parentFragmentManager.fragments.filterIsInstance<WaitingTimeBottomSheet>().single()
        val picker = sheet.requireView().findViewById<android.widget.NumberPicker>(R.id.item_picker)!!
        // The picker's first entry is the order's current five minutes and its value is 1, so
        // picker values are 1-based positions in displayedValues.
        assertEquals("5 min waiting", picker.displayedValues.first())
        assertEquals(1, picker.value)
        // That is why the index of "10 min waiting" plus one selects it.
        picker.value = picker.displayedValues.indexOf("10 min waiting") + 1
        sheet.requireView().findViewById<View>(R.id.btn_submit)!!.performClick()
        settle()
        // The options row shows the new choice before the options are saved.
        assertEquals("10 min waiting", row.text.toString())

        // "Save changes" sends it, and the server prices the order again
        options.requireView().findViewById<View>(R.id.btn_submit)!!.performClick()
        settle()
        val held = server.parcelModule.orders(customer).single()
        assertEquals(10, held["waitingTime"].asInt)
        // Moving from 5 to 10 minutes raises the server's price by 5,000, and the label shows the
        // repriced fare + 5_000.
        assertEquals(fare + 5_000, held["deliveryFare"].asLong)
        assertEquals(NumberFormatter.formatLong(fare + 5_000), label.text.toString())
    }

    @Test
    fun aDestinationAskedForInTheOptionsIsPickedOnTheMapAndSentWithTheOrderGoingOn() {
        val customer = server.parcelModule.acceptModuleCustomer("super-app-token")
        val placed = order("12 Pine Street" to 35.70, "4 Harbour Road" to 35.75)
        placed.addProperty("deliveryFare", server.parcelModule.price(placed)!!)
        // the sender pays: a cash order that the receiver pays takes no more destinations
        placed.addProperty("paymentParty", 1)
        server.parcelModule.setOrderStatus(server.parcelModule.placeOrder(customer, placed), "ACCEPTED", "Reza")
        val tracking = openModule().screen() as TrackingFragment
        val submit = tracking.requireView().findViewById<Button>(R.id.btn_submit)!!
        // Earlier options sheets may still be in the manager, so only the visible one is taken.
        fun options() = tracking.parentFragmentManager.fragments.filterIsInstance<OrderOptionBottomSheet>().single { it.isVisible }
        // Opens the options from the price label and taps the destinations row, which puts the
        // screen into picking on the map.
        fun askForDestination() {
            tracking.requireView().findViewById<View>(R.id.pricing_counting)!!.performClick()
            settle()
            options().requireView().findViewById<View>(R.id.btn_edit_destinations)!!.performClick()
            settle()
        }

        // "Destinations" has the map pick the next destination; back ends the picking, the order as it was
        askForDestination()
        // With one drop-off already on the order, the button asks for the second destination.
        assertEquals("Confirm second destination", submit.text.toString())
        tracking.requireActivity().onBackPressed()
        settle()
        // Back restores the button's payment-type text, which shows that the picking has ended.
        assertEquals(tracking.getString(R.string.box_change_payment_type), submit.text.toString())

        // picked and confirmed, it joins the order as its third terminal; the options show again and send it
        askForDestination()
        // Confirming the picked point opens the receiver details sheet, the visible one found
        // below.
        submit.performClick()
        settle()
        val details = tracking.parentFragmentManager.fragments.filterIsInstance<DetailCompletionBottomSheet>().single { it.isVisible }
        details.requireView().findViewById<EditText>(R.id.et_name)!!.setText("Receiver Seven")
        details.requireView().findViewById<EditText>(R.id.et_mobile)!!.setText("09125556677")
        details.requireView().findViewById<Button>(R.id.btn_submit)!!.performClick()
        settle()
        // With the details given, the edit-terminals sheet is showing, and saving the options then
        // sends the new terminal.
        assertTrue(tracking.parentFragmentManager.fragments.any { it is EditTerminalsBottomSheet && it.isVisible })
        options().requireView().findViewById<View>(R.id.btn_submit)!!.performClick()
        settle()
        val terminals = server.parcelModule.orders(customer).single()["terminals"].asJsonArray.map { it.asJsonObject }
        // The first two terminals keep their addresses, and the new one comes third and carries
        // the receiver's name.
        assertEquals(listOf("12 Pine Street", "4 Harbour Road"), terminals.take(2).map { it["verboseAddress"].asString })
        assertEquals("Receiver Seven", terminals[2]["contactName"].asString)
        // The tracking list shows all three terminals and the submit button is back to its
        // payment-type text.
        assertEquals(3, tracking.requireView().findViewById<RecyclerView>(R.id.tracking_recycler_view)!!.adapter!!.itemCount)
        assertEquals(tracking.getString(R.string.box_change_payment_type), submit.text.toString())
    }
}
