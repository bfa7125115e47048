/*
 * Tests ClubHeaderCard, which each test instance sets as the content view of a fresh activity and
 * reads back through its TextViews by id. One test fills the points title, a description with a
 * drawable, the history button and an FAQ cell, then checks what is shown and that the history
 * button's click reaches its listener. The other walks through the PointsState values, comparing
 * the description's text colour and the fill of its MaterialShapeDrawable background with theme
 * attributes. It then shows that a null description hides that view.
 */
package cab.tallano.snappuikit.superapp.clubHeader

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cab.tallano.passenger.R
import cab.tallano.snappuikit.utils.getColorFromAttribute
import com.google.android.material.shape.MaterialShapeDrawable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The club's header card: the passenger's points, their expiry notice in its state's colours, and the card's actions. */
@RunWith(RobolectricTestRunner::class)
class ClubHeaderCardTest {

    /**
     * The activity controllers are kept so closeScreens can destroy them after each test.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()
    /**
     * The card is set as the content view so isShown, which needs the view and every ancestor to
     * be visible and attached, can be asserted.
     */
    private val card = ClubHeaderCard(activity).also { activity.setContentView(it) }

    private fun text(id: Int): TextView = card.findViewById(id)!!

    @Test
    fun thePointsTheirNoticeAndTheActionsShowAndAnswerTaps() {
        var historyTaps = 0
        card.setPointsTitle("1,250 points")
        // The drawable id ends up in relative compound slot 2, the end position, as asserted
        // below.
        card.setPointsDescription(ClubHeaderCard.PointsState.NORMAL, "Valid until March", R.drawable.uikit_ic_add_24)
        card.setPointsHistoryButtonText("History")
        card.setOnPointsHistoryClickListener { historyTaps++ }
        // applyFaqCell returns the cell view, so its visibility can be checked directly.
        val faq = card.applyFaqCell("How do points work?", R.drawable.uikit_ic_add_24, R.drawable.uikit_ic_add_24)

        assertEquals("1,250 points", text(R.id.tvHeaderPointsTitle).text.toString())
        val description = text(R.id.tvHeaderPointsDescription)
        assertTrue(description.isShown)
        assertEquals("Valid until March", description.text.toString())
        assertNotNull(description.compoundDrawablesRelative[2])
        assertTrue(faq.isShown)
        assertTrue(card.findViewById<View>(R.id.dividerPointsCard)!!.isShown)
        text(R.id.btnPointsHistory).performClick()
        assertEquals(1, historyTaps)
        // no earned codes: their button stays hidden
        assertFalse(card.setEarnedPointsButtonText(null).isShown)
    }

    @Test
    fun eachPointsStateGivesTheNoticeItsColoursAndNoNoticeHidesIt() {
        val description = text(R.id.tvHeaderPointsDescription)
        // Reads the default colour of the description's fill. The cast fails unless the background
        // is a MaterialShapeDrawable, and fillColor must be set.
        fun fill() = (description.background as MaterialShapeDrawable).fillColor!!.defaultColor
        // Each state maps to a pair: first the text colour attribute, then the fill colour
        // attribute.
        val states = mapOf(
            ClubHeaderCard.PointsState.NORMAL to (R.attr.colorOnSurfaceMedium to R.attr.colorOnSurfaceVariantWeak),
            ClubHeaderCard.PointsState.NEAR_EXPIRATION to (R.attr.colorSecondary to R.attr.colorSecondaryWeak),
            ClubHeaderCard.PointsState.EXPIRING to (R.attr.colorError to R.attr.colorErrorWeak),
        )
        for ((state, colours) in states) {
            card.setPointsDescription(state, "200 points expire in 3 days")
            // The state's name is the assertion message, so a failure tells which state it came
            // from.
            assertEquals(state.name, activity.getColorFromAttribute(colours.first), description.currentTextColor)
            assertEquals(state.name, activity.getColorFromAttribute(colours.second), fill())
        }
        // the three states' pills are told apart
        assertEquals(3, states.values.map { activity.getColorFromAttribute(it.second) }.toSet().size)

        // A null text hides the description even in the EXPIRING state.
        card.setPointsDescription(ClubHeaderCard.PointsState.EXPIRING, null)
        assertFalse(description.isShown)
    }
}
