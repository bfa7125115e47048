package app.ui.price

import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cab.tallano.passenger.R
import cab.tallano.snappuikit.R as UikitR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.android.controller.ActivityController

/** The new fare after a change of destination, as the change-destination screen shows it. */
@RunWith(RobolectricTestRunner::class)
class ChangeDestinationPriceDialogTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()
    private val heard = mutableListOf<String>()
    private val listener = object : ChangeDestinationPriceDialog.PriceDialogListener {
        override fun onCancelClick() { heard += "cancel" }
        override fun onDismiss() { heard += "dismiss" }
        override fun onRefreshClick() { heard += "refresh" }
        override fun onShow() { heard += "show" }
        override fun onSubmitClick() { heard += "submit" }
    }

    private fun ChangeDestinationPriceDialog.view(id: Int) = dialog!!.findViewById<View>(id)!!
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun theFareCountsUpAndCanBeSubmittedUntilItExpires() {
        val priceDialog = ChangeDestinationPriceDialog(activity, listener).setOldPrice(100000.0)
        // the placeholder count loops until the fare comes, so the fare is given before time runs
        priceDialog.show()
        assertTrue(priceDialog.isShowing())
        assertEquals(listOf("show"), heard)
        val oldPrice = priceDialog.view(R.id.dialog_change_destination_price_old_price_tv) as TextView
        assertEquals("100,000", oldPrice.text.toString())
        assertTrue(oldPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)

        // the fare arrives: the counter runs up to it, then submit is on
        priceDialog.updatePrice(120000.0, 30000)
        idle(1500)
        assertEquals("120,000", (priceDialog.view(R.id.dialog_change_destination_price_counting_tv) as TextView).text.toString())
        val expires = priceDialog.view(R.id.dialog_change_destination_price_expires_in_tv) as TextView
        assertEquals(View.VISIBLE, expires.visibility)
        val submit = priceDialog.view(UikitR.id.dialog_button_second)
        assertTrue(submit.isEnabled)
        submit.performClick()
        assertEquals("submit", heard.last())

        // a newer fare restarts the countdown: the first one's end doesn't cut it short
        idle(20000)
        priceDialog.updatePrice(125000.0, 30000)
        idle(15000)
        assertTrue(submit.isEnabled)

        // when the time is up the fare can't be submitted; it can be refreshed
        idle(31000)
        assertFalse(submit.isEnabled)
        val refresh = priceDialog.view(R.id.dialog_change_destination_price_refresh_button)
        assertEquals(View.VISIBLE, refresh.visibility)
        refresh.performClick()
        assertEquals("refresh", heard.last())
    }

    @Test
    fun aFreeRideShowsItsTextInPlaceOfTheFare() {
        val priceDialog = ChangeDestinationPriceDialog(activity, listener)
        priceDialog.show()
        // no old price: the free-ride text stands in its place
        assertEquals(activity.getString(R.string.cab_free_ride),
            (priceDialog.view(R.id.dialog_change_destination_price_old_price_tv) as TextView).text.toString())
        priceDialog.updatePrice(0.0, 30000)
        idle(1500)
        assertEquals(View.VISIBLE, priceDialog.view(R.id.dialog_change_destination_free_ride_tv).visibility)
        priceDialog.dismiss()
        assertEquals("dismiss", heard.last())
    }
}
