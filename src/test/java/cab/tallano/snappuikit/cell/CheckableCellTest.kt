/*
 * Checks CheckableCell inside the recent-search row layout, set up by row() the way that row's
 * holder sets it. One test taps the checkable icon twice and follows isChecked, the icon's checked
 * drawable state and the change listener. Another runs the loading placeholder over the label and
 * icon, and the last checks that enabled state and the icon tint reach the icon. Each row is
 * inflated into a FrameLayout that is the activity's content view.
 */
package cab.tallano.snappuikit.cell

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import cab.tallano.passenger.R
import cab.tallano.snappuikit.button.TallanoCheckableButton
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import search.binding.RowRecentSearchBinding

/** The checkable cell as the map search's recent-search row inflates and binds it. */
@RunWith(RobolectricTestRunner::class)
class CheckableCellTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()
    private val parent = FrameLayout(activity).also { activity.setContentView(it) }

    /**
     * Inflating with attachToRoot true adds the row to the parent at once, so the cell is in the
     * window while the test drives it.
     */
    private fun row(): CheckableCell =
        RowRecentSearchBinding.inflate(LayoutInflater.from(activity), parent, true).recentSearchIconCell.apply {
            // as the recent-search holder sets its cell up
            setCaptionMaxLines(1)
            setTitleMaxLines(1)
            setOverLineVisibility(View.GONE)
            setCaptionVisibility(View.VISIBLE)
        }

    /**
     * The icon is looked up by its id; the !! fails the test if the cell's layout no longer has
     * it.
     */
    private fun CheckableCell.icon() = findViewById<TallanoCheckableButton>(R.id.cell_checkable_ib)!!

    @Test
    fun aRecentSearchRowShowsItsPlaceAndATapOnTheIconChecksItAndIsHeard() {
        val cell = row()
        cell.setTitleText("Azadi Square")
        cell.setCaptionText("Azadi St, Tehran")
        cell.setDividerVisibility(View.GONE)
        cell.setCheckableIconVisibility(View.VISIBLE)
        val heard = mutableListOf<Boolean>()
        // Keeps every isChecked value handed to the listener, in order, so the test can check both
        // taps and the no-op set at the end.
        cell.setOnCheckedChangeListener(object : TallanoCheckableButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: ImageButton?, isChecked: Boolean) {
                heard += isChecked
            }
        })

        assertEquals("Azadi Square", cell.titleText.toString())
        assertEquals("Azadi St, Tehran", cell.captionText.toString())
        assertEquals(View.GONE, cell.overLineVisibility)
        assertEquals(View.GONE, cell.dividerVisibility)
        assertFalse(cell.isChecked)

        var clicks = 0
        // A click listener set on the icon does not stop the tap from toggling the check: one
        // performClick both counts a click and flips isChecked.
        cell.icon().setOnClickListener { clicks++ }
        cell.icon().performClick()
        assertTrue(cell.isChecked)
        // The icon's drawable state carries state_checked while checked and drops it when
        // unchecked, so state-keyed drawables follow the check.
        assertTrue(cell.icon().drawableState.contains(android.R.attr.state_checked))
        assertEquals(1, clicks)
        cell.icon().performClick()
        assertFalse(cell.isChecked)
        assertFalse(cell.icon().drawableState.contains(android.R.attr.state_checked))
        // Two taps give exactly one true, then one false, in that order.
        assertEquals(listOf(true, false), heard)

        // setting the state it already has is not a change
        cell.setState(false)
        assertEquals(2, heard.size)
    }

    @Test
    fun loadingHidesTheLabelAndIconAndGivesThemBackAndAGoneIconStaysGone() {
        val cell = row()
        cell.setTitleText("Home")
        cell.setLabel("2 km")
        cell.setLabelVisibility(View.VISIBLE)
        cell.setCheckableIconVisibility(View.VISIBLE)

        // Loading makes the label and icon INVISIBLE, and hideLoading brings both back to VISIBLE.
        cell.showLoading(R.layout.common_cell_shimmer_large)
        assertEquals(View.INVISIBLE, cell.labelVisibility)
        assertEquals(View.INVISIBLE, cell.checkableIconVisibility)
        cell.hideLoading()
        assertEquals(View.VISIBLE, cell.labelVisibility)
        assertEquals(View.VISIBLE, cell.checkableIconVisibility)

        // favourites turned off in the search config: the icon is gone and loading leaves it so
        cell.setCheckableIconVisibility(View.GONE)
        cell.showLoading(R.layout.common_cell_shimmer_large)
        cell.hideLoading()
        assertEquals(View.GONE, cell.checkableIconVisibility)
    }

    @Test
    fun aDisabledCellDisablesItsIconAndTheIconIsTintedByState() {
        val cell = row()
        cell.isEnabled = false
        assertFalse(cell.icon().isEnabled)
        cell.isEnabled = true
        assertTrue(cell.icon().isEnabled)

        // The tint becomes a state list; getColorForState is asked for the enabled and then the
        // disabled state, with 0 as the fallback when neither matches.
        cell.setCheckableIconTint(0xFF1E88E5.toInt())
        val tint = cell.icon().imageTintList!!
        assertEquals(0xFF1E88E5.toInt(), tint.getColorForState(intArrayOf(android.R.attr.state_enabled), 0))
        // The disabled colour is split into its alpha, red, green and blue bytes. Red, green and
        // blue stay 0x1E, 0x88 and 0xE5 as given, and only alpha changes, from 0xFF to 0x52. ushr
        // 24 keeps alpha positive; shr would give a negative number, because the colour's top bit
        // is set.
        assertArrayEquals(intArrayOf(0x52, 0x1E, 0x88, 0xE5), tint.getColorForState(intArrayOf(-android.R.attr.state_enabled), 0).let {
            intArrayOf(it ushr 24, (it shr 16) and 0xFF, (it shr 8) and 0xFF, it and 0xFF)
        })
    }
}
