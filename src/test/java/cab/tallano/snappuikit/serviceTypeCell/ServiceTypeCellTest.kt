/*
 * Exercises ServiceTypeCell under Robolectric. Each cell is built from an attribute set, added to
 * a FrameLayout that is the activity's content view, and read back through its child views by id.
 * JUnit makes a new instance for each test, so the activity and parent property initialisers give
 * every test its own screen, and closeScreens tears them down afterwards. The tests cover text,
 * colour and enabled state driven by attributes, and the value setters. They also cover a click on
 * the icon reaching the cell's listener, hiding the information line, and a loading placeholder
 * that is shown, hidden and shown again.
 */
package cab.tallano.snappuikit.serviceTypeCell

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cab.tallano.passenger.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The ride's service type row as the service type list lays it out. */
@RunWith(RobolectricTestRunner::class)
class ServiceTypeCellTest {

    /**
     * Every activity controller the test builds is kept here, so closeScreens can run it through
     * pause, stop and destroy.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    /**
     * This runs at construction, so setup() has brought the activity to resumed before any test
     * body starts. The controller is registered before setup, so teardown reaches it.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()
    private val parent = FrameLayout(activity).also { activity.setContentView(it) }

    /**
     * Each pair maps an attribute resource id to its raw string value, the form Robolectric's
     * attribute set builder takes. The cell is then attached to parent so it lives in the
     * activity's hierarchy.
     */
    private fun cell(vararg attrs: Pair<Int, String>) =
        ServiceTypeCell(activity, Robolectric.buildAttributeSet().apply { attrs.forEach { addAttribute(it.first, it.second) } }.build())
            .also { parent.addView(it) }

    /**
     * This is a non-null lookup: a missing id fails the test with a NullPointerException rather
     * than at a later assertion.
     */
    private fun ServiceTypeCell.text(id: Int) = findViewById<TextView>(id)!!

    @Test
    fun aRowShowsItsServiceAndPriceAndTheIconTapSelectsTheRow() {
        // With no information_text attribute given, the information line stays gone and the cell
        // stays enabled.
        val cell = cell(R.attr.title_Text to "Eco", R.attr.description_Text to "Up to four passengers")
        assertEquals("Eco", cell.text(R.id.title_tv).text.toString())
        assertEquals("Up to four passengers", cell.text(R.id.description_tv).text.toString())
        assertEquals(activity.getColor(R.color.uikit_service_type_title), cell.text(R.id.title_tv).currentTextColor)
        assertEquals(View.GONE, cell.text(R.id.information_tv).visibility)
        assertTrue(cell.isEnabled)

        cell.setValue("120,000")
        cell.setSubValue("150,000")
        assertEquals("120,000", cell.text(R.id.value_tv).text.toString())
        assertEquals("150,000", cell.text(R.id.sub_value_tv).text.toString())

        var taps = 0
        // The listener marks the view it is handed as selected. back_view only reads as selected
        // afterwards if that view is back_view itself or a parent that passes its selected state
        // down to it.
        cell.setOnClickListener { taps++; it.isSelected = true }
        // The tap lands on the icon, not on the cell, so one counted tap shows the icon hands its
        // click to the listener set on the cell.
        cell.findViewById<View>(R.id.service_type_icon_iv)!!.performClick()
        assertEquals(1, taps)
        assertTrue(cell.findViewById<View>(R.id.back_view)!!.isSelected)

        // the value can be centred over the sub-value
        cell.bindValueHorizontalConstraintToSubValue()
    }

    @Test
    fun aRowWithAnInformationLineStartsDisabledAndLoadingReusesItsPlaceholder() {
        // An information_text alone is enough for the cell, its title included, to start disabled
        // with the line visible.
        val cell = cell(R.attr.title_Text to "Bike", R.attr.information_text to "Not available now")
        assertFalse(cell.isEnabled)
        assertFalse(cell.text(R.id.title_tv).isEnabled)
        assertEquals(View.VISIBLE, cell.text(R.id.information_tv).visibility)
        assertEquals("Not available now", cell.text(R.id.information_tv).text.toString())
        cell.hideInformationView()
        assertEquals(View.GONE, cell.text(R.id.information_tv).visibility)

        // no placeholder given: nothing shows
        cell.showLoadingView()
        // With loadingViewResource unset, the children's ids are still exactly the known set, so
        // showLoadingView added no view.
        assertEquals(ids, (0 until cell.childCount).map { cell.getChildAt(it).id }.toSet())
        // Once a layout is set, the next showLoadingView brings it in. The single() below requires
        // exactly one child with an id outside ids.
        cell.loadingViewResource = R.layout.common_cell_shimmer_small
        cell.showLoadingView()
        val loading = (0 until cell.childCount).map { cell.getChildAt(it) }.single { it.id != View.NO_ID && it.id !in ids }
        assertEquals(View.VISIBLE, loading.visibility)
        cell.hideLoading()
        assertEquals(View.GONE, loading.visibility)
        // Showing again makes the same view object visible, so the placeholder found earlier is
        // kept after hideLoading rather than replaced.
        cell.showLoadingView()
        assertEquals(View.VISIBLE, loading.visibility)
    }

    @Test
    fun aTextColorGivenAsAStateListKeepsItsStates() {
        // The attribute value is a resource reference to a selector, so the title receives a
        // colour state list rather than a single colour.
        val cell = cell(R.attr.titleTextColor to "@color/voucher_apply_button_selector")
        val colors = cell.text(R.id.title_tv).textColors
        assertEquals(activity.getColorStateList(R.color.voucher_apply_button_selector).defaultColor, colors.defaultColor)
        // An empty state set matches only the selector's fallback entry. Here that entry is
        // expected to equal the disabled content colour, while the default colour is compared on
        // its own just above.
        assertEquals(activity.getColor(R.color.uikit_token_color_disabled_content), colors.getColorForState(intArrayOf(), 0))
    }

    /**
     * These are the ids of the cell's own children; the loading test treats any child with an id
     * outside this set as the placeholder. Being a property, it is set when the instance is built,
     * before any test reads it.
     */
    private val ids = setOf(R.id.back_view, R.id.service_type_icon_iv, R.id.title_tv, R.id.description_tv,
        R.id.information_tv, R.id.value_tv, R.id.sub_value_tv, R.id.loading_vs)
}
