/*
 * Opens the promo sheet over a bare AppCompatActivity with a default code, taps apply and counts
 * the listener's calls, then pushes an error, a new code and success through the sheet's own
 * methods and reads back the views each one changes. The activity controller is kept in a list so
 * the After step can pause, stop and destroy it once the test ends.
 */
package cab.tallano.passenger.units.footer.promo_dialog

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cab.tallano.passenger.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The promo sheet shows the default code, hands the submit tap on and shows errors and success. */
@RunWith(RobolectricTestRunner::class)
class PromoBottomSheetDialogTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    @Test
    fun submitReachesTheListenerAndTheSheetShowsItsStates() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()
        // Counts listener calls; a single tap on apply must leave it at exactly 1, so a tap that
        // reached the listener twice or not at all fails the check below.
        var submitted = 0
        val sheet = PromoBottomSheetDialog.getInstance(activity, { submitted++ }, "SPRING")
        sheet.show()
        // Runs the work that show() left queued on the main looper, so the sheet's views and promo
        // text are in place before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("SPRING", sheet.promoText)
        sheet.findViewById<View>(R.id.view_promo_button_apply)!!.performClick()
        assertEquals(1, submitted)

        sheet.showError("Invalid code")
        val error = sheet.findViewById<View>(R.id.view_promo_dialog_error_tv)!!
        assertEquals(View.VISIBLE, error.visibility)
        sheet.setPromoText("SUMMER")
        assertEquals(View.GONE, error.visibility)

        sheet.showSucceed()
        assertTrue(sheet.findViewById<View>(R.id.view_promo_dialog_success_msg)!!.isShown)
        sheet.dismiss()
    }
}
