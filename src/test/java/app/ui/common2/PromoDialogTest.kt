/*
 * Opens PromoDialog through getInstance on a bare activity and records its listener callbacks
 * through Heard, so each test can compare the exact sequence of events. open shows the dialog and
 * drains the main looper before any assertion. One test covers entering a code, which enables
 * apply and submits it, then shows an error and clears it. The other covers an applied code, whose
 * field is locked and which offers removal.
 */
package app.ui.common2

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cab.snapp.cab.units.footer.promo_dialog.PromoDialogState
import cab.tallano.passenger.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The promo code dialog as the ride's service-type footer opens it. */
@RunWith(RobolectricTestRunner::class)
class PromoDialogTest {

    /**
     * Collected so closeScreens can end each activity's lifecycle.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()

    /**
     * Each event joins the callback name and its argument, so an empty code gives "dismiss " with
     * a trailing space.
     */
    private class Heard : PromoDialog.PromoDialogListener {
        val events = mutableListOf<String>()
        override fun onSubmitClicked(code: String) { events += "submit $code" }
        override fun onCancel(code: String) { events += "cancel $code" }
        override fun onDismiss(code: String) { events += "dismiss $code" }
        override fun onRemoveVoucherClicked(previousVoucher: String?) { events += "remove $previousVoucher" }
    }

    private fun open(code: String?, state: PromoDialogState, applied: Boolean, heard: Heard) =
        PromoDialog.getInstance(activity, code, state, null, heard, applied).apply {
            show()
            // Runs the work posted by show() so the dialog's views are set before the test reads
            // them.
            shadowOf(Looper.getMainLooper()).idle()
        }

    @Test
    fun enteringACodeEnablesApplyWhichSubmitsIt() {
        val heard = Heard()
        val dialog = open(null, PromoDialogState.EnterCodeState, false, heard)
        val b = dialog.binding
        assertEquals(true, dialog.isShowing)
        assertEquals(activity.getString(R.string.cab_promo_code_do_you_have_voucher), b.viewPromoTextViewTitle.text.toString())
        assertEquals(View.VISIBLE, b.viewPromoButtonApply.visibility)
        assertEquals(View.GONE, b.viewPromoButtonRemove.visibility)
        // Apply stays disabled while the field is empty.
        assertFalse(b.viewPromoButtonApply.isEnabled)

        b.viewPromoDialogEnterPromoEt.setText("SPRING25")
        assertTrue(b.viewPromoButtonApply.isEnabled)
        b.viewPromoButtonApply.performClick()
        assertEquals(listOf("submit SPRING25"), heard.events)

        // an error shows under the field, and the next edit clears it
        dialog.showError("Code expired")
        assertEquals("Code expired", b.viewPromoDialogTextInputLayout.error.toString())
        b.viewPromoDialogEnterPromoEt.setText("")
        // Clearing the field removes the error and disables apply again.
        assertFalse(b.viewPromoDialogTextInputLayout.isErrorEnabled)
        assertFalse(b.viewPromoButtonApply.isEnabled)

        dialog.dismiss()
        // The field was emptied above, so dismiss reports an empty code.
        assertEquals("dismiss ", heard.events.last())
    }

    @Test
    fun anAppliedCodeOffersItsRemoval() {
        val heard = Heard()
        val dialog = open("SPRING25", PromoDialogState.ShowAppliedCodeState, true, heard)
        val b = dialog.binding
        assertEquals(activity.getString(R.string.cab_promo_code_do_you_want_remove_applied_voucher), b.viewPromoTextViewTitle.text.toString())
        assertEquals(View.GONE, b.viewPromoButtonApply.visibility)
        assertEquals(View.VISIBLE, b.viewPromoButtonRemove.visibility)
        assertEquals("SPRING25", b.viewPromoDialogTextInputLayout.hint.toString())
        // The applied code is shown only as the hint of a disabled field, so it can't be edited.
        assertFalse(b.viewPromoDialogTextInputLayout.isEnabled)

        b.viewPromoButtonRemove.performClick()
        assertEquals(listOf("remove SPRING25"), heard.events)
        dialog.cancel()
        // The cancel callback arrives only after the looper runs, so the test idles before reading
        // the last event.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("cancel SPRING25", heard.events.last())
    }
}
