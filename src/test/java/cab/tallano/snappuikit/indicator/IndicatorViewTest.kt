package cab.tallano.snappuikit.indicator

import androidx.appcompat.app.AppCompatActivity
import cab.tallano.passenger.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The page indicator: one item a page, the shown page's item selected. */
@RunWith(RobolectricTestRunner::class)
class IndicatorViewTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    /** The club home's slider as its layout declares it: an indicator with no item background. */
    private fun sliderIndicator(): IndicatorView {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        controller.get().setTheme(R.style.Theme_Passenger)
        val activity = controller.setup().get()
        activity.setContentView(R.layout.club_item_slider)
        return activity.findViewById(R.id.club_slider_indicator_view)!!
    }

    /** "S" for the selected item, "o" for another. */
    private fun IndicatorView.items() = (0 until childCount).joinToString("") { if (getChildAt(it).isSelected) "S" else "o" }

    @Test
    fun anIndicatorWithNoItemBackgroundShowsAnItemAPageWithTheShownOneSelected() {
        val indicator = sliderIndicator()
        indicator.setCustomSize(3, 1)
        assertEquals(3, indicator.childCount)
        assertEquals("oSo", indicator.items())
    }
}
