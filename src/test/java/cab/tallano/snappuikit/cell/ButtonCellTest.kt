/*
 * Exercises ButtonCell built from attribute sets in the way the ride options rows declare it. The
 * tests cover the text attributes, the button's click stream, the whole-cell loading placeholder,
 * the button's own loading animation, and how enabled state and GONE visibility reach the button.
 * Each cell is added to a FrameLayout that is the activity's content view. The button is found as
 * the cell's one direct IxbeFen child.
 */
package cab.tallano.snappuikit.cell

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import cab.tallano.passenger.R
import cab.tallano.snappuikit.IxbeFen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.android.controller.ActivityController

/** The button cell as the ride options screen lays out its second-destination and stop-time rows. */
@RunWith(RobolectricTestRunner::class)
class ButtonCellTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()
    private val parent = FrameLayout(activity).also { activity.setContentView(it) }

    /**
     * Builds an AttributeSet from attribute-to-string pairs and attaches the cell, so a test sets
     * only the attributes it needs. Unset ones keep the cell's defaults; for example, the overline
     * is GONE because no overline attribute is given.
     */
    private fun cell(vararg attrs: Pair<Int, String>): ButtonCell {
        val set = Robolectric.buildAttributeSet().apply { attrs.forEach { addAttribute(it.first, it.second) } }.build()
        return ButtonCell(activity, set).also { parent.addView(it) }
    }

    /**
     * single() fails the test if the cell has no direct IxbeFen child or more than one, so a
     * layout that nests the button shows up here.
     */
    private fun ButtonCell.button() = (0 until childCount).map { getChildAt(it) }.filterIsInstance<IxbeFen>().single()

    @Test
    fun aRowShowsItsTextsAndItsButtonBesideThemAndHearsTheButton() {
        val cell = cell(
            R.attr.buttonCellTitle to "Second destination",
            R.attr.buttonCellCaption to "Add a stop on the way",
            R.attr.buttonCellButtonText to "Add",
        )
        assertEquals("Second destination", cell.titleText.toString())
        assertEquals(View.VISIBLE, cell.titleVisibility)
        assertEquals("Add a stop on the way", cell.captionText.toString())
        assertEquals(View.GONE, cell.overLineVisibility)
        assertEquals("Add", cell.buttonText.toString())

        var taps = 0
        // The subscription is disposed at the end so that the counter does not outlive the test.
        val subscription = cell.buttonClick().subscribe { taps++ }
        assertTrue(cell.button().performClick())
        assertEquals(1, taps)
        subscription.dispose()
    }

    @Test
    fun loadingHidesTheButtonAndTheFillingBarRunsOnIt() {
        val cell = cell(R.attr.buttonCellTitle to "Stop time", R.attr.buttonCellButtonText to "Change")
        // While loading, title and button are INVISIBLE rather than GONE, so they keep their
        // space; hideLoading makes them VISIBLE again.
        cell.showLoading(R.layout.common_cell_shimmer_large)
        assertEquals(View.INVISIBLE, cell.buttonVisibility)
        assertEquals(View.INVISIBLE, cell.titleVisibility)
        cell.hideLoading()
        assertEquals(View.VISIBLE, cell.buttonVisibility)

        cell.startButtonLoading()
        // Draining the main looper lets any work queued by startButtonLoading run before the
        // animation is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(cell.button().isAnimationRunning)
        // While its loading runs, the button takes no clicks; stopButtonLoading gives back both
        // the clicks and the still state.
        assertFalse(cell.button().isClickable)
        cell.stopButtonLoading()
        assertFalse(cell.button().isAnimationRunning)
        assertTrue(cell.button().isClickable)
    }

    @Test
    fun aDisabledCellDisablesItsButtonOnlyAndAGoneButtonStaysGoneThroughLoading() {
        val cell = cell(R.attr.buttonCellTitle to "Stop time", R.attr.buttonCellButtonText to "Change")
        // The cell's enabled flag is passed on to its button, both ways.
        cell.isEnabled = false
        assertFalse(cell.button().isEnabled)
        cell.isEnabled = true
        assertTrue(cell.button().isEnabled)

        // A button set GONE is expected to stay GONE through a show and hide loading cycle, not to
        // come back as VISIBLE.
        cell.buttonVisibility = View.GONE
        cell.showLoading(R.layout.common_cell_shimmer_large)
        cell.hideLoading()
        assertEquals(View.GONE, cell.buttonVisibility)
    }
}
