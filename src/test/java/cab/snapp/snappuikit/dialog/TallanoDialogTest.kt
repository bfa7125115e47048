/*
 * Shows a dialog built with a title, two button texts, a cancel button and show-on-build, then
 * checks its text, its click stream and its closing under Robolectric. The main looper is idled
 * after subscribing and after the cancel click, so posted work runs before the asserts read
 * isShowing.
 */
package cab.snapp.snappuikit.dialog

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cab.tallano.snappuikit.R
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

@RunWith(RobolectricTestRunner::class)
class TallanoDialogTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()

    @Test
    fun verticalButtonsPutThePositiveOneFirstAndTheCancelButtonCloses() {
        val dialog = TallanoDialog.Builder(activity)
            .title("Delete history")
            .buttonOrientation(10002)
            .positiveBtnText("Delete")
            .negativeBtnText("Keep")
            .showCancel(true)
            .showOnBuild(true)
            .build()
        var positive = 0
        dialog.positiveClick()!!.subscribe { positive++ }
        // Runs pending main-thread work left by build and subscribe before anything is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dialog.isShowing)
        assertEquals("Delete history", dialog.findViewById<TextView>(R.id.dialog_title_tv)!!.text.toString())
        val first = dialog.findViewById<TextView>(R.id.dialog_button_first)!!
        assertEquals("Delete", first.text.toString())
        // With the orientation given above, the positive text is expected on the first button, and
        // one click there gives exactly one event.
        first.performClick()
        assertEquals(1, positive)

        dialog.findViewById<android.view.View>(R.id.dialog_title_cancel_ib)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }
}
