package cab.tallano.snappuikit.dialog

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cab.snapp.snappuikit.dialog.TallanoDialog
import cab.tallano.snappuikit.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The older bottom-sheet dialog, built as the driver chat's connectivity error builds it. */
@RunWith(RobolectricTestRunner::class)
class TallanoDialogTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun shown(view: View): List<View> = if (!view.isShown) emptyList() else
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theChatErrorDialogShowsItsTitleAndRetryButtonAndReportsTheTap() {
        val dialog = TallanoDialog.Builder(activity)
            .title("No connection")
            .buttonOrientation(10002)
            .positiveBtnText("Retry")
            .positiveBtnMode(2001)
            .showDivider(true)
            .showCancel(true)
            .showOnBuild(true)
            .build()
        var retries = 0
        dialog.positiveClick()!!.subscribe { retries++ }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dialog.isShowing)
        for (view in shown(dialog.window!!.decorView)) {
            if (view.id != View.NO_ID) println("  ${view.javaClass.simpleName}#${runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")}" + ((view as? TextView)?.let { " \"${it.text}\"" } ?: ""))
        }
        assertEquals("No connection", dialog.findViewById<TextView>(R.id.dialog_title_tv)!!.text.toString())
        // vertical: the positive button is the first one, the second stays hidden without a negative text
        val retry = dialog.findViewById<TextView>(R.id.dialog_button_first)!!
        assertEquals("Retry", retry.text.toString())
        assertTrue(retry.isShown)
        assertFalse(dialog.findViewById<View>(R.id.dialog_button_second)!!.isShown)
        assertTrue(dialog.findViewById<View>(R.id.dialog_button_area_divider)!!.isShown)

        retry.performClick()
        assertEquals(1, retries)
        dialog.findViewById<View>(R.id.dialog_title_cancel_ib)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }
}
