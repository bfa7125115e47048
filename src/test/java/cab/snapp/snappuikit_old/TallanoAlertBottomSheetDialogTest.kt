/*
 * Builds the old alert bottom sheet through its builder and checks its texts, button callbacks and
 * cancelability under Robolectric. The first test shows that the confirm and close listeners each
 * receive the dialog itself and leave it showing. The second shows that setCancelable(false)
 * chosen at build outlasts a later setCancelable(true): the close icon stays gone and back does
 * not dismiss.
 */
package cab.snapp.snappuikit_old

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cab.tallano.passenger.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The alert sheet as the internet package list shows its loading error. */
@RunWith(RobolectricTestRunner::class)
class TallanoAlertBottomSheetDialogTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()

    @Test
    fun theErrorSheetShowsItsTextsAndHandsItselfToTheButtons() {
        // Each listener stores the instance it is handed, so the test can check that it is the
        // same dialog.
        var confirmed: TallanoAlertBottomSheetDialog? = null
        var closed: TallanoAlertBottomSheetDialog? = null
        val dialog = TallanoAlertBottomSheetDialog.Builder(activity)
            .setTitle("Packages didn't load")
            .setMessage("Check your connection")
            .setConfirmButtonText("Retry")
            .setOnConfirmButtonClickListener { confirmed = it }
            .setOnCloseButtonClickListener { closed = it }
            .setCancelable(true)
            .build()
        dialog.show()
        // Runs pending main-thread work after show, so the views are in place before they are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Packages didn't load", dialog.findViewById<TextView>(R.id.title_tv)!!.text.toString())
        assertEquals("Check your connection", dialog.findViewById<TextView>(R.id.message_tv)!!.text.toString())
        assertEquals("Retry", dialog.findViewById<TextView>(R.id.confirm_btn)!!.text.toString())
        dialog.findViewById<View>(R.id.confirm_btn)!!.performClick()
        dialog.findViewById<View>(R.id.close_icon_iv)!!.performClick()
        assertSame(dialog, confirmed)
        assertSame(dialog, closed)
        // the buttons hand the sheet on; they don't close it themselves
        assertTrue(dialog.isShowing)
    }

    @Test
    fun aSheetThatCantBeCancelledHasNoCloseButtonAndStaysSo() {
        val dialog = TallanoAlertBottomSheetDialog.Builder(activity).setTitle("Update").setCancelable(false).build()
        // Called after build to check that it brings back neither the close button nor dismissal
        // on back.
        dialog.setCancelable(true)
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.close_icon_iv)!!.visibility)
        dialog.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)
        assertFalse(dialog.findViewById<View>(R.id.close_icon_iv)!!.isShown)
    }
}
