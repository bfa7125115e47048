/*
 * Builds a CaptionTextCard on a Robolectric activity, fills it through its public setters, then
 * reads its binding's views and the last child it added to check what each setter produced. Every
 * activity built is added to screens, so the @After hook can tear it down whatever the test did.
 */
package app.ui.widget

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.chip.Chip
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class CaptionTextCardTest {

    /**
     * Each ActivityController a test builds goes here, so closeScreens can pause, stop and destroy
     * it after the test; an empty list leaves the hook with nothing to do.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    @Test
    fun showsTheCodeItsBadgesAndACaptionUnderThem() {
        val card = CaptionTextCard(Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get())
        card.setTitle("SUMMER25")
        card.setSubtitle(null)
        card.setCaptionText("Valid until Friday")
        // Sizing to three badges and then to one checks that shrinking removes the extra chips:
        // the assertions below expect exactly one chip, and it is the one filled at index 0.
        card.setBadgeViewsSize(3)
        card.setBadgeViewsSize(1)
        card.applyBadge(0, "Gold", com.google.android.material.R.attr.colorPrimary, android.R.color.black, isLocked = true)

        assertEquals("SUMMER25", card.binding.tvCodeTitle.text.toString())
        // no subtitle: it takes no room
        assertEquals(View.GONE, card.binding.tvCodeSubtitle.visibility)
        assertEquals(1, card.binding.badgeChips.childCount)
        assertEquals("Gold", (card.binding.badgeChips.getChildAt(0) as Chip).text.toString())
        // the caption row sits under the badges
        val caption = card.getChildAt(card.childCount - 1)
        // The caption row is taken as the card's last child, so this holds only while
        // setCaptionText adds that row after every other child.
        assertEquals(card.binding.badgesScrollView.id, (caption.layoutParams as ConstraintLayout.LayoutParams).topToBottom)
        assertEquals("Valid until Friday", caption.findViewById<android.widget.TextView>(cab.tallano.passenger.R.id.captionText)!!.text.toString())

        // Disabling the card itself is expected to reach down to its title view.
        card.isEnabled = false
        assertFalse(card.binding.tvCodeTitle.isEnabled)
    }
}
