/*
 * Runs VoucherCenterController in a Robolectric activity on a 2000 dp tall screen, against an
 * ApiServer whose voucher centre holds two categories. One test waits for three category titles,
 * taps the third row, and reads the category id held by the interactor's voucherCenterDataManager.
 * The other test stops the server before the controller starts. It then waits until the category
 * list is empty and the voucher list holds a single text row showing the empty-vouchers string.
 */
package cab.snapp.passenger.units.super_app.voucher_center

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.settleUntil

/**
 * The older voucher centre unit: it asks the server for the voucher list through its data manager, shows the categories
 * it sends, and a tapped category asks again for that category alone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class VoucherCenterControllerTest {

    /**
     * A new server starts per test instance, which JUnit builds once for each test.
     */
    private val server = ApiServer.start()

    @After
    fun stopServer() {
        // runCatching keeps teardown from failing when stop is called on a server the test has
        // already stopped.
        runCatching { server.stop() }
    }

    @Test
    fun theCategoriesComeFromTheServerAndATappedOneIsAskedFor() {
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        BaseApplication.get().accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // There are two categories on the server, but three titles are expected, because the list
        // shows a leading All entry.
        server.voucherCenter.addCategory(1, "Cab")
        server.voucherCenter.addCategory(2, "Food")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_Passenger) }.setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = HOST })
        val controller = VoucherCenterController()
        // commitNow adds the fragment synchronously, so its view can be searched right away.
        activity.supportFragmentManager.beginTransaction().add(HOST, controller).commitNow()

        val categories = controller.view!!.findViewById<RecyclerView>(R.id.voucher_center_recycler_view_categories)!!
        // mapNotNull skips children without a title view, so only category rows are counted.
        val titles = {
            (0 until categories.childCount).mapNotNull { categories.getChildAt(it).findViewById<TextView>(R.id.item_voucher_category_title)?.text?.toString() }
        }
        settleUntil { titles().size == 3 }
        assertEquals(listOf("All", "Cab", "Food"), titles())

        // Child 2 is the Food row, whose server id is 2, and that is the value checked below.
        categories.getChildAt(2).performClick()
        // Because the condition never becomes true, settleUntil waits as long as it allows. That
        // gives the tap's request time to reach the data manager before the id is read.
        settleUntil { false }
        // The interactor is cast to VoucherCenterInteractor so the test can read the category id
        // its data manager holds after the tap.
        assertEquals(2L, (controller.controllerInteractor as VoucherCenterInteractor).voucherCenterDataManager.categoryId)
    }

    @Test
    fun aFailedVoucherRequestLeavesNoShimmersAndShowsTheEmptyRow() {
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        BaseApplication.get().accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // offline, the voucher request fails
        server.stop()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_Passenger) }.setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = HOST })
        val controller = VoucherCenterController()
        activity.supportFragmentManager.beginTransaction().add(HOST, controller).commitNow()

        val categories = controller.view!!.findViewById<RecyclerView>(R.id.voucher_center_recycler_view_categories)!!
        val vouchers = controller.view!!.findViewById<RecyclerView>(R.id.voucher_center_recycler_view_vouchers)!!
        // Any child that is not a TextView maps to null, so a row of any other kind keeps the list
        // from equalling the single empty row.
        val rows = { (0 until vouchers.childCount).map { (vouchers.getChildAt(it) as? TextView)?.text?.toString() } }
        // The expected text comes from the same string resource the empty row uses, so it does not
        // depend on the locale.
        val emptyRow = activity.getString(R.string.super_app_promotion_center_empty_vouchers_title)
        // Both conditions must hold at the same time: no category rows, and exactly one empty text
        // row.
        settleUntil { categories.childCount == 0 && rows() == listOf(emptyRow) }
        assertEquals(0, categories.childCount)
        assertEquals(listOf(emptyRow), rows())
    }

    private companion object {
        const val HOST = 0x7f7f0003
    }
}
