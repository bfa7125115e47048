/*
 * Adds PromotionController to a Robolectric activity whose h2000dp qualifier makes the screen 2000
 * dp tall. An ApiServer holds one voucher for a signed-in passenger. The test waits with
 * settleUntil until the list's first row has a title view and checks its text. It then taps that
 * row's copy view and reads the system clipboard.
 */
package cab.snapp.passenger.units.promotion

import android.content.ClipboardManager
import android.content.Context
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
 * The older promotion list: its first page comes from the server, and a row's copy button puts the promotion's code on
 * the clipboard.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class PromotionControllerTest {

    /**
     * The server starts when the test instance is built. JUnit builds one instance per test, so
     * each test gets its own server.
     */
    private val server = ApiServer.start()

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun thePromotionsComeFromTheServerAndACopiedCodeIsOnTheClipboard() {
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        BaseApplication.get().accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // The voucher's code is what the copy button should put on the clipboard, and its
        // description is what the row title should show.
        server.rides.addVoucher("SPRING", 5000, "Spring discount")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_Passenger) }.setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = HOST })
        val controller = PromotionController()
        // commitNow adds the fragment synchronously, so controller.view already exists on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(HOST, controller).commitNow()

        val list = controller.view!!.findViewById<RecyclerView>(R.id.promotion_recycler_view)!!
        // The wait needs a child that holds a title view, not just any child, before the text is
        // read.
        settleUntil { list.childCount > 0 && list.getChildAt(0).findViewById<TextView>(R.id.item_promotion_title) != null }
        assertEquals("Spring discount", list.getChildAt(0).findViewById<TextView>(R.id.item_promotion_title)!!.text.toString())

        list.getChildAt(0).findViewById<TextView>(R.id.item_promotion_copy)!!.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Reads the first item of the primary clip that the copy click set.
        assertEquals("SPRING", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    private companion object {
        /**
         * Used both as the container's id and as the target of the fragment transaction.
         */
        const val HOST = 0x7f7f0003
    }
}
