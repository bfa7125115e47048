/*
 * Tests DropOfTerminalListBottomSheet and the sheets it opens. They are hosted in a plain
 * AppCompatActivity with the module's Koin started and no server. Each test passes terminals
 * through the sheet's argument bundle, lays out the list by hand and advances the main looper 100
 * ms between steps. Tapping a row opens TerminalDetailsBottomSheet, whose call and signature
 * buttons depend on the terminal's status. The list's title depends on whether any terminal is a
 * pickup.
 */
package com.valdetia.passenger.bottomsheet.dropOfList

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.valdetia.passenger.R
import com.valdetia.passenger.bottomsheet.signature.ShowSignatureBottomSheet
import com.valdetia.passenger.bottomsheet.terminalDetails.TerminalDetailsBottomSheet
import com.valdetia.passenger.data.response.TerminalStatus
import com.valdetia.passenger.data.response.TerminalsItem
import com.valdetia.passenger.startModuleKoin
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

@RunWith(RobolectricTestRunner::class)
class DropOfTerminalListBottomSheetTest {

    /**
     * Activities built in a test, torn down after it by closeScreens.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private lateinit var activity: AppCompatActivity

    @Before
    fun start() {
        // Koin starts before the activity is built, so the sheets' injected values come from this
        // test's Koin.
        startModuleKoin()
        // The theme is set after create but before start and resume, ahead of any sheet's views
        // being inflated.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
            .create().also { it.get().setTheme(R.style.BoxAppTheme) }.start().resume().get()
    }

    /**
     * A local settle: it only advances the looper's clock 100 ms, with no real sleep, since no
     * server request is awaited.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Finds the single fragment of type T in the activity's manager; it fails if none is open, or
     * more than one.
     */
    private inline fun <reified T> sheetView() = activity.supportFragmentManager.fragments.single { it is T }.requireView()

    /** As the order list shows an order's drop-off terminals. */
    private fun showDropOffs(vararg terminals: TerminalsItem): RecyclerView {
        DropOfTerminalListBottomSheet().apply {
            // The terminals go in as a parcelable list under the DROP_OF_TERMINAL_LIST key, the
            // way the order list passes them.
            arguments = Bundle().apply { putParcelableArrayList("DROP_OF_TERMINAL_LIST", arrayListOf(*terminals)) }
        }.show(activity.supportFragmentManager)
        settle()
        val recycler = sheetView<DropOfTerminalListBottomSheet>().findViewById<RecyclerView>(R.id.recycler_view)!!
        // Laid out at a fixed size so the rows exist as children before they are read.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        settle()
        return recycler
    }

    @Test
    fun aDropOffOpensItsDetailsWhereTheContactIsCalledAndTheSignatureShown() {
        val recycler = showDropOffs(
            TerminalsItem(contactName = "Sara", address = "12 Pine Street", verboseAddress = "", contactPhoneNumber = "09121234567", type = "DROPOFF"),
            TerminalsItem(contactName = "", address = "4 Harbour Road", verboseAddress = "4 Harbour Road, unit 3", type = "DROPOFF",
                status = TerminalStatus.DELIVERED, packageHandlerName = "Omid", packageHandlerSignatureUrl = "https://files.example/s.png")
        )
        assertEquals(activity.getString(R.string.box_drop_off_terminals), sheetView<DropOfTerminalListBottomSheet>().findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals(2, recycler.adapter!!.itemCount)
        // an empty verbose address gives the address; a contact with no name is unknown
        assertEquals("12 Pine Street", recycler.getChildAt(0).findViewById<TextView>(R.id.terminal_address)!!.text.toString())
        assertEquals(activity.getString(R.string.box_unknow), recycler.getChildAt(1).findViewById<TextView>(R.id.terminal_contact_name)!!.text.toString())
        assertEquals("4 Harbour Road, unit 3", recycler.getChildAt(1).findViewById<TextView>(R.id.terminal_address)!!.text.toString())

        // the first: a contact to call, nothing signed yet
        recycler.getChildAt(0).performClick()
        settle()
        // The details sheet is a second fragment in the same manager, found by its type.
        val details = sheetView<TerminalDetailsBottomSheet>()
        assertEquals("Sara", details.findViewById<TextView>(R.id.tv_contact_name)!!.text.toString())
        // A terminal with no delivered status hides the signature button.
        assertEquals(View.GONE, details.findViewById<View>(R.id.btn_signature)!!.visibility)
        details.findViewById<View>(R.id.btn_call)!!.performClick()
        // The dial intent is read from the application's shadow, where the started activity is
        // recorded.
        val dial = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The phone number goes into a tel: URI unchanged.
        assertEquals("tel:09121234567", dial.dataString)
    }

    @Test
    fun aDeliveredDropOffShowsWhoSignedForIt() {
        val recycler = showDropOffs(
            TerminalsItem(contactName = "Reza", address = "4 Harbour Road", type = "DROPOFF",
                status = TerminalStatus.DELIVERED, packageHandlerName = "Omid", packageHandlerSignatureUrl = "https://files.example/s.png")
        )
        recycler.getChildAt(0).performClick()
        settle()
        val details = sheetView<TerminalDetailsBottomSheet>()
        // Once delivered, the call button is hidden and the signature button opens
        // ShowSignatureBottomSheet.
        assertEquals(View.GONE, details.findViewById<View>(R.id.btn_call)!!.visibility)
        details.findViewById<View>(R.id.btn_signature)!!.performClick()
        settle()
        // The signature sheet shows the package handler's name, not the terminal's contact.
        assertEquals("Omid", sheetView<ShowSignatureBottomSheet>().findViewById<TextView>(R.id.tv_handler_name)!!.text.toString())
    }

    @Test
    fun aListWithThePickUpIsTitledAsTheOrdersAddresses() {
        // One PICKUP terminal among them switches the title from the drop-off wording to the
        // order's-terminals wording.
        showDropOffs(TerminalsItem(contactName = "Ali", address = "1 Main Square", type = "PICKUP"), TerminalsItem(address = "2 Side Street", type = "DROPOFF"))
        assertEquals(activity.getString(R.string.box_order_terminals), sheetView<DropOfTerminalListBottomSheet>().findViewById<TextView>(R.id.tv_title)!!.text.toString())
    }
}
