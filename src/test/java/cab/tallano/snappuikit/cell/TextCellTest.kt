/*
 * Checks TextCell as inflated from the side menu's text-row and icon-row layouts. The tests cover
 * what the setters show, how the full-row loading placeholder covers the texts and gives them
 * back, how disabling reaches the title, label and icon, and how the caption-only placeholder
 * leaves the title alone. Placeholders are found as direct ShimmerView children of the cell, which
 * is how the tests check that they are added and removed.
 */
package cab.tallano.snappuikit.cell

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import bindings.ProfileMenuIconCellBinding
import bindings.ProfileMenuTextCellBinding
import cab.tallano.passenger.R
import cab.tallano.snappuikit.shimmer.ShimmerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The cells as the side menu's rows inflate and bind them. */
@RunWith(RobolectricTestRunner::class)
class TextCellTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()
    private val parent = FrameLayout(activity).also { activity.setContentView(it) }

    /**
     * Looks up a child TextView by id; the !! fails the test when the layout lacks that id.
     */
    private fun TextCell.text(id: Int) = findViewById<TextView>(id)!!

    @Test
    fun aTextRowShowsItsTitleCaptionLabelAndIcon() {
        // The binding's root is the cell itself, already attached to the parent.
        val cell = ProfileMenuTextCellBinding.inflate(LayoutInflater.from(activity), parent, true).root
        // the title shows once set, as the rows set it; the other parts are shown where they are set
        cell.setTitleText(R.string.okay)
        cell.setCaptionVisibility(View.VISIBLE)
        cell.setCaptionText("Two new")
        cell.setLabelVisibility(View.VISIBLE)
        cell.setLabel("New")
        // No visibility call is made for the icon: setMainIcon alone is expected to leave it
        // VISIBLE.
        cell.setMainIcon(R.drawable.uikit_ic_info_outline_24)

        // setTitleText was given a string resource, so the title holds the resolved string.
        assertEquals(activity.getString(R.string.okay), cell.titleText.toString())
        assertEquals(View.VISIBLE, cell.titleVisibility)
        assertEquals("Two new", cell.captionText.toString())
        assertEquals("New", cell.labelText.toString())
        assertEquals(View.VISIBLE, cell.mainIconVisibility)
    }

    @Test
    fun loadingCoversTheRowAndGivesItBack() {
        val cell = ProfileMenuTextCellBinding.inflate(LayoutInflater.from(activity), parent, true).root
        cell.setTitleText("Wallet")
        cell.setTitleVisibility(View.VISIBLE)
        cell.setLabel("12")
        cell.setLabelVisibility(View.VISIBLE)

        cell.showLoading(R.layout.common_cell_shimmer_large)
        assertEquals(View.INVISIBLE, cell.titleVisibility)
        assertEquals(View.INVISIBLE, cell.labelVisibility)
        // The placeholder is one direct child of the cell and spans its full width; single() fails
        // if there are none or several.
        val placeholder = (0 until cell.childCount).map { cell.getChildAt(it) }.filterIsInstance<ShimmerView>().single()
        assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, placeholder.layoutParams.width)

        cell.hideLoading()
        assertEquals(View.VISIBLE, cell.titleVisibility)
        assertEquals(View.VISIBLE, cell.labelVisibility)
        // hideLoading removes the placeholder view, not just hides it.
        assertTrue((0 until cell.childCount).none { cell.getChildAt(it) is ShimmerView })
    }

    @Test
    fun aDisabledCellDimsItsIconAndDisablesItsTexts() {
        val cell = ProfileMenuTextCellBinding.inflate(LayoutInflater.from(activity), parent, true).root
        cell.setMainIcon(R.drawable.uikit_ic_info_outline_24)
        cell.isEnabled = false
        assertFalse(cell.text(R.id.title_tv).isEnabled)
        assertFalse(cell.text(R.id.label_tv).isEnabled)
        // A disabled cell dims its icon with alpha below 1, and re-enabling sets alpha back to
        // exactly 1.
        assertTrue(cell.findViewById<View>(R.id.main_icon_iv)!!.alpha < 1f)
        cell.isEnabled = true
        assertEquals(1f, cell.findViewById<View>(R.id.main_icon_iv)!!.alpha)
    }

    @Test
    fun anIconRowShowsItsCaptionPlaceholderOverTheCaptionOnly() {
        val cell = ProfileMenuIconCellBinding.inflate(LayoutInflater.from(activity), parent, true).root
        cell.setTitleText("Club")
        cell.setTitleVisibility(View.VISIBLE)
        cell.setCaptionText("1200 points")
        cell.setCaptionVisibility(View.VISIBLE)

        // The caption placeholder hides only the caption; the title stays VISIBLE.
        cell.showCaptionLoading(R.layout.common_cell_shimmer_on_caption)
        assertEquals(View.VISIBLE, cell.titleVisibility)
        assertEquals(View.INVISIBLE, cell.captionVisibility)
        cell.hideCaptionLoading()
        assertEquals(View.VISIBLE, cell.captionVisibility)
        // No ShimmerView child is left after hideCaptionLoading.
        assertNull((0 until cell.childCount).map { cell.getChildAt(it) }.firstOrNull { it is ShimmerView })
    }
}
