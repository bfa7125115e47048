/*
 * End-to-end Robolectric tests of the map screen's order flow against a local ApiServer. They
 * cover picking the origin and destination, server pricing, vouchers, favourite addresses, a
 * delivery category named by a deep link, waiting time, and placing the order. Camera moves are
 * seen by subscribing to MapModule's command stream before the module opens, so the first camera
 * command is caught. Most state is read from the activity's MapAndOrderVM; some tests add
 * terminals through it directly instead of through the sheets, then call settle() so pricing
 * finishes. Each placed order is checked on the server for the accepted customer, and the app then
 * moves to OnGoingFragment.
 */
package com.valdetia.passenger.fragments.map

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.valdetia.passenger.bottomsheet.voucher.VoucherBottomSheet
import com.valdetia.passenger.bottomsheet.detailcompletion.DetailCompletionBottomSheet
import com.valdetia.passenger.bottomsheet.orderoption.OrderOptionBottomSheet
import com.valdetia.passenger.bottomsheet.orderoption.WaitingTimeBottomSheet
import apiserver.ApiServer
import cab.tallano.formatter.NumberFormatter
import cab.tallano.mapmodule.MapModule
import cab.tallano.mapmodule.models.commands.MapCommand
import cab.tallano.mapmodule.models.commands.MoveAnimatedWithZoomCommand
import com.valdetia.passenger.R
import com.valdetia.passenger.data.model.CreateOrderData
import com.valdetia.passenger.data.request.toPricingRequestModel
import com.valdetia.passenger.closeModules
import com.valdetia.passenger.customerIsAt
import com.valdetia.passenger.noCityKnown
import com.valdetia.passenger.fragments.ongoing.OnGoingFragment
import com.valdetia.passenger.openModule
import com.valdetia.passenger.screen
import com.valdetia.passenger.settle
import com.valdetia.passenger.sharedviewmodels.MapAndOrderVM
import com.valdetia.passenger.startModuleKoin
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapFragmentTest {

    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start()
        startModuleKoin()
        // the device creates Picasso's provider (from the manifest) before the app; the cells' icons load through it
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
    }

    @After
    fun stopServer() {
        closeModules()
        server.stop()
    }

    @Test
    fun withNoOrderGoingOnTheMapPutsTheNewOrderTogetherAndTheServerPricesIt() {
        // Sets where the first camera move should go.
        customerIsAt(35.70, 51.35)
        val commands = mutableListOf<MapCommand>()
        // Subscribed before openModule() so the camera command sent while the map opens is
        // recorded.
        val subscription = MapModule.getInstance().commandsObservable.subscribe { commands.add(it) }
        val customer = server.parcelModule.acceptModuleCustomer("super-app-token")

        val activity = openModule()
        val map = activity.screen() as MapFragment
        // The last animated move targets this map view at the customer's position, within 1e-9.
        val camera = commands.filterIsInstance<MoveAnimatedWithZoomCommand>().last()
        assertEquals(R.id.map_view, camera.mapViewId)
        assertEquals(35.70, camera.lat, 1e-9)
        assertEquals(51.35, camera.lng, 1e-9)

        // the button picks the origin where the camera is: its contact is filled in, then it joins the new order
        val submit = map.requireView().findViewById<Button>(R.id.btn_submit)!!
        // Before any terminal exists the button picks the origin, and once one is added its text
        // switches to the destination.
        assertEquals(activity.getString(R.string.box_submit_origin), submit.text.toString())
        // Opens the detail sheet at the camera's point, fills in the name and mobile, and confirms
        // it.
        fillTerminalDetails(map, submit, "Sender", "09121234567")
        val order = ViewModelProvider(activity)[MapAndOrderVM::class.java]
        // terminalAdded holds the terminal just added, while orderData collects all of them.
        assertEquals(35.70, order.terminalAdded.value!!.latitude!!, 1e-9)
        assertEquals("Sender", order.orderData.value!!.terminals.single().contactName)
        assertEquals(activity.getString(R.string.box_submit_destination), submit.text.toString())

        // the destination, where the map is moved to, with a name too short and then a good one
        map.moveCameraTo(35.75, 51.40)
        // The camera has just been moved to the destination's point, so this click opens the
        // detail sheet there.
        submit.performClick()
        settle()
        val details = detailSheet(map)
        // A two-letter name is too short, so submit stays off even with a valid mobile, and the
        // longer name turns it on.
        details.requireView().findViewById<EditText>(R.id.et_name)!!.setText("Al")
        details.requireView().findViewById<EditText>(R.id.et_mobile)!!.setText("09127654321")
        assertFalse(details.requireView().findViewById<Button>(R.id.btn_submit)!!.isEnabled)
        details.requireView().findViewById<EditText>(R.id.et_name)!!.setText("Receiver")
        assertTrue(details.requireView().findViewById<Button>(R.id.btn_submit)!!.isEnabled)
        details.requireView().findViewById<Button>(R.id.btn_submit)!!.performClick()
        settle()

        // with both terminals the order is priced by the server from them, and the button leads to its options
        val terminals = order.orderData.value!!.terminals
        assertEquals(listOf("Sender", "Receiver"), terminals.map { it.contactName })
        // The expected fare comes from the server's own pricing, given the same terminal
        // coordinates as a JSON object, so the app must show exactly what the server returns for
        // them.
        assertEquals(server.parcelModule.price(com.google.gson.Gson().toJsonTree(mapOf("terminals" to terminals.map {
            mapOf("latitude" to it.latitude, "longitude" to it.longitude) })).asJsonObject), order.pricingResponse.value!!.data!!.finalCustomerFare)
        // Guards against both sides agreeing on a fare of zero.
        assertTrue(order.pricingResponse.value!!.data!!.finalCustomerFare!! > 0)
        assertEquals(activity.getString(R.string.box_submit_request), submit.text.toString())
        // Tapping the price opens the options sheet, and revertAndDismiss() closes it again before
        // the request is sent.
        map.requireView().findViewById<View>(R.id.pricing_counting)!!.performClick()
        settle()
        map.parentFragmentManager.fragments.filterIsInstance<OrderOptionBottomSheet>().single().revertAndDismiss()
        settle()

        // the request is sent: the server holds the order, waiting for a courier, and the order list shows it
        submit.performClick()
        settle()
        // single() also proves that exactly one order was created.
        val placed = server.parcelModule.orders(customer).single()
        assertEquals("PENDING", placed["status"].asString)
        // The stored fare is the priced one, and the terminals keep their order, with the origin
        // as PICKUP and the destination as DROPOFF.
        assertEquals(order.pricingResponse.value!!.data!!.finalCustomerFare, placed["deliveryFare"].asLong)
        assertEquals(listOf("Sender", "Receiver"), placed["terminals"].asJsonArray.map { it.asJsonObject["contactName"].asString })
        assertEquals(listOf("PICKUP", "DROPOFF"), placed["terminals"].asJsonArray.map { it.asJsonObject["type"].asString })
        assertTrue(activity.screen() is OnGoingFragment)
        // The next screen receives the created order in its arguments under the server's id, and
        // the draft order is cleared.
        assertEquals(placed["id"].asString, (activity.screen() as OnGoingFragment).args.createdOrder!!.id)
        assertEquals(null, order.orderData.value)

        // Stops recording camera commands.
        subscription.dispose()
    }

    @Test
    fun aVoucherTheServerGaveOutLowersTheNewOrdersPriceAndAnotherIsRefused() {
        val customer = server.parcelModule.acceptModuleCustomer("super-app-token")
        // A voucher of 20, which the fare check below treats as 20 percent off.
        server.parcelModule.addVoucher("SPRING20", 20)
        val activity = openModule()
        val map = activity.screen() as MapFragment
        val order = ViewModelProvider(activity)[MapAndOrderVM::class.java]
        // The origin and destination are added through the view model, not the sheets, and
        // settle() then lets the pricing request finish.
        listOf(Triple("Sender", 35.70, 51.35), Triple("Receiver", 35.75, 51.40)).forEach { (name, lat, lng) ->
            order.currentTerminal = com.valdetia.passenger.data.response.TerminalsItem(contactName = name, contactPhoneNumber = "09121234567", latitude = lat, longitude = lng)
            order.terminalDetailsConfirmed()
        }
        settle()
        val fullFare = order.pricingResponse.value!!.data!!.finalCustomerFare!!
        // the map's label shows the new order's price, and later the lowered one
        val label = map.requireView().findViewById<TextView>(R.id.pricing_counting)!!
        // The label shows the fare through NumberFormatter, so the check formats it the same way.
        assertEquals(NumberFormatter.formatLong(fullFare), label.text.toString())

        // the price opens the options, whose voucher row opens the voucher sheet
        map.requireView().findViewById<View>(R.id.pricing_counting)!!.performClick()
        settle()
        val options = map.parentFragmentManager.fragments.filterIsInstance<OrderOptionBottomSheet>().single()
        options.requireView().findViewById<View>(R.id.btn_voucher)!!.performClick()
        settle()
        val sheet = map.parentFragmentManager.fragments.filterIsInstance<VoucherBottomSheet>().single()
        // "NOPE" was never handed out: the sheet shows an error, and neither the fare nor the
        // order's voucher changes.
        sheet.requireView().findViewById<EditText>(R.id.et_voucher)!!.setText("NOPE")
        sheet.requireView().findViewById<View>(R.id.btn_submit)!!.performClick()
        settle()
        assertEquals("The voucher is not valid", sheet.requireView().findViewById<TextView>(R.id.tv_error)!!.text.toString())
        assertEquals(fullFare, order.pricingResponse.value!!.data!!.finalCustomerFare)
        assertEquals(null, order.orderData.value!!.voucher)

        sheet.requireView().findViewById<EditText>(R.id.et_voucher)!!.setText("SPRING20")
        sheet.requireView().findViewById<View>(R.id.btn_submit)!!.performClick()
        settle()
        // An accepted voucher closes its sheet.
        assertFalse(map.parentFragmentManager.fragments.any { it is VoucherBottomSheet })
        // The new fare is 80 percent of the full one, cut down to a whole hundred by integer
        // division; for example, a full fare of 123,450 gives 98,760 and then 98,700.
        assertEquals(fullFare * 80 / 100 / 100 * 100, order.pricingResponse.value!!.data!!.finalCustomerFare)
        assertEquals(NumberFormatter.formatLong(fullFare * 80 / 100 / 100 * 100), label.text.toString())

        // the order is sent with its voucher, at that price
        options.revertAndDismiss()
        settle()
        // The options sheet has been closed, and the map's button now sends the order.
        map.requireView().findViewById<Button>(R.id.btn_submit)!!.performClick()
        settle()
        val placed = server.parcelModule.orders(customer).single()
        // The server keeps the voucher code, the created order handed to the next screen carries
        // it, and the stored fare is the discounted one.
        assertEquals("SPRING20", placed["voucherCode"].asString)
        assertEquals("SPRING20", (activity.screen() as OnGoingFragment).args.createdOrder!!.voucher)
        assertEquals(order.pricingResponse.value!!.data!!.finalCustomerFare, placed["deliveryFare"].asLong)
    }

    @Test
    fun aFavouriteAddressOverTheMapIsPickedAsTheOriginWithItsContact() {
        val customer = server.parcelModule.acceptModuleCustomer("super-app-token")
        // A favourite saved on the server together with a contact, so it can fill in the detail
        // sheet.
        server.parcelModule.addFavoriteAddress(customer, com.google.gson.JsonObject().apply {
            addProperty("name", "Home")
            addProperty("address", "12 Pine Street")
            addProperty("latitude", 35.72)
            addProperty("longitude", 51.38)
            addProperty("contactName", "Sara")
            addProperty("contactPhoneNumber", "09121234567")
        })
        val commands = mutableListOf<MapCommand>()
        // Subscribed before the module opens, so the camera move sent by the tap is caught.
        val subscription = MapModule.getInstance().commandsObservable.subscribe { commands.add(it) }
        val activity = openModule()
        val map = activity.screen() as MapFragment

        // the server's favourite addresses show over the map while the origin is picked
        val row = map.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.favorite_address_recycler_view)!!
        assertEquals(View.VISIBLE, row.visibility)
        // The width is exact and the height at most a screen, and the list is laid out at its
        // measured height, so its items exist as children.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        row.layout(0, 0, 1080, row.measuredHeight)
        val home = row.getChildAt(0).findViewById<TextView>(R.id.tv_favorite_name)!!
        assertEquals("Home", home.text.toString())

        // a tap moves the camera there and hides the row; the button takes it, with its contact filled in
        (home.parent as View).performClick()
        settle()
        // The last camera command goes to the favourite's point, whose row is the parent of the
        // tapped name label.
        val camera = commands.filterIsInstance<MoveAnimatedWithZoomCommand>().last()
        assertEquals(35.72, camera.lat, 1e-9)
        assertEquals(51.38, camera.lng, 1e-9)
        assertEquals(View.GONE, row.visibility)
        map.requireView().findViewById<Button>(R.id.btn_submit)!!.performClick()
        settle()
        val sheet = detailSheet(map)
        // The detail sheet opens with the favourite's contact name already filled in, and
        // confirming it without typing adds the origin.
        assertEquals("Sara", sheet.requireView().findViewById<EditText>(R.id.et_name)!!.text.toString())
        sheet.requireView().findViewById<Button>(R.id.btn_submit)!!.performClick()
        settle()
        val origin = ViewModelProvider(activity)[MapAndOrderVM::class.java].orderData.value!!.terminals.single()
        assertEquals("Sara", origin.contactName)
        // The origin takes the favourite's address text and point.
        assertEquals("12 Pine Street", origin.address)
        assertEquals(35.72, origin.latitude!!, 1e-9)
        subscription.dispose()
    }

    @Test
    fun withNoCityKnownTheMapListsTheNearestServedCitysCategoriesWithTheLinksOnePicked() {
        customerIsAt(35.70, 51.35)
        val customer = server.parcelModule.acceptModuleCustomer("super-app-token")
        server.parcelModule.addDeliveryCategory("bike", "Bike")
        server.parcelModule.addDeliveryCategory("van", "Van")
        server.parcelModule.addDeliveryCategory("truck", "Truck")
        server.parcelModule.addCity("Shiraz", "shiraz", 29.59, 52.58, listOf("truck", "van"))
        server.parcelModule.addCity("Tehran", "tehran", 35.69, 51.39, listOf("bike", "van"))
        // Called after the cities are added, so the screen has to pick the city from the
        // customer's position.
        noCityKnown()

        // the super-app's link names the van
        val activity = openModule("valdetia://open?deliveryCategory=van")
        val map = activity.screen() as MapFragment
        val order = ViewModelProvider(activity)[MapAndOrderVM::class.java]
        val row = map.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.delivery_category_recycler_view)!!
        assertEquals(View.VISIBLE, row.visibility)
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        row.layout(0, 0, 1080, row.measuredHeight)
        // Tehran is nearest, so its categories, Bike and Van, are listed and Shiraz's Truck is
        // not.
        val names = (0 until row.childCount).map { row.getChildAt(it).findViewById<TextView>(R.id.tv_dc_name)!! }
        assertEquals(listOf("Bike", "Van"), names.map { it.text.toString() })
        // Only the linked category's row is selected, and the draft order already holds that
        // category.
        assertEquals(listOf(false, true), names.map { (it.parent as View).isSelected })
        assertEquals("van", order.createOrderData.value!!.selectedDeliveryCategory!!.key)

        // the bike tapped: the order takes it, and is priced and sent with it, in the city found
        (names[0].parent as View).performClick()
        settle()
        listOf(Triple("Sender", 35.70, 51.35), Triple("Receiver", 35.75, 51.40)).forEach { (name, lat, lng) ->
            order.currentTerminal = com.valdetia.passenger.data.response.TerminalsItem(contactName = name, contactPhoneNumber = "09121234567", latitude = lat, longitude = lng)
            order.terminalDetailsConfirmed()
        }
        settle()
        // Builds the pricing request from the order to read which city and category it carries.
        val priced = (order.orderData.value as CreateOrderData).toPricingRequestModel("")
        assertEquals("tehran", priced.cityKey)
        assertEquals("bike", priced.deliveryCategoryKey)
        // Pricing succeeded with these keys.
        assertTrue(order.pricingResponse.value!!.isSuccess)
        map.requireView().findViewById<Button>(R.id.btn_submit)!!.performClick()
        settle()
        // The placed order carries the tapped category, not the linked one.
        assertEquals("bike", server.parcelModule.orders(customer).single()["deliveryCategory"].asString)
    }

    @Test
    fun aCouriersWaitingTimePickedOnTheNewOrdersOptionsShowsThereAndIsPriced() {
        customerIsAt(35.70, 51.35)
        val customer = server.parcelModule.acceptModuleCustomer("super-app-token")
        server.parcelModule.addDeliveryCategory("van", "Van")
        server.parcelModule.addCity("Tehran", "tehran", 35.69, 51.39, listOf("van"))
        // The city is found from the location again, and the link preselects the van.
        noCityKnown()
        val activity = openModule("valdetia://open?deliveryCategory=van")
        val map = activity.screen() as MapFragment
        val order = ViewModelProvider(activity)[MapAndOrderVM::class.java]
        listOf(Triple("Sender", 35.70, 51.35), Triple("Receiver", 35.75, 51.40)).forEach { (name, lat, lng) ->
            order.currentTerminal = com.valdetia.passenger.data.response.TerminalsItem(contactName = name, contactPhoneNumber = "09121234567", latitude = lat, longitude = lng)
            order.terminalDetailsConfirmed()
        }
        settle()
        val fullFare = order.pricingResponse.value!!.data!!.finalCustomerFare!!

        // the options' waiting time row opens the van's times, from none on; ten minutes picked and accepted
        map.requireView().findViewById<View>(R.id.pricing_counting)!!.performClick()
        settle()
        val options = map.parentFragmentManager.fragments.filterIsInstance<OrderOptionBottomSheet>().single()
        // The options' waiting-time row, kept so its label can be checked after the pick.
        val row = options.requireView().findViewById<TextView>(R.id.tv_waiting_time)!!
        row.performClick()
        settle()
        val sheet = map.parentFragmentManager.fragments.filterIsInstance<WaitingTimeBottomSheet>().single()
        val picker = sheet.requireView().findViewById<android.widget.NumberPicker>(R.id.item_picker)!!
        // The picker's value counts from 1, so the entry shown is displayedValues[value - 1], and
        // the pick sets value to the entry's index plus one.
        assertEquals("No waiting", picker.displayedValues[picker.value - 1])
        picker.value = picker.displayedValues.indexOf("10 min waiting") + 1
        sheet.requireView().findViewById<View>(R.id.btn_submit)!!.performClick()
        settle()
        // The row shows the chosen text, the order holds 10 minutes, and those ten minutes add
        // 10,000 to the fare.
        assertEquals("10 min waiting", row.text.toString())
        assertEquals(10, order.orderData.value!!.waitingTime)
        assertEquals(fullFare + 10_000, order.pricingResponse.value!!.data!!.finalCustomerFare)
        assertEquals(NumberFormatter.formatLong(fullFare + 10_000), map.requireView().findViewById<TextView>(R.id.pricing_counting)!!.text.toString())

        // the order is sent with its waiting time, at that price
        options.revertAndDismiss()
        settle()
        // The options sheet has been closed, so the map's button sends the order.
        map.requireView().findViewById<Button>(R.id.btn_submit)!!.performClick()
        settle()
        val placed = server.parcelModule.orders(customer).single()
        assertEquals(10, placed["waitingTime"].asInt)
        // The server stores the waiting time and the raised fare.
        assertEquals(fullFare + 10_000, placed["deliveryFare"].asLong)
    }

    /**
     * single { it.isVisible } takes the sheet that is on screen, so a detail sheet the fragment
     * manager still holds for an earlier terminal, but doesn't show, cannot make it fail.
     */
    private fun detailSheet(map: MapFragment) =
        map.parentFragmentManager.fragments.filterIsInstance<DetailCompletionBottomSheet>().single { it.isVisible }

    /**
     * Adds one terminal through the UI: the map's button opens the detail sheet, the fields are
     * filled in, and the sheet's own button confirms it. settle() after each click lets the sheet
     * open and the terminal be added.
     */
    private fun fillTerminalDetails(map: MapFragment, submit: Button, name: String, mobile: String) {
        submit.performClick()
        settle()
        val sheet = detailSheet(map)
        sheet.requireView().findViewById<EditText>(R.id.et_name)!!.setText(name)
        sheet.requireView().findViewById<EditText>(R.id.et_mobile)!!.setText(mobile)
        sheet.requireView().findViewById<Button>(R.id.btn_submit)!!.performClick()
        settle()
    }
}
