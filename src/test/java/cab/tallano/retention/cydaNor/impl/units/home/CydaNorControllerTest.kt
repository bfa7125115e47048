/*
 * Puts the voucher centre's tab fragment alone in a bare activity and checks it against two
 * vouchers that the server gives the passenger, both valid for ten days and in different
 * categories. The first test reads the titles of the laid-out rows in the voucher and category
 * lists, then narrows the vouchers by clicking a category. The second test clicks a row's copy
 * button and reads the system clipboard. After each test every screen built is destroyed and the
 * server stopped.
 */
package cab.tallano.retention.cydaNor.impl.units.home

import android.content.ClipboardManager
import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import apiserver.VoucherCenterServer.Kind
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
// a tall screen, so that every voucher is laid out
@Config(qualifiers = "h2000dp")
class CydaNorControllerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    private lateinit var activity: AppCompatActivity

    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        BaseApplication.get().accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.voucherCenter.addCategory(1, "Cab")
        server.voucherCenter.addCategory(2, "Food")
        server.voucherCenter.give("passenger-1", Kind.REGULAR, "20% off a ride", "RIDE20", 1, 10 * DAY)
        server.voucherCenter.give("passenger-1", Kind.REGULAR, "Free delivery", "FOOD0", 2, 10 * DAY)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        controller.get().setTheme(R.style.Theme_Passenger)
        activity = controller.setup().get()
        // The container gets the test's own id so the fragment can be added into it.
        activity.setContentView(FrameLayout(activity).apply { id = CONTAINER })
        // the tab's content as the voucher centre's feature hands it to the home pager
        activity.supportFragmentManager.beginTransaction().add(CONTAINER, CydaNorController()).commitNow()
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /**
     * Collects the texts of the list's laid-out children. When textId is null, the child itself
     * must be the TextView; otherwise the view under textId is used. Children without such a
     * TextView are dropped, and a missing list gives an empty result, so polling can start before
     * inflation.
     */
    private fun texts(listId: Int, textId: Int?): List<String> {
        val list = activity.findViewById<RecyclerView>(listId) ?: return emptyList()
        return (0 until list.childCount).mapNotNull { index ->
            val child = list.getChildAt(index)
            (if (textId == null) child else child.findViewById(textId)) as? TextView
        }.map { it.text.toString() }
    }

    /**
     * The voucher centre's tab lists the passenger's vouchers from the server under its categories, "All" first;
     * picking a category lists that category's vouchers only.
     */
    @Test
    fun thePassengersVouchersAreListedByCategory() {
        val vouchers = { texts(R.id.voucher_center_recycler_view_vouchers, R.id.item_voucher_title_tv) }
        // Both rows appear only after the tab has loaded the vouchers, so the check waits for them
        // rather than reading at once.
        settleUntil { vouchers().size == 2 }
        assertEquals(listOf("20% off a ride", "Free delivery"), vouchers())
        val categories = { texts(R.id.voucher_center_recycler_view_categories, null) }
        assertEquals(listOf("All", "Cab", "Food"), categories())

        // Child 2 is Food, after All at 0 and Cab at 1, so only the food voucher should remain.
        activity.findViewById<RecyclerView>(R.id.voucher_center_recycler_view_categories)!!.getChildAt(2).performClick()
        settleUntil { vouchers() == listOf("Free delivery") }
        assertEquals(listOf("Free delivery"), vouchers())
    }

    /**
     * A voucher that can't be applied to a ride here (auto-apply is off) is copied: its code goes to the
     * clipboard.
     */
    @Test
    fun aVouchersCodeIsCopied() {
        val list = { activity.findViewById<RecyclerView>(R.id.voucher_center_recycler_view_vouchers) }
        // Two children means both rows are laid out; row 0 is the ride voucher, whose code is
        // RIDE20.
        settleUntil { (list()?.childCount ?: 0) == 2 }
        list()!!.getChildAt(0).findViewById<android.view.View>(R.id.item_voucher_copy_code_btn)!!.performClick()
        // The condition never holds, so settleUntil runs its whole wait and lets the copy finish
        // before the clipboard is read.
        settleUntil { false }
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("RIDE20", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    private companion object {
        /**
         * One day in milliseconds, the unit of the voucher lifetimes passed to give.
         */
        const val DAY = 24 * 3600_000L
        /**
         * An id the test gives the container view it builds in code.
         */
        const val CONTAINER = 0x7f7f0001
    }
}
