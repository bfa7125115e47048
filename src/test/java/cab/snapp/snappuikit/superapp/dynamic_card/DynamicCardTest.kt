/*
 * Builds DynamicCard in each of its sizes directly in an activity and checks how its apply methods
 * fill, hide and restyle child views. The medium test sets fields and then overwrites them. A null
 * subtitle hides its view, a null chip background removes both background and padding, and
 * disabling the card disables its text and tints its icon. The second test shows that a call aimed
 * at a view a size lacks returns null instead of failing, and that an unknown type inflates no
 * children.
 */
package cab.snapp.snappuikit.superapp.dynamic_card

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import cab.tallano.passenger.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The super-app home's dynamic card in its three sizes. */
@RunWith(RobolectricTestRunner::class)
class DynamicCardTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()

    @Test
    fun aMediumCardShowsWhatItIsGivenAndHidesWhatIsMissing() {
        val card = DynamicCard(activity, DynamicCard.TYPE_MEDIUM)
        activity.setContentView(card)
        card.applyTitle("Hotels in Kish")
        // A null subtitle hides its view (GONE) rather than leaving it empty.
        card.applySubtitle(null)
        card.applyRate("4.5")
        // Passing a background resource turns the text into a chip, so it gets a background and
        // top padding above zero.
        card.applyTopStartInfo("20% off", infoBackgroundRes = R.drawable.uikit_service_type_cell_background)

        val title = card.findViewById<android.widget.TextView>(R.id.tv_dynamic_card_title)!!
        assertEquals("Hotels in Kish", title.text.toString())
        assertEquals(View.GONE, card.findViewById<View>(R.id.tv_dynamic_card_subtitle)!!.visibility)
        assertEquals("4.5", card.findViewById<android.widget.TextView>(R.id.tv_dynamic_card_rates)!!.text.toString())
        val info = card.findViewById<android.widget.TextView>(R.id.tv_dynamic_card_top_start_text)!!
        assertEquals("20% off", info.text.toString())
        assertNotNull(info.background)
        assertTrue(info.paddingTop > 0)

        // a second call without a background takes the chip away
        card.applyTopStartInfo("20% off", infoBackgroundRes = null)
        assertNull(info.background)
        assertEquals(0, info.paddingTop)

        card.applySubtitle("Three nights")
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.tv_dynamic_card_subtitle)!!.visibility)

        // Disabling reaches the title's enabled flag and sets a color filter on the icon; enabling
        // clears the filter again.
        card.setIsEnabled(false)
        assertFalse(title.isEnabled)
        assertNotNull(card.iconImageView!!.colorFilter)
        card.setIsEnabled(true)
        assertTrue(title.isEnabled)
        assertNull(card.iconImageView!!.colorFilter)
    }

    @Test
    fun eachSizeHasItsOwnViewsAndAnUnknownTypeShowsNothing() {
        val small = DynamicCard(activity, DynamicCard.TYPE_SMALL)
        assertNull(small.applySubtitle("not on a small card"))
        assertNull(small.iconImageView)
        assertTrue(small.bannerImageView is AppCompatImageView)
        val big = DynamicCard(activity, DynamicCard.TYPE_BIG)
        assertNotNull(big.bannerImageView)
        assertNotNull(big.iconImageView)
        // With type 7 the card inflates nothing, so applyRate has no view to fill and returns
        // null.
        val unknown = DynamicCard(activity, 7)
        assertEquals(0, unknown.childCount)
        assertNull(unknown.applyRate("4"))
    }
}
